package app.mywork;

import pg.b_2;

/**
 * The Boolean result is ignored. Mode 0 refreshes after a load; any other mode refreshes after a
 * delete.
 */
public final class ResultConsumer implements b_2 {
    public final int mode;
    public final MyWorkFragment fragment;

    @Override
    public final void accept(Object obj) {
        int currentMode = this.mode;
        MyWorkFragment myWorkFragment = this.fragment;
        // A fragment the user left before the work finished has no activity and no views to
        // refresh.
        if (myWorkFragment.getActivity() == null) {
            return;
        }
        switch (currentMode) {
            case 0:
                // View work must run on the UI thread.
                myWorkFragment.getActivity().runOnUiThread(new UiRunnable(myWorkFragment, 0));
                return;
            default:
                myWorkFragment.getActivity().runOnUiThread(new UiRunnable(myWorkFragment, 1));
                return;
        }
    }

    public ResultConsumer(MyWorkFragment myWorkFragment, int mode) {
        this.mode = mode;
        this.fragment = myWorkFragment;
    }
}

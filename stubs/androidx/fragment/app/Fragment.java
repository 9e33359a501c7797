// Stand-in for AndroidX Fragment: only the members this app calls or overrides; FragmentManager drives its lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements View.OnCreateContextMenuListener {
    FragmentManager manager;
    View view;
    String tag;
    private boolean resumed;

    public final FragmentActivity getActivity() {
        return manager == null ? null : manager.host;
    }

    public Context getContext() {
        return getActivity();
    }

    /**
     * When detached, this fails with a NullPointerException, whereas AndroidX throws
     * IllegalStateException.
     */
    public final Resources getResources() {
        return getActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        manager.startForFragment(this, requestCode);
        getActivity().startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Only sets a flag and calls no callback, whereas AndroidX calls onResume.
     */
    final void performResume() {
        resumed = true;
    }

    final void performPause() {
        if (resumed) {
            resumed = false;
            onPause();
        }
    }
}

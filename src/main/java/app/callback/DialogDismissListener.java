/*
 * Dismisses the home screen's loading dialog when the consent prompt reports it was dismissed; the
 * error passed in is never read.
 */
package app.callback;

import consent.ConsentPrompt;
import consent.PromptError;

public final class DialogDismissListener implements ConsentPrompt.DismissListener {
    public final HomeNavigationListener owner;

    public DialogDismissListener(HomeNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed(PromptError error) {
        owner.activity.loadingDialog.dismiss();
    }
}

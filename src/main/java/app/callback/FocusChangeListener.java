/*
 * Focus listener whose kind chooses what it acts on. Kind 0 hides the editor's bottom and option
 * layouts when a view gains focus. Any other kind hands the focus state to an ib.k_2 target.
 */
package app.callback;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EditActivity editActivity = (EditActivity) target;
                if (hasFocus) {
                    // Both layouts are hidden when focus is gained. Losing focus does
                    // not show them again here.
                    editActivity.binding.bottomLayout.setVisibility(View.GONE);
                    editActivity.binding.optionLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Every focus change stores hasFocus in l and calls q(). Only a focus loss also
                // calls t(false) and sets m to false.
                ib.k_2 delegate = (ib.k_2) target;
                delegate.l = hasFocus;
                delegate.q();
                if (!hasFocus) {
                    delegate.t(false);
                    delegate.m = false;
                    return;
                }
                return;
        }
    }

    public FocusChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final int kind;
    public final Object target;
}

/*
 * Stores a type code, but onClick returns at once for type 0, type 1 and every other value, so
 * views given this listener act on no clicks.
 */
package app.adapter;

import android.view.View;

public final class ToolClickListener implements View.OnClickListener {

    public final int type;

    public ToolClickListener(int i) {

        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                return;
            case 1: {
                return;
            }
            default: {
                return;
            }
        }
    }
}

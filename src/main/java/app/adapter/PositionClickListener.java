/*
 * Forwards a font row tap to FontAdapter's listener with the position captured at bind time,
 * reading the listener only when tapped.
 */
package app.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public PositionClickListener(FontAdapter fontAdapter, int i) {
        adapter = fontAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}

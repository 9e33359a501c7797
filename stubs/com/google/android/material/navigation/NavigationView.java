// Stand-in for Material NavigationView: shows the app:headerLayout and one row per visible item of the app:menu
// menu; a tap on a row goes to the a_2 listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    // OnNavigationItemSelectedListener
    public interface a_2 {
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout rows;
    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int header = attribute(attrs, "headerLayout");
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, rows, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attribute(attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        // Rows are built once here, so items added to getMenu() later get no row; Material
        // rebuilds its list when the menu changes.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad * 2);
            row.setTag(item);
            // The listener's result is ignored and no item is shown checked, whereas Material
            // checks a checkable item when the listener returns true.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(item);
                }
            });
            rows.addView(row);
        }
    }

    private static int attribute(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        return 0;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    // Rows follow their items' visibility and titles.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            if (tag instanceof MenuItem) {
                MenuItem item = (MenuItem) tag;
                TextView row = (TextView) rows.getChildAt(i);
                // Item changes show only at the next measure pass, since changing an item requests
                // no layout here.
                row.setVisibility(item.isVisible() ? VISIBLE : GONE);
                if (!String.valueOf(item.getTitle()).equals(String.valueOf(row.getText()))) {
                    row.setText(item.getTitle());
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

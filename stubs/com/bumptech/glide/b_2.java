// Stand-in for Glide (shrunken name): e(context) = with(context); b(context).c(activity) = with(activity).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static m_2 e(Context context) {
        return new m_2(INSTANCE, context);
    }

    public static b_2 b(Context context) {
        return INSTANCE;
    }

    public m_2 c(Context activity) {
        return new m_2(this, activity);
    }
}

// Stand-in for Glide's RequestManager (shrunken name): k = load, into a Drawable request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class m_2 {
    public final b_2 c;
    public final Context d;

    public m_2(b_2 glide, Context context) {
        this.c = glide;
        this.d = context;
    }

    public l_2<Drawable> k(Object model) {
        return new l_2<>(c, this, Drawable.class, d).E(model);
    }
}

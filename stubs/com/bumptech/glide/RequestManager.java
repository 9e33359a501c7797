// Stand-in for Glide's RequestManager under its public name: the same class as com.bumptech.glide.m_2.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager extends m_2 {
    public RequestManager(b_2 glide, Context context) {
        super(glide, context);
    }

    @Override
    public RequestBuilder<Drawable> k(Object model) {
        return new RequestBuilder<>(c, this, Drawable.class, d).E(model);
    }
}

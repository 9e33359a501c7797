// Stand-in for Glide's RequestBuilder under its public name: the same class as com.bumptech.glide.l_2.
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder<T> extends l_2<T> {
    public RequestBuilder(b_2 glide, m_2 requestManager, Class<T> type, Context context) {
        super(glide, requestManager, type, context);
    }

    @Override
    public RequestBuilder<T> E(Object model) {
        super.E(model);
        return this;
    }
}

// Stand-in for Glide under its public name: the same class as com.bumptech.glide.b_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends b_2 {
    public static RequestManager with(Context context) {
        return new RequestManager(b(context), context);
    }
}

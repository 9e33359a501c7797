// Stand-in for Glide: with(context); b(context).c(activity) (shrunken names) = with(activity).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static final Glide INSTANCE = new Glide();

    public static RequestManager with(Context context) {
        // Makes a new RequestManager on each call; real Glide reuses one per context.
        return new RequestManager(b(context), context);
    }

    public static Glide b(Context context) {
        return INSTANCE;
    }

    public RequestManager c(Context activity) {
        return new RequestManager(this, activity);
    }
}

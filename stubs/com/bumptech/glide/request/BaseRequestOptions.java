// Stand-in for Glide's BaseRequestOptions: diskCacheStrategy and the crop and downsample choices (under shrunken names) are accepted and not applied.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BaseRequestOptions {
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public BaseRequestOptions s() {
        return this;
    }

    public BaseRequestOptions m() {
        return this;
    }

    public BaseRequestOptions v(s5.l_2 downsample, s5.i transformation) {
        return this;
    }
}

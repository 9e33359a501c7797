// Stand-in for Glide's DiskCacheStrategy: the constants the app passes (under shrunken names).
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
    public static final DiskCacheStrategy b = new DiskCacheStrategy();
}

// Stand-in for Glide's DiskCacheStrategy under a readable name: a DiskCacheStrategy.
package cache;

public class CacheStrategy extends com.bumptech.glide.load.engine.DiskCacheStrategy {
    public static final CacheStrategy defaultStrategy = new CacheStrategy();
}

// Stand-in for Glide's DiskCacheStrategy under a readable name: the same class as l5.l_2.
package cache;

public class CacheStrategy extends l5.l_2 {
    public static final CacheStrategy defaultStrategy = new CacheStrategy();
}

// Stand-in for Glide's DiskCacheStrategy (shrunken name): the constants the app passes.
package l5;

public class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
}

// Stand-in for Glide's DownsampleStrategy (shrunken name): the constant the app passes.
package s5;

public class l_2 {
    public static final l_2 c = new l_2();
}

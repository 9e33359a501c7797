// Stand-in for Glide's RequestOptions (shrunken name).
package a6;

public class g_2 extends a_2 {
}

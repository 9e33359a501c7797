// Stand-in for Glide's shrunken bitmap transformation class (accepted, not applied).
package s5;

public class i {
}

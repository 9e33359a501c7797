// Stand-in for Lottie's TextDelegate under a readable name (replaces no text).
package animation;

public class TextMapper {
}

// Stand-in for a shrunken library model encoded to JSON: only what the app's merged classes use.
package fc;

public class f0 {
}

// Stand-in for ExoPlayer's FlagSet: only what the app's merged classes use.
package common;

public class Flags {
}

// Stand-in for the Facebook SDK's FacebookException: only what the app's merged classes use.
package sdkerrors;

public class SdkException extends RuntimeException {
}

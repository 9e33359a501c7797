// Stand-in for datatransport's Encoding: only what the app's merged classes use.
package format;

public class PayloadFormat {
}

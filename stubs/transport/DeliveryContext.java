// Stand-in for datatransport's TransportContext: only what the app's merged classes use.
package transport;

public class DeliveryContext {
}

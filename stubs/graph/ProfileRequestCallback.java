// Stand-in for the Facebook profile request callback under the readable name the code uses.
package graph;

public final class ProfileRequestCallback {
}

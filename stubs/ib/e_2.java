// Stand-in for a Material text-field end-icon delegate: only what the app's merged classes call.
package ib;

public class e_2 {
    public void t(boolean value) {
    }
}

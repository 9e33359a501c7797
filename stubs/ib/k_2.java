// Stand-in for Material's dropdown-menu end-icon delegate: only what the app's merged classes use.
package ib;

public class k_2 {
    public boolean l;
    public boolean m;

    public void q() {
    }

    public void t(boolean value) {
    }

    public void u() {
    }
}

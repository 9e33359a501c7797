// Stand-in for UMP ConsentRequestParameters (shrunken) and its builder a_2.
package mb;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
        public mb.a_2 a;
    }
}

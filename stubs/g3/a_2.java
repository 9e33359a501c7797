// Stand-in for the ad wrapper's purchase state (shrunken): a is the purchased flag, always unpaid here.
package g3;

public final class a_2 {
    private static a_2 instance;
    public boolean a;

    public static a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}

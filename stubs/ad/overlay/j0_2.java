// Stand-in for an AdColony internal (shrunken): o() the instance, n() its event log, d(...) a logged result, kept nowhere.
package ad.overlay;

public final class j0_2 {
    private static final j0_2 INSTANCE = new j0_2();

    public static j0_2 o() {
        return INSTANCE;
    }

    public j0_2 n() {
        return this;
    }

    public void d(boolean success, int entityType, int adType, String details) {
    }
}

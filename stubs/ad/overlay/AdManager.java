// Stand-in for AdColony's static entry: the controller and the message-parameter helpers.
package ad.overlay;

public final class AdManager {
    private static final SessionController CONTROLLER = new SessionController();

    public static SessionController getController() {
        return CONTROLLER;
    }

    public static void putInt(int value, AdParams params, String key) {
        params.values.put(key, value);
    }

    public static void putString(AdParams params, String key, String value) {
        params.values.put(key, value);
    }
}

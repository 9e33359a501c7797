// Stand-in for Firebase Sessions' SessionEvents (its event encoder): only what the app's merged classes use.
package sessions;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = String::valueOf;

    public interface Encoder {
        String encode(SessionEvent event);
    }
}

// Stand-in for AdColony's controller: the session data and the current ad.
package ad.overlay;

public final class SessionController {
    private final SessionData sessionData = new SessionData();
    public Object currentAd;

    public SessionData getSessionData() {
        return sessionData;
    }
}

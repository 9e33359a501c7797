// Stand-in for Firebase Sessions' SessionEvent: only what the app's merged classes use.
package sessions;

public class SessionEvent {
}

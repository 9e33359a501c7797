// Stand-in for FirebaseApp: only what the app's merged classes use.
package appcore;

public class AppInstance {
    public String getPersistenceKey() {
        return "";
    }
}

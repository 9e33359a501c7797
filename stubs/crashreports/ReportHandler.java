// Stand-in for the Facebook SDK's crash report handler: only what the app's merged classes use.
package crashreports;

public class ReportHandler {
    public static final ReportHandler INSTANCE = new ReportHandler();
    public static boolean enabled;

    public void start() {
    }
}

// Stand-in for Crashlytics' AnalyticsEventLogger: only what the app's merged classes use.
package analytics;

import android.os.Bundle;

public interface BundleEventLogger {
    void logEvent(Bundle bundle);
}

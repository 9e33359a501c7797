// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: only what the app's merged classes use. Events are kept nowhere.
package analytics;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class TimeoutEventLogger implements BundleEventLogger {
    public TimeoutEventLogger(androidx.lifecycle.r_2 originLogger, TimeUnit unit) {
    }

    @Override
    public void logEvent(Bundle bundle) {
    }
}

// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: only what the app's merged classes use.
package reports;

import java.io.File;

public interface QueuedReport {
    String getIdentifier();

    File getReportFile();
}

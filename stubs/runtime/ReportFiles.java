// Stand-in for the Facebook SDK's InstrumentUtility: only what the app's merged classes use. No reports are kept or sent.
package runtime;

import java.io.File;

import org.json.JSONArray;

import uploads.ReportUploadCallback;

public final class ReportFiles {
    public static File getReportDir() {
        return null;
    }

    public static void sendReports(String key, JSONArray reports, ReportUploadCallback callback) {
    }
}

// Stand-in for the Facebook SDK's report upload callback: only what the app's merged classes use.
package uploads;

import java.util.List;

public final class ReportUploadCallback {
    public ReportUploadCallback(List reports, int kind) {
    }
}

// Stand-in for the Facebook SDK's error report data: only what the app's merged classes use.
package errorreports;

import java.io.File;

public class ErrorReport {
    public String errorMessage;
    public Long timestamp;

    public ErrorReport(File file) {
    }
}

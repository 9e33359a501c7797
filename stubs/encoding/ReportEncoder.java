// Stand-in for Crashlytics' report JSON encoder: only what the app's merged classes use.
package encoding;

public class ReportEncoder {
}

// Stand-in for Crashlytics' CrashlyticsReportJsonTransform: only what the app's merged classes use.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

import encoding.ReportEncoder;

public class JsonReportReader {
    public static final ReportEncoder encoder = new ReportEncoder();

    public interface ValueParser {
        Object parseFromJson(JsonReader reader) throws IOException;
    }
}

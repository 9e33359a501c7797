// Stand-in for Crashlytics' analytics origin logger (shrunken name r_2 in androidx.lifecycle): holds the connector.
package androidx.lifecycle;

import connector.AnalyticsConnector;

public class r_2 {
    public final AnalyticsConnector a;

    public r_2(AnalyticsConnector connector) {
        this.a = connector;
    }
}

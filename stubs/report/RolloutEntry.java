// Stand-in for Crashlytics' RolloutAssignment and its Builder: only what the app's merged classes use.
package report;

public class RolloutEntry {
    public static class Builder {
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;
        public VariantInfo rolloutVariant;

        public RolloutEntry build() {
            return new RolloutEntry();
        }
    }
}

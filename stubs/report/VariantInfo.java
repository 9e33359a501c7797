// Stand-in for Crashlytics' RolloutVariant: only what the app's merged classes use.
package report;

public class VariantInfo {
    public VariantInfo(String rolloutId, String variantId) {
    }
}

// Stand-in for a Facebook SDK model-manager callback the app's merged ime.MultiCallback implements: only what it uses.
package support;

public interface SupportCallback {
}

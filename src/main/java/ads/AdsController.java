/*
 * Declares a single no-argument callback, run when AppLovin is ready.
 */
package ads;

public interface AdsController {
    void onAppLovinReady();
}

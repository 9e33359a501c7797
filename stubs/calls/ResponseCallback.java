// Stand-in for Retrofit's Callback (readable names): only the members this app calls.
package calls;

public interface ResponseCallback {
    void onFailure(CallbackCallAdapter.ForwardingCall call, Throwable throwable);
}

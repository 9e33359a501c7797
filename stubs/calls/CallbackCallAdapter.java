// Stand-in for Retrofit's default call adapter (readable names): only the members this app reads.
package calls;

public final class CallbackCallAdapter {
    public static final class ForwardingCall {
        public static final class ForwardingCallback {
            public final ForwardingCall call;

            public ForwardingCallback(ForwardingCall call) {
                this.call = call;
            }
        }
    }
}

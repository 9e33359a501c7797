// Stand-in for a Play-services RPC dispatcher and its pending call: only what the app's merged classes use.
package rpc;

public class RequestDispatcher {
    public void deliver(int callId, Object payload, CallResult result) {
    }

    public static class PendingCall {
        public int callId;
        public Object payload;
    }
}

// Stand-in for a Play-services RPC result: only what the app's merged classes use.
package rpc;

public class CallResult {
}

// Stand-in for an unidentified library class handled by TaggedJobRunnable tag 5 (that case only throws): no member is used.
package app.dispatch;

public class q_2 {
}

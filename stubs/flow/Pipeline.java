// Stand-in for a library pipeline whose callback the app's merged TaggedCallback implements: only what it uses.
package flow;

public interface Pipeline {
    interface Callback {
    }
}

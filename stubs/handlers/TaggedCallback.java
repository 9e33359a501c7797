// Stand-in for a Facebook SDK feature check callback (instrument crash reports): nothing to do.
package handlers;

public final class TaggedCallback implements com.facebook.internal.l_2.a_2 {
    public final int tag;

    public TaggedCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public void h(boolean enabled) {
    }
}

// Stand-in for AndroidX ProcessLifecycleOwner (shrunken name): k = the process owner, h = its registry.
package androidx.lifecycle;

public class v_2 implements m_2 {
    public static final v_2 k = new v_2();
    public final n_2 h = new n_2(this);

    @Override
    public h_2 getLifecycle() {
        return h;
    }
}

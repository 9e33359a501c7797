// Stand-in for ExoPlayer's Player (shrunken name): a_2 = its listener, b_2 = its events.
package c8;

import java.util.List;

public interface s0_2 {
    interface a_2 {
        default void Q(int playbackState, boolean playWhenReady) {
        }

        default void B(int reason) {
        }

        default void E(boolean isLoading) {
        }

        default void F(int reason, boolean playWhenReady) {
        }

        default void J() {
        }

        default void M(b_2 events) {
        }

        default void N(int repeatMode) {
        }

        default void P(q0_2 parameters) {
        }

        default void W() {
        }

        default void X(boolean isPlaying) {
        }

        default void e() {
        }

        default void g() {
        }

        default void h(int reason) {
        }

        default void i(List metadata) {
        }

        default void j(int state) {
        }

        default void n(boolean shuffle) {
        }

        default void p(g0_2 mediaItem, int reason) {
        }

        default void x(e9.h0_2 trackGroups, w9.h_2 trackSelections) {
        }

        default void T(m_2 error) {
        }

        default void R(c1_2 timeline, int reason) {
        }
    }

    final class b_2 {
    }
}

// Stand-in for ExoPlayer's DummyExoMediaDrm: only what the app's merged classes use.
package h8;

public final class i implements l_2 {
}

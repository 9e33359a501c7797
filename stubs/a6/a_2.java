// Stand-in for Glide's BaseRequestOptions (shrunken name): cache, crop and downsample choices are accepted and not applied.
package a6;

public class a_2 {
    public a_2 e(l5.l_2 strategy) {
        return this;
    }

    public a_2 s() {
        return this;
    }

    public a_2 m() {
        return this;
    }

    public a_2 v(s5.l_2 downsample, s5.i transformation) {
        return this;
    }
}

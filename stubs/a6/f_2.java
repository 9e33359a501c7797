// Stand-in for Glide's RequestListener (shrunken name): a = resource ready, b = load failed.
package a6;

public interface f_2<R> {
    void a(Object resource);

    void b();
}

// Stand-in for Retrofit's Callback: a = onResponse, b = onFailure.
package ij;

public interface d_2<T> {
    void a(b_2<T> call, a0_2<T> response);

    void b(b_2<T> call, Throwable throwable);
}

// Stand-in for Retrofit's Response: b is the body (null for an error response).
package ij;

public final class a0_2<T> {
    public final T b;

    public a0_2(T body) {
        this.b = body;
    }
}

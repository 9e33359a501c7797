// Stand-in for Retrofit's CallAdapter and its Factory.
package ij;

public interface c {
    abstract class a_2 {
    }
}

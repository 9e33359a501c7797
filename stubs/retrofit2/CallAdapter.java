// Stand-in for Retrofit's CallAdapter and its Factory.
package retrofit2;

public interface CallAdapter {
    abstract class Factory {
    }
}

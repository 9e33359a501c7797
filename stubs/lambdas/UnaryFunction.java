// Stand-in for Kotlin's Function1.
package lambdas;

public interface UnaryFunction {
    Object invoke(Object value);
}

// Stand-in for Retrofit's Optional converter factory (unused by the app's calls).
package retrofit2;

public final class OptionalConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}

// Stand-in for Retrofit's built-in converters (a ResponseBody is handed on as it is).
package retrofit2;

public final class BuiltInConverters {
}

// Stand-in for Retrofit's built-in converters (a ResponseBody is handed on as it is).
package ij;

public final class a_2 {
}

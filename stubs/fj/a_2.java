// Stand-in for OkHttp's logging interceptor (logs nothing).
package fj;

public final class a_2 {
}

// Stand-in for Room's QueryInterceptorProgram: no member is used.
package app.dispatch;

public class InterceptorProgram {
}

// Stand-in for Room's QueryInterceptorDatabase: no member is used.
package app.dispatch;

public class InterceptingDatabase {
}

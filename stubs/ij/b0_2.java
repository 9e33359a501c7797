// Stand-in for Retrofit's service proxy handler: each service method call makes a new Call.
package ij;

import retrofit2.Call;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class b0_2 implements InvocationHandler {
    public final c0_2 retrofit;

    public b0_2(c0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return new Call<>(retrofit, retrofit.b(method));
    }
}

// Stand-in for Retrofit's service proxy handler: each service method call makes a new Call.
package ij;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class b0_2 implements InvocationHandler {
    public final Retrofit retrofit;

    public b0_2(Retrofit retrofit) {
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

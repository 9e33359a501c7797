// Stand-in for Retrofit's Callback.
package retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable throwable);
}

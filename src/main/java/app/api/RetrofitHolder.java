package app.api;

import retrofit2.Retrofit;

/**
 * The API client, built once by HomeFragment.
 */
public final class RetrofitHolder {
    public static Retrofit retrofit;
}

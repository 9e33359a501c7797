package app.api;

/**
 * The API client, built once by HomeFragment.
 */
public final class RetrofitHolder {
    public static ij.c0_2 retrofit;
}

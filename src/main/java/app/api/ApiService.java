package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The template API: the list of templates, encrypted.
 */
public interface ApiService {
    @GET("templates")
    Call<ResponseBody> getTemplates();
}

package app.api;

import retrofit2.http.GET;

/**
 * The template API: the list of templates, encrypted.
 */
public interface ApiService {
    @GET("templates")
    ij.b_2<ti.a0_2> getTemplates();
}

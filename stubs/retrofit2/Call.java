// Stand-in for Retrofit's Call: only enqueue, a GET over HttpURLConnection on a worker thread, answered on the callback executor.
package retrofit2;

import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Call<T> {
    private final Retrofit retrofit;
    private final String url;

    public Call(Retrofit retrofit, String url) {
        this.retrofit = retrofit;
        this.url = url;
    }

    /**
     * Retrofit throws when a Call is enqueued a second time; this stub starts another request each
     * time.
     */
    @SuppressWarnings("unchecked")
    public void enqueue(Callback<T> callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(retrofit.client.connectTimeout);
                connection.setReadTimeout(retrofit.client.readTimeout);
                int code = connection.getResponseCode();
                ResponseBody body = null;
                // A non-2xx reply gives a response whose body is null, with no error body kept.
                if (code >= 200 && code < 300) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        body = new ResponseBody(connection.getContentType(), out.toByteArray());
                    }
                }
                connection.disconnect();
                Response<T> response = new Response<>((T) body);
                retrofit.callbackExecutor.execute(() -> callback.onResponse(this, response));
            } catch (IOException e) {
                retrofit.callbackExecutor.execute(() -> callback.onFailure(this, e));
            }
        }, "retrofit-call").start();
    }
}

// Stand-in for Glide's RequestBuilder: load, apply, into; x/D (shrunken names) = its listener.
// Decodes a bitmap, a file path or an http(s) URL (on a worker thread) into the ImageView and tells the listener;
// a video file gives its first frame through the platform's MediaMetadataRetriever.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> extends BaseRequestOptions {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private final Context context;
    private Object model;
    private a6.f_2 listener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> type, Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> x(a6.f_2 listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> D(a6.f_2 listener) {
        return x(listener);
    }

    /**
     * The options are ignored here, so crop, downsample and cache choices have no effect, unlike
     * Glide, which applies them.
     */
    public RequestBuilder<T> apply(BaseRequestOptions options) {
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Bitmap || model == null) {
            synchronized (CURRENT) {
                CURRENT.remove(view);
            }
            deliver(view, (Bitmap) model);
            return;
        }
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        view.setImageDrawable(null);
        // Falls back to 1080 pixels when the view has no size yet, whereas Glide waits for layout
        // to learn the real size.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1080;
        Handler main = new Handler(Looper.getMainLooper());
        // There is no memory or disk cache, so each call reads and decodes the source again,
        // unlike Glide.
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(read(model), width, height);
                if (bitmap == null && file(model) != null) {
                    bitmap = frame(file(model).getPath());
                }
            } catch (Exception e) {
                android.util.Log.w("Glide", "Load failed for " + model, e);
            }
            Bitmap result = bitmap;
            main.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(view) != this) {
                        return;
                    }
                    CURRENT.remove(view);
                }
                deliver(view, result);
            });
        });
    }

    private void deliver(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            view.setImageDrawable(null);
            if (listener != null) {
                listener.b();
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (listener != null) {
            listener.a(drawable);
        }
        view.setImageDrawable(drawable);
    }

    // The local file a model names, or null for an http(s) URL.
    private static File file(Object model) {
        String source = model.toString();
        return source.startsWith("http://") || source.startsWith("https://") ? null
                : source.startsWith("file://") ? new File(source.substring(7)) : new File(source);
    }

    private static byte[] read(Object model) throws Exception {
        InputStream in;
        if (file(model) == null) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model.toString()).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else {
            in = new java.io.FileInputStream(file(model));
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Bitmap frame(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            retriever.release();
        }
    }

    private static Bitmap decode(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}

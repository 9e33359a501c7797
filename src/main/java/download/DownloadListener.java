package download;

/**
 * Progress and outcome of an FFmpeg job.
 */
public interface DownloadListener {
    void onSuccess();

    void onFailed();

    void onProgress(float fraction);
}

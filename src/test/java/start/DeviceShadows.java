package start;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The device's parts that Robolectric's shadows leave out, the host's part: animations repeat as often as asked (the
 * shadow stops "infinite" ones after one repeat); the video encoder takes its frames from its input surface (each
 * frame posted there becomes one JPEG sample; end of input ends the stream), and the MP4 muxer, on stop, makes its file a real
 * H.264 MP4 of those frames at 25 fps with Debian's ffmpeg, whose length the metadata retriever then reports; the
 * metadata retriever gives a video file's frame at the time asked, decoded with ffmpeg, as the device's decoder does.
 * Use with @Config(shadows = {DeviceShadows.Animator.class, DeviceShadows.Encoder.class, DeviceShadows.Muxer.class,
 * DeviceShadows.Retriever.class})
 * and call install() once.
 */
public final class DeviceShadows {
    private static final int SAMPLE = 1 << 20;

    public static void install() {
        // The display's vsync every 16 ms: frames (and so endless animations) run as the clock goes on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(SAMPLE, SAMPLE, (in, out) -> out.put(in)));
    }

    @Implements(ValueAnimator.class)
    public static class Animator extends ShadowValueAnimator {
        @RealObject
        private ValueAnimator real;

        @Implementation
        @Override
        protected void setRepeatCount(int count) {
            super.setRepeatCount(count);
            reflector(AnimatorDirect.class, real).setRepeatCount(count);
        }
    }

    @ForType(ValueAnimator.class)
    interface AnimatorDirect {
        @Direct
        void setRepeatCount(int count);
    }

    @Implements(MediaCodec.class)
    public static class Encoder extends ShadowMediaCodec {
        @RealObject
        private MediaCodec real;
        private long time;

        // Each frame posted to the input surface goes in as one JPEG sample, 40 ms after the last.
        @Implementation
        protected Surface createInputSurface() {
            MediaFormat format = real.getInputFormat();
            Bitmap frame = Bitmap.createBitmap(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT), Bitmap.Config.ARGB_8888);
            return new Surface() {
                @Override
                public Canvas lockCanvas(Rect dirty) {
                    return new Canvas(frame);
                }

                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    int index = real.dequeueInputBuffer(-1);
                    real.getInputBuffer(index).put(jpeg.toByteArray());
                    real.queueInputBuffer(index, 0, jpeg.size(), time, 0);
                    time += 40_000;
                }
            };
        }

        @Implementation
        protected void signalEndOfInputStream() {
            real.queueInputBuffer(real.dequeueInputBuffer(-1), 0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            this.path = path;
        }

        @Implementation
        @Override
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            Bitmap given = super.getFrameAtTime(timeUs, option);
            if (given != null || path == null) {
                return given;
            }
            try {
                Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", Math.max(0, timeUs) / 1e6 + "", "-i", path,
                        "-frames:v", "1", "-f", "image2pipe", "-c:v", "png", "-").start();
                byte[] png = ffmpeg.getInputStream().readAllBytes();
                return BitmapFactory.decodeByteArray(png, 0, png.length);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Implements(MediaMuxer.class)
    public static class Muxer extends ShadowMediaMuxer {
        private static final Map<Long, String> paths = new ConcurrentHashMap<>();
        @RealObject
        private MediaMuxer real;

        @Implementation
        @Override
        protected void __constructor__(String path, int format) throws java.io.IOException {
            super.__constructor__(path, format);
            paths.put(ReflectionHelpers.getField(real, "mNativeObject"), path);
        }

        @Implementation
        protected static void nativeStop(long handle) {
            ShadowMediaMuxer.nativeStop(handle);
            File file = new File(paths.remove(handle)), mp4 = new File(file.getPath() + ".mp4");
            try {
                Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "mjpeg", "-framerate", "25", "-i", file.getPath(),
                        "-c:v", "libx264", "-pix_fmt", "yuv420p", "-f", "mp4", mp4.getPath()).inheritIO().start();
                if (ffmpeg.waitFor() == 0) {
                    mp4.renameTo(file);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String length = String.valueOf(DeviceMedia.duration(file.getPath()));
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, length);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, length);
        }
    }
}

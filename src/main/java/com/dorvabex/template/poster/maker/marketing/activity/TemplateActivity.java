/*
 * Loads an animated poster template (a Lottie JSON document with image assets) into an editor
 * screen and exports it as an MP4 with music. If the template's folder under the app files
 * directory exists, it is loaded on a worker; otherwise the encrypted zip is downloaded and
 * extracted first. loadTemplate then reads the JSON, gathers image asset paths for the picker and
 * runs parseTemplateJson to build textLayers, which replaceTextLayers later writes back into
 * templateJson before reloading the animation. The static encoder methods must run in order:
 * prepareEncoder, drainEncoder(false) while frames are drawn to inputSurface, drainEncoder(true),
 * releaseEncoder; mergeAudio then takes the finished file and adds the music through FFmpeg. State
 * lives in public fields, and the helper listener and callback classes are constructed with this
 * activity.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import Jni.FFmpegCmd;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ImageAdapter;
import app.adapter.TemplateClickListener;
import app.dialog.UpdateTextDialog;
import app.template.TemplateRenderer;

import ads.ConsentManager;
import ads.InterstitialManager;

import animation.Composition;
import animation.CompositionDrawable;
import animation.CompositionLoader;
import animation.CompositionTask;
import animation.JsonCompositionTask;
import animation.TextMapper;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.Service.OnClearFromRecentService;
import app.callback.TaggedCallback;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import config.TemplateConfig;

import app.crypto.CipherHelper;
import app.util.FileUris;

import databinding.ActivityTemplateBinding;

import editor.EditorState;

import events.FileAddedEvent;
import app.interfaces.ItemClickCallback;

import ime.MultiCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.NoSuchPaddingException;

import app.callback.FilterListResultCallback;
import app.callback.LatchedCallable;
import app.callback.LoadTask;
import app.callback.TemplateDownloadCallback;
import app.callback.MultiTypeCallback;
import app.callback.MusicPickResultCallback;
import app.callback.PreviewOrTemplateCallback;
import app.callback.ProgressUpdateRunnable;
import app.callback.TemplateAnimatorListener;
import app.callback.TemplateCloseClickListener;
import app.callback.TemplateControlListener;
import app.callback.TemplateEditResultCallback;
import app.callback.TemplateNavListener;
import app.callback.GalleryResultCallback;
import app.callback.PreviewResultCallback;
import app.callback.TemplateCompositionCallback;
import app.callback.TemplateSaveVolumeListener;
import app.callback.TemplateStartListener;
import app.callback.TemplateTaskRunnable;

import app.model.TemplateItem;
import model.TextLayer;

import observers.ConsumerObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sources.CallableSource;
import sources.CallbackSource;
import sources.ScheduledSource;

import storage.TemplateStorage;

import tasks.TaskGroup;
import tasks.TaskHandle;

import threads.Workers;

import utils.AppFolders;
import utils.NetworkUtils;
import util.RxBus;

import net.lingala.zip4j.core.ZipFile;

public class TemplateActivity extends BaseActivity {
    public static final int DEFAULT_ARG = 0;

    /**
     * The item read from the "Template_open" extra; its name is used for both the extracted folder
     * and the .zip file under getFilesDir.
     */
    public TemplateItem template;
    /**
     * Folder holding the extracted template; loadTemplate reads the JSON from it and resolves
     * image asset names against it.
     */
    public File cacheDir;
    public File outputFile;
    /**
     * templateJson is the current animation document: loadTemplate fills it, replaceTextLayers
     * rewrites it, and openPreview hands it to PreviewActivity. musicPath comes from the
     * "music_data" extra and feeds musicPlayer and the preview.
     */
    public String templateJson, musicPath;
    public ImageAdapter imageAdapter;
    public TextView progressText;
    /**
     * Non-cancelable progress dialog shown while the template downloads; its cancel button is
     * wired to TemplateCloseClickListener in onCreate.
     */
    public Dialog loadingDialog;
    /**
     * While true, loadTemplate skips parseTemplateJson so textLayers is not rebuilt;
     * replaceTextLayers sets it back to false.
     */
    public boolean applyingFilters = false;
    public android.support.v4.media.a_2 loadSubscription;
    /**
     * keepPreview, set by openPreview, makes onDestroy keep PreviewActivity.updatedJson and the
     * template files. exported, set by onVideoCreated, and posterChanged, from the "posterChange"
     * extra, decide whether onDestroy re-extracts the folder from its zip. wasPaused and
     * skipResume are read by onResume.
     */
    public boolean posterChanged = false, playSong = true, wasPaused = false, skipResume = false, keepPreview = false, reCreate = false, exported = false, transitionEnabled = true, showAds = false;
    public final TaskGroup subscriptions = new TaskGroup(0);
    /**
     * Absolute paths of the template's image assets that exist on disk, without repeats; a
     * position in the picker list indexes this list.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * musicPlayer is created and prepared in onCreate when a music path is given; onDestroy stops
     * and releases whichever players are present.
     */
    public MediaPlayer musicPlayer, videoPlayer;
    public ActivityTemplateBinding binding;
    /**
     * Registered in onCreate, since registerForActivityResult has to be called before the activity
     * reaches STARTED.
     */
    public ActivityResultLauncher<Intent> documentLauncher, galleryLauncher, photoLauncher, musicLauncher, previewLauncher;
    /**
     * One entry per text keyframe, in document order, with text, font name and color; the edited
     * list passed to replaceTextLayers is paired with these entries by index.
     */
    public ArrayList<TextLayer> textLayers = new ArrayList<>();
    public TaskHandle zipHelper;
    /**
     * Decrypts the archive password in unzipTemplate; left null when the cipher cannot be created.
     */
    public CipherHelper cryptoHelper = null;
    public Dialog infoDialog;
    public RoundedProgressBar progressBar;
    public float progressValue;
    /**
     * Encoder state shared by prepareEncoder, drainEncoder and releaseEncoder: videoTrackIndex is
     * -1 until drainEncoder adds the track, presentationTimeUs grows by 40000 per written sample,
     * and muxerStarted must be true before a sample is written.
     */
    public MediaCodec encoder;
    public Surface inputSurface;
    public int videoTrackIndex;
    public long presentationTimeUs;
    public MediaMuxer muxer;
    public MediaCodec.BufferInfo bufferInfo;
    public boolean muxerStarted;
    /**
     * Matches the 540-pixel width that prepareEncoder passes to the encoder format.
     */
    public final int videoWidth;
    /**
     * The observer that downloadTemplate subscribes for the running download.
     */
    public ConsumerObserver downloadDisposable;
    public final TextMapper textMapper;
    // The export: the encoded video file, its frame source and state.
    public File backupFile;
    public ng.b_2 exportDisposable;
    public boolean isExportCancelled = false, isLoading = true, videoPlaying = false;
    public TemplateRenderer renderer;
    public float frameCount;
    public final CompositionDrawable lottieDrawable = new CompositionDrawable();
    public UpdateTextDialog textDialog;
    public final EditorState editorState = new EditorState();


    /**
     * Field initializers run before this body, which sets the export width to 540 and the progress
     * value to zero.
     */
    public TemplateActivity() {
        this.videoWidth = 540;
        this.progressValue = 0.0f;
        this.textMapper = new TextMapper();
        new Handler();
    }

    /**
     * Sets up a surface-input H.264 encoder at 540x960, 4 Mbit/s and 25 fps, with one sync frame
     * per second (every 25 frames), plus an MPEG-4 muxer writing to the given file. The muxer is
     * created but not started, because its track can only be added once drainEncoder sees the
     * encoder's output format.
     */
    public static void prepareEncoder(TemplateActivity activity, File file) throws IOException {
        activity.bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 540, 960);
        // The surface color format means frames arrive by drawing onto inputSurface rather than by
        // queuing input buffers.
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger("bitrate", 4000000);
        format.setInteger("frame-rate", 25);
        format.setInteger("i-frame-interval", 1);
        Log.d("MainActivity", "format: " + format);
        activity.encoder = MediaCodec.createEncoderByType("video/avc");
        activity.encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires createInputSurface after configure and before start.
        activity.inputSurface = activity.encoder.createInputSurface();
        activity.encoder.start();
        Log.d("MainActivity", "output will go to " + file);
        activity.muxer = new MediaMuxer(file.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Reset so that the next format change adds exactly one track and starts the muxer.
        activity.videoTrackIndex = -1;
        activity.muxerStarted = false;
    }

    /**
     * Moves encoded output into the muxer. With endOfStream false, it returns as soon as a wait
     * yields nothing, so the caller can draw the next frame. With true, it first signals end of
     * input and keeps waiting until a buffer carries the end-of-stream flag. The first output is
     * normally a format change, where the track is added and the muxer started.
     */
    public static void drainEncoder(TemplateActivity activity, boolean endOfStream) {
        Log.d("MainActivity", "drainEncoder(" + endOfStream + ")");
        if (endOfStream) {
            Log.d("MainActivity", "sending EOS to encoder");
            activity.encoder.signalEndOfInputStream();
        }
        // Cached buffer array, refreshed when the codec reports INFO_OUTPUT_BUFFERS_CHANGED;
        // dequeued indexes refer into it.
        ByteBuffer[] outputBuffers = activity.encoder.getOutputBuffers();
        while (true) {
            // The 10000 µs timeout bounds each wait at 10 ms.
            int index = activity.encoder.dequeueOutputBuffer(activity.bufferInfo, 10000L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
                Log.d("MainActivity", "no output available, spinning to await EOS");
            } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = activity.encoder.getOutputBuffers();
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (activity.muxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat outputFormat = activity.encoder.getOutputFormat();
                Log.d("MainActivity", "encoder output format changed: " + outputFormat);
                activity.videoTrackIndex = activity.muxer.addTrack(outputFormat);
                activity.muxer.start();
                activity.muxerStarted = true;
            } else if (index < 0) {
                Log.w("MainActivity", "unexpected result from encoder.dequeueOutputBuffer: " + index);
            } else {
                ByteBuffer buffer = outputBuffers[index];
                if (buffer == null) {
                    throw new RuntimeException("encoderOutputBuffer " + index + " was null");
                }
                // Codec config data is already in the format given to addTrack, so the size is
                // zeroed to skip writing it, while the buffer is still released below.
                if ((activity.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    Log.d("MainActivity", "ignoring BUFFER_FLAG_CODEC_CONFIG");
                    activity.bufferInfo.size = 0;
                }
                MediaCodec.BufferInfo info = activity.bufferInfo;
                if (info.size != 0) {
                    if (!activity.muxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }
                    // Limits the buffer to the valid bytes that bufferInfo reports.
                    buffer.position(info.offset);
                    buffer.limit(info.offset + info.size);
                    // Frames are stamped at a fixed 25 fps (40 ms apart).
                    info.presentationTimeUs = activity.presentationTimeUs;
                    // With the field starting at 0, samples get 0, 40000, 80000 µs and so on, so
                    // the 26th sample lands at 1,000,000 µs; the codec's own timestamp is
                    // replaced.
                    activity.presentationTimeUs = info.presentationTimeUs + 40000L;
                    activity.muxer.writeSampleData(activity.videoTrackIndex, buffer, info);
                    Log.d("MainActivity", "sent " + activity.bufferInfo.size + " bytes to muxer");
                }
                // A dequeued buffer goes back to the codec whether or not it was written, so the
                // codec can reuse it for later output.
                activity.encoder.releaseOutputBuffer(index, false);
                // The flag is checked after the release, so the last buffer is returned too.
                if ((activity.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.w("MainActivity", "reached end of stream unexpectedly");
                    } else {
                        Log.d("MainActivity", "end of stream reached");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Muxes the recorded video with an audio file into <root>/<app name>/<fileName> through
     * FFmpeg. The video stream is copied, the audio is re-encoded to AAC, and -shortest ends the
     * output with the shorter input, so a 30 s song over a 12 s video yields 12 s. The video's
     * duration in milliseconds times 1000 goes to FFmpegCmd.exec (12000 ms becomes 12,000,000),
     * and TemplateDownloadCallback receives the output path.
     */
    public static void mergeAudio(TemplateActivity activity, File file, String audioPath, String fileName) throws IOException {
        File folder = new File(AppFolders.root + File.separator + activity.getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String outputPath = folder.getAbsolutePath() + File.separator + fileName;
        // The extractor only checks that the recorded video can be read.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable recording ends the method here before FFmpeg runs, so
            // TemplateDownloadCallback is not called.
            return;
        } finally {
            extractor.release();
        }
        ArrayList<String> list = new ArrayList<>();
        list.add("ffmpeg");
        list.add("-i");
        list.add(file.getAbsolutePath());
        list.add("-i");
        list.add(audioPath);
        list.add("-c:v");
        list.add("copy");
        list.add("-c:a");
        list.add("aac");
        // Takes the first video stream of the recording (input 0) and the first audio stream of
        // the music (input 1), dropping any other streams.
        list.add("-map");
        list.add("0:v:0");
        list.add("-map");
        list.add("1:a:0");
        list.add("-shortest");
        list.add(outputPath);
        String[] command = list.toArray(new String[list.size()]);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(activity, Uri.fromFile(file));
        // If the duration key is absent, extractMetadata yields null and Long.parseLong throws
        // NumberFormatException, which leaves this method because it is not an IOException.
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        retriever.release();
        FFmpegCmd.exec(command, duration * 1000L, new TemplateDownloadCallback(activity, outputPath));
    }

    /**
     * Marks the export done before finish, so onDestroy skips re-extraction and does not stop
     * OnClearFromRecentService. It then builds a FileAddedEvent for the path, opens ShareActivity
     * with the path under "filepath" and closes this screen.
     */
    public static void onVideoCreated(TemplateActivity activity, String path) {
        activity.exported = true;
        Toast.makeText(activity, activity.getString(R.string.video_create_successfully), Toast.LENGTH_SHORT).show();
        RxBus.getInstance().bus.b(new FileAddedEvent(path));
        activity.startActivity(new Intent(activity, ShareActivity.class).putExtra("filepath", path));
        activity.finish();
    }

    /**
     * Stops and releases encoder, surface and muxer in that order and nulls each field, so a
     * second call does nothing. MediaMuxer.stop throws IllegalStateException if the muxer never
     * started, that is, if drainEncoder never reached a format change.
     */
    public static void releaseEncoder(TemplateActivity activity) {
        Log.d("MainActivity", "releasing encoder objects");
        if (activity.encoder != null) {
            activity.encoder.stop();
            activity.encoder.release();
            activity.encoder = null;
        }
        if (activity.inputSurface != null) {
            activity.inputSurface.release();
            activity.inputSurface = null;
        }
        if (activity.muxer != null) {
            activity.muxer.stop();
            activity.muxer.release();
            activity.muxer = null;
        }
    }

    /**
     * Writes the user's edits back into templateJson. oldLayers holds the original text layers and
     * newLayers the edited ones, paired by index, so newLayers must hold at least every matched index.
     * Top-level layers are searched first. Assets are searched only when no top-level layer has
     * "t", mirroring parseTemplateJson. Failures at any level are logged and skipped, and edits
     * made before a failure are kept. The animation is reloaded even when the whole document fails
     * to parse.
     */
    public final void replaceTextLayers(final ArrayList<TextLayer> oldLayers, final ArrayList<TextLayer> newLayers) {
        // Maps each replaced font name to its new name; applied to fonts.list after the layers are
        // edited.
        final HashMap<String, String> map = new HashMap<>();
        try {
            // A document that fails to parse falls to the last handler, and templateJson keeps its
            // old value.
            final JSONObject jsonObject = new JSONObject(this.templateJson);
            boolean hasTextLayer = false;
            try {
                final JSONArray jsonArray = jsonObject.getJSONArray("layers");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Reparsing the element's text makes an independent copy, so its edits reach
                    // the array only when jsonArray.put(i, ...) writes it back below.
                    final JSONObject jsonObject2 = new JSONObject(jsonArray.get(i).toString());
                    try {
                        if (jsonObject2.has("t")) {
                            try {
                                final JSONObject textData = jsonObject2.getJSONObject("t");
                                final JSONObject document = textData.getJSONObject("d");
                                final JSONArray keyframes = document.getJSONArray("k");
                                for (int k = 0; k < keyframes.length(); k++) {
                                    try {
                                        // Each text keyframe's style lives at t.d.k[k].s. style is
                                        // a reference inside keyframes, so edits change the copy
                                        // in place.
                                        final JSONObject style = keyframes.getJSONObject(k).getJSONObject("s");
                                        final String text = style.getString("t");
                                        int index = -1;
                                        // The first old layer whose text matches, ignoring case,
                                        // gives the index, so keyframes sharing a text all take
                                        // that layer's edits.
                                        for (int n = 0; n < oldLayers.size(); n++) {
                                            if (oldLayers.get(n).text.equalsIgnoreCase(text)) {
                                                index = n;
                                                break;
                                            }
                                        }
                                        // Read before any change, so a style without "f" throws
                                        // into the handler and the keyframe stays untouched.
                                        final String fontName = style.getString("f");
                                        if (index != -1) {
                                            // Compared ignoring case, so a change in letter case
                                            // alone, such as "sale" to "Sale", is not written.
                                            if (!text.equalsIgnoreCase(newLayers.get(index).getText())) {
                                                style.remove("t");
                                                style.put("t", newLayers.get(index).getText());
                                                Log.e("textChange:", "oldData: " + text + " updateData: " + style.getString("t"));
                                                // The layer's nm takes the new text as well.
                                                if (jsonObject2.has("nm")) {
                                                    jsonObject2.put("nm", newLayers.get(index).getText());
                                                }
                                            }
                                            if (!fontName.equalsIgnoreCase(newLayers.get(index).getFontName())) {
                                                map.put(fontName, newLayers.get(index).getFontName());
                                                style.remove("f");
                                                style.put("f", newLayers.get(index).getFontName());
                                            }
                                            String colorKey;
                                            if (style.has("fc")) {
                                                colorKey = "fc";
                                            } else if (style.has("sc")) {
                                                colorKey = "sc";
                                            } else {
                                                colorKey = null;
                                            }
                                            int color;
                                            // Written only when the edited color differs from the
                                            // old one and the array has three entries, the form
                                            // collectTextLayers reads.
                                            if (colorKey != null && (color = newLayers.get(index).getColor()) != oldLayers.get(index).getColor()) {
                                                final int red = Color.red(color);
                                                final int green = Color.green(color);
                                                final int blue = Color.blue(color);
                                                final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
                                                // English symbols keep "." as the decimal separator
                                                // whatever the device locale, so Float.parseFloat
                                                // can read the text back. "#.###" rounds to three
                                                // places: red 128 gives 0.50196, formatted "0.502",
                                                // stored as 0.502.
                                                final DecimalFormat decimalFormat = new DecimalFormat("#.###", symbols);
                                                final double format = toUnitRed(red);
                                                final float floatNumber = Float.parseFloat(decimalFormat.format(format));
                                                final float floatNumber2 = Float.parseFloat(decimalFormat.format(toUnitGreen(green)));
                                                final float floatNumber3 = Float.parseFloat(decimalFormat.format(toUnitBlue(blue)));
                                                final JSONArray jsonArray2 = style.getJSONArray(colorKey);
                                                if (jsonArray2.length() == 3) {
                                                    jsonArray2.put(0, floatNumber);
                                                    jsonArray2.put(1, floatNumber2);
                                                    jsonArray2.put(2, floatNumber3);
                                                }
                                            }
                                        }
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                        Log.e("textChange:", "1 " + ex.getMessage());
                                    }
                                }
                                // keyframes, document and textData are the same objects already
                                // inside jsonObject2, so these remove/put pairs keep the
                                // structure. The write that matters is jsonArray.put(i,
                                // jsonObject2), which replaces the original element with the
                                // edited copy.
                                document.remove("k");
                                document.put("k", keyframes);
                                textData.remove("d");
                                textData.put("d", document);
                                jsonObject2.remove("t");
                                jsonObject2.put("t", textData);
                                jsonArray.put(i, jsonObject2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.e("textChange:", "2 " + ex.getMessage());
                            }
                            // Set after the inner handler, so a layer with "t" counts even when
                            // its edit failed, and assets are then not searched.
                            hasTextLayer = true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("textChange:", "3 " + ex.getMessage());
                    }
                }
                jsonObject.put("layers", jsonArray);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("textChange:", "4 " + ex.getMessage());
            }
            if (!hasTextLayer) {
                // An absent "assets" array throws into the last handler, leaving templateJson
                // unchanged.
                final JSONArray jsonArray = jsonObject.getJSONArray("assets");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    try {
                        // getJSONObject returns the live object here, unlike the reparsed copies
                        // above, so edits land directly in the document.
                        final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        // Assets without "nm" are passed over; one with "nm" but no "layers"
                        // throws into the handler and is skipped.
                        if (jsonObject2.has("nm")) {
                            final JSONArray layers = jsonObject2.getJSONArray("layers");
                            for (int l = 0; l < layers.length(); l++) {
                                final JSONObject layer = layers.getJSONObject(l);
                                try {
                                    Log.e("updateTextData json", "--> " + layer);
                                    // Unlike the top-level pass, there is no has("t") check, so a
                                    // layer without text throws here into the handler and the loop
                                    // moves on.
                                    final JSONObject textData = layer.getJSONObject("t");
                                    final JSONObject document = textData.getJSONObject("d");
                                    final JSONArray keyframes = document.getJSONArray("k");
                                    for (int n2 = 0; n2 < keyframes.length(); n2++) {
                                        try {
                                            final JSONObject style = keyframes.getJSONObject(n2).getJSONObject("s");
                                            final String text = style.getString("t");
                                            int index = -1;
                                            for (int n = 0; n < oldLayers.size(); n++) {
                                                if (oldLayers.get(n).text.equalsIgnoreCase(text)) {
                                                    index = n;
                                                    break;
                                                }
                                            }
                                            final String fontName = style.getString("f");
                                            // continue skips the rest of this keyframe; the
                                            // write-back after the loop still runs.
                                            if (index == -1) {
                                                continue;
                                            }
                                            if (!text.equalsIgnoreCase(newLayers.get(index).getText())) {
                                                style.remove("t");
                                                style.put("t", newLayers.get(index).getText());
                                                // jsonObject2 is the asset here, so the asset's nm
                                                // takes the new text.
                                                if (jsonObject2.has("nm")) {
                                                    jsonObject2.put("nm", newLayers.get(index).getText());
                                                }
                                            }
                                            if (!fontName.equalsIgnoreCase(newLayers.get(index).getFontName())) {
                                                map.put(fontName, newLayers.get(index).getFontName());
                                                style.remove("f");
                                                style.put("f", newLayers.get(index).getFontName());
                                            }
                                            String colorKey = "fc";
                                            if (!style.has("fc")) {
                                                if (style.has("sc")) {
                                                    colorKey = "sc";
                                                } else {
                                                    colorKey = null;
                                                }
                                            }
                                            if (colorKey == null) {
                                                continue;
                                            }
                                            final int color = newLayers.get(index).getColor();
                                            if (color == oldLayers.get(index).getColor()) {
                                                continue;
                                            }
                                            final int red2 = Color.red(color);
                                            final int green2 = Color.green(color);
                                            final int blue2 = Color.blue(color);
                                            final DecimalFormatSymbols symbols2 = new DecimalFormatSymbols(Locale.ENGLISH);
                                            final DecimalFormat decimalFormat2 = new DecimalFormat("#.###", symbols2);
                                            final double format2 = toUnitRed(red2);
                                            final float floatNumber4 = Float.parseFloat(decimalFormat2.format(format2));
                                            final float floatNumber5 = Float.parseFloat(decimalFormat2.format(toUnitGreen(green2)));
                                            final float floatNumber6 = Float.parseFloat(decimalFormat2.format(toUnitBlue(blue2)));
                                            Log.e("RGB_CONVERT", "(r,G,B) (" + floatNumber4 + " , " + floatNumber5 + " , " + floatNumber6 + ") ( red,green,blue ) " + red2 + " , " + green2 + " , " + blue2);
                                            final JSONArray jsonArray3 = style.getJSONArray(colorKey);
                                            if (jsonArray3.length() == 3) {
                                                jsonArray3.put(0, floatNumber4);
                                                jsonArray3.put(1, floatNumber5);
                                                jsonArray3.put(2, floatNumber6);
                                            }
                                        } catch (JSONException ex5) {
                                            ex5.printStackTrace();
                                            Log.e("textChange:", "5 " + ex5.getMessage());
                                        }
                                    }
                                    document.remove("k");
                                    document.put("k", keyframes);
                                    textData.remove("d");
                                    textData.put("d", document);
                                    layer.remove("t");
                                    layer.put("t", textData);
                                    layers.put(l, layer);
                                } catch (Exception ex6) {
                                    ex6.printStackTrace();
                                    Log.e("textChange:", "6 " + ex6.getMessage());
                                }
                            }
                            jsonObject2.remove("layers");
                            jsonObject2.put("layers", layers);
                            jsonArray.put(i, jsonObject2);
                        }
                    } catch (Exception ex7) {
                        ex7.printStackTrace();
                        Log.e("textChange:", "7 " + ex7.getMessage());
                    }
                }
                jsonObject.put("assets", jsonArray);
            }
            // Runs only when some font changed.
            if (map.size() != 0) {
                try {
                    final JSONObject fonts = jsonObject.getJSONObject("fonts");
                    final JSONArray fontList = fonts.getJSONArray("list");
                    for (int n5 = 0; n5 < fontList.length(); ++n5) {
                        try {
                            final JSONObject font = fontList.getJSONObject(n5);
                            final String oldName = font.getString("fName");
                            // The lookup here matches exactly, while the style comparison above
                            // ignored case.
                            if (map.containsKey(oldName)) {
                                final String newName = map.get(oldName);
                                if (newName != null) {
                                    font.remove("fName");
                                    font.put("fName", newName);
                                    // fFamily takes the new name too, so parseTemplateJson later
                                    // reports that name as the family.
                                    font.put("fFamily", newName);
                                }
                            }
                            fontList.put(n5, font);
                        } catch (Exception ex8) {
                            ex8.printStackTrace();
                            Log.e("textChange:", "8 " + ex8.getMessage());
                        }
                    }
                    fonts.put("list", fontList);
                    jsonObject.put("fonts", fonts);
                } catch (Exception ex9) {
                    ex9.printStackTrace();
                    Log.e("textChange:", "9 " + ex9.getMessage());
                }
            }
            // Written back only when the whole document parsed; edits made before an inner failure
            // are included.
            this.templateJson = jsonObject.toString();
        } catch (Exception ex10) {
            ex10.printStackTrace();
            Log.e("textChange:", "10 " + ex10.getMessage());
        }
        // Cleared so the next loadTemplate parses text layers again.
        this.applyingFilters = false;
        // Reloads from templateJson whether or not anything changed, then calls resumeAnimation.
        this.loadLottieAnimation(this.templateJson);
        this.resumeAnimation();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template);
        // The consent manager is a static instance created on first need.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(this);
        }
        // The interstitial is requested only when consent allows ads.
        if (ConsentManager.instance.canRequestAds()) {
            InterstitialManager.getInstance(this).loadAd(getString(R.string.ads_interstitial_id));
        }
        // In a right-to-left layout, the back arrow is turned 180 degrees.
        if (isRtl) {
            binding.imgBack.setRotation(180);
        } else {
            binding.imgBack.setRotation(0);
        }
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // No title, a transparent background, and neither back nor an outside touch dismisses it.
        loadingDialog = new Dialog(this, R.style.WideDialog);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.poster_loading_dialog_1);
        loadingDialog.setCanceledOnTouchOutside(false);
        progressText = loadingDialog.findViewById(R.id.txt_progress);
        TextView cancel = loadingDialog.findViewById(R.id.cancel);
        setDialogImmersive(loadingDialog);
        cancel.setOnClickListener(new TemplateCloseClickListener(this));

        if (getIntent() != null) {
            // template must be present, since getName is called on it directly below.
            template = (TemplateItem) getIntent().getSerializableExtra("Template_open");

            // Stored statically in TemplateConfig as the absolute folder path.
            TemplateConfig.templatePath = new File(getFilesDir() + File.separator + template.getName()).getAbsolutePath();
            File file = new File(getFilesDir() + File.separator + template.getName());
            musicPath = getIntent().getStringExtra("music_data");
            reCreate = getIntent().getBooleanExtra("reCreate", false);
            posterChanged = getIntent().getBooleanExtra("posterChange", false);
            // Defaults to false when the extra is absent, overriding the field's initial true.
            playSong = getIntent().getBooleanExtra("isSongPlay", false);
            cacheDir = file;
            // prepare() runs synchronously here; an IOException is logged and leaves the player
            // without a prepared source.
            if (musicPath != null && musicPlayer == null) {
                musicPlayer = new MediaPlayer();
                try {
                    musicPlayer.setDataSource(musicPath);
                    musicPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // unzipTemplate depends on cryptoHelper, so it is built before the download starts. If
            // construction fails here, the field stays null, and unzipTemplate returns null
            // through its exception handler.
            try {
                cryptoHelper = new CipherHelper();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            // An existing folder holds a previous extraction, so LoadTask runs on the background
            // worker. Otherwise the archive is fetched when online, and offline a full-screen
            // dialog offers Retry through TemplateClickListener.
            if (file.exists()) {
                android.support.v4.media.a_2 source = new CallableSource<>(new LoadTask(this, 1)).w(Workers.background);
                source.u(new ConsumerObserver<>(new MultiTypeCallback(1)));
            } else {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    loadPreviewImage();
                    downloadTemplate();
                } else {
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.network_dialog);
                    // FLAG_NOT_FOCUSABLE is set only while show() runs and cleared
                    // right after, so the window appears without taking focus and then accepts
                    // input.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.findViewById(R.id.btnRetry).setOnClickListener(new TemplateClickListener(3, this, dialog));
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            }
        }
        // Each listener class gets this activity and a number; the same class serves several
        // views, told apart by that number.
        binding.imgBack.setOnClickListener(new TemplateControlListener(this, 0));
        binding.btnExport.setOnClickListener(new TemplateSaveVolumeListener(this, 0));
        binding.btnMusic.setOnClickListener(new TemplateStartListener(this, 0));
        binding.btnFullScreen.setOnClickListener(new TemplateNavListener(this, 0));
        binding.layoutVolume.setOnClickListener(new TemplateControlListener(this, 1));
        binding.layoutControls.setOnClickListener(new TemplateSaveVolumeListener(this, 1));
        binding.layoutVideo.setOnClickListener(new TemplateStartListener(this, 1));
        binding.btnEditText.setOnClickListener(new TemplateNavListener(this, 1));
        binding.layoutFullScreen.setOnClickListener(new TemplateControlListener(this, 2));
        binding.lottieView.j.e.addListener(new TemplateAnimatorListener(this));
        // A tap on the animation opens the preview; see openPreview.
        binding.lottieView.setOnClickListener(v -> openPreview());
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilterListResultCallback(this));

        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this));
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PreviewResultCallback(this));
        documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TemplateEditResultCallback(this));
        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicPickResultCallback(this));

    }


    /**
     * Shows the loading dialog and hides the percentage text. It then runs a LatchedCallable for
     * <filesDir>/<name>.zip on the background worker, chained through MultiCallback and observed
     * by TaggedCallback, and stores that observer in downloadDisposable.
     */
    public final void downloadTemplate() {
        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
        this.setProgressVisible(false);
        // A template named "summer" downloads to <filesDir>/summer.zip and extracts to
        // <filesDir>/summer.
        final String zipPath = this.getFilesDir() + File.separator + this.template.getName() + ".zip";
        ScheduledSource scheduled = new CallableSource<>(new LatchedCallable(0, this, zipPath)).w(Workers.background);
        android.support.v4.media.a_2 source = new CallbackSource<>(scheduled, new MultiCallback(this, 7));
        ConsumerObserver observer = new ConsumerObserver<>(new TaggedCallback(this, 5));
        source.u(observer);
        this.downloadDisposable = observer;
    }

    /**
     * Retry from the network dialog once the network is back.
     */
    public final void proceed() {
        loadPreviewImage();
        downloadTemplate();
    }

    /**
     * Makes the preview layout visible and has Glide load the template's preview image into
     * imgPreview.
     */
    public final void loadPreviewImage() {
        binding.layoutPreview.setVisibility(View.VISIBLE);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.b(this).c(this).load(template.getPreviewImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.a)).into(binding.imgPreview);
    }

    /**
     * An empty task; loadTemplate posts one to the UI thread as its final step.
     */
    static final class NoOpRunnable implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * Rebuilds textLayers from scratch: text layers at the top level first, otherwise inside
     * assets that have "nm". It then fills each layer's font family from fonts.list by matching
     * fName, ignoring case. Failures are logged, and a failure partway leaves textLayers with what
     * was collected so far.
     */
    public final void parseTemplateJson(final String json) {
        this.textLayers = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(json);
            boolean hasTextLayer = false;
            try {
                final JSONArray layers = jsonObject.getJSONArray("layers");
                for (int n = 0; n < layers.length(); ++n) {
                    // A reparsed copy, used only for reading.
                    final JSONObject layer = new JSONObject(layers.get(n).toString());
                    try {
                        if (layer.has("t")) {
                            this.collectTextLayers(layer);
                            hasTextLayer = true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            if (!hasTextLayer) {
                final JSONArray jsonArray = jsonObject.getJSONArray("assets");
                for (int n3 = 0; n3 < jsonArray.length(); ++n3) {
                    try {
                        final JSONObject asset = jsonArray.getJSONObject(n3);
                        if (!asset.has("nm")) {
                            continue;
                        }
                        final JSONArray jsonArray2 = asset.getJSONArray("layers");
                        for (int n4 = 0; n4 < jsonArray2.length(); ++n4) {
                            final JSONObject layer = jsonArray2.getJSONObject(n4);
                            try {
                                this.collectTextLayers(layer);
                            } catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                        }
                    } catch (Exception ex4) {
                        ex4.printStackTrace();
                    }
                }
            }
            // An absent fonts list throws into the outer handler after the layers are collected,
            // so they keep no family.
            final JSONArray jsonArray3 = jsonObject.getJSONObject("fonts").getJSONArray("list");
            for (int n2 = 0; n2 < jsonArray3.length(); ++n2) {
                try {
                    final JSONObject font = jsonArray3.getJSONObject(n2);
                    final String fontFamily = font.getString("fFamily");
                    final String fontName = font.getString("fName");
                    for (TextLayer obj : this.textLayers) {
                        // Several layers may share a font, and each one with that name gets the
                        // family.
                        if (obj.fontName.equalsIgnoreCase(fontName)) {
                            obj.fontFamily = fontFamily;
                        }
                    }
                } catch (Exception ex7) {
                    ex7.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one TextLayer per keyframe of t.d.k, in order, with the text, the font name and a
     * color from "fc", else "sc". A keyframe without "t" or "f" is skipped, and a layer without
     * t.d.k adds nothing.
     */
    public final void collectTextLayers(JSONObject jsonObject) {
        try {
            final JSONArray jsonArray = jsonObject.getJSONObject("t").getJSONObject("d").getJSONArray("k");
            for (int i = 0; i < jsonArray.length(); ++i) {
                try {
                    final JSONObject style = jsonArray.getJSONObject(i).getJSONObject("s");
                    final String text = style.getString("t");
                    final String fontName = style.getString("f");
                    String colorKey;
                    if (style.has("fc")) {
                        colorKey = "fc";
                    } else if (style.has("sc")) {
                        colorKey = "sc";
                    } else {
                        colorKey = null;
                    }
                    JSONArray colorArray;
                    int argb;
                    // A color is read only from a three-entry array. Channels are scaled by 255
                    // and truncated, so [1, 0.5, 0] gives argb(255, 255, 127, 0), and the 0.502
                    // that replaceTextLayers writes for 128 reads back as 128.
                    if (colorKey != null && (colorArray = style.getJSONArray(colorKey)).length() == 3) {
                        // Lottie stores color channels as fractions between 0 and 1.
                        argb = Color.argb(255, (int) (255.0f * (float) colorArray.getDouble(0)), (int) (255.0f * (float) colorArray.getDouble(1)), (int) (255.0f * (float) colorArray.getDouble(2)));
                    } else {
                        // Without a usable color, the layer gets 0, which is fully transparent
                        // black.
                        argb = 0;
                    }
                    this.textLayers.add(new TextLayer(text, fontName, argb));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the template JSON, shows the animation, fills imagePaths and the picker, and parses
     * text layers. UI work goes through runOnUiThread so the file reads can happen on a worker
     * thread.
     */
    public final void loadTemplate() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadPreviewImage();
            }
        });
        // A JSON returned by PreviewActivity takes precedence over both the current field and the
        // file.
        if (PreviewActivity.updatedJson != null && !PreviewActivity.updatedJson.equals("")) {
            templateJson = PreviewActivity.updatedJson;
        }
        String json = null;
        // Takes the first name ending in "json"; File.list gives no order, so with several such
        // files any one may be chosen.
        if (templateJson == null || templateJson.equals("")) {
            String[] array = cacheDir.list();
            if (array != null) {
                for (int length = array.length, i = 0; i < length; ++i) {
                    final String fileName = array[i];
                    if (fileName.endsWith("json")) {
                        json = fileName;
                        break;
                    }
                }
            }
        }
        try {
            TemplateStorage.directory = cacheDir;
            if (templateJson == null || templateJson.equals("")) {
                final String absolutePath = cacheDir.getAbsolutePath();
                String fileJson = null;
                try {
                    // With no JSON file found, json is null and new File(path, null) throws
                    // NullPointerException into the outer handler, leaving templateJson unset and
                    // the image list unbuilt.
                    final File file = new File(absolutePath, json);
                    final InputStream is = new FileInputStream(file);
                    // The whole file is read into one buffer and decoded as UTF-8 below.
                    final byte[] b = new byte[is.available()];
                    is.read(b);
                    is.close();

                    fileJson = new String(b, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.templateJson = fileJson;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked on the UI thread because the read above may have failed.
                    if (TemplateActivity.this.templateJson == null) {
                        return;
                    }
                    loadLottieAnimation(TemplateActivity.this.templateJson);
                    binding.lottieView.g();
                }
            });


            // Image assets name their file in "p". Paths are joined to cacheDir, kept only when
            // the file exists and added once, so "img_0.png" becomes <cacheDir>/img_0.png.
            try {
                JSONArray assets = new JSONObject(templateJson).getJSONArray("assets");
                for (int i = 0; i < assets.length(); i++) {
                    JSONObject asset = (JSONObject) assets.get(i);
                    if (asset.has("p")) {
                        String imageName = asset.getString("p");
                        String imagePath = TemplateActivity.this.cacheDir + "/" + imageName;
                        if (!imagePaths.contains(imagePath) && new File(imagePath).exists()) {
                            imagePaths.add(imagePath);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupImageList();
                }
            });


            try {
                // Skipped while applyingFilters, so the edited textLayers survive the reload.
                if (!applyingFilters) {
                    parseTemplateJson(templateJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        runOnUiThread(new NoOpRunnable());
    }

    /**
     * Shows the loading layout and starts a composition load for s, keyed by the current time in
     * milliseconds. TemplateCompositionCallback handles success and PreviewOrTemplateCallback
     * failure; an exception while starting is logged.
     */
    public final void loadLottieAnimation(String s) {
        binding.layoutLoading.setVisibility(View.VISIBLE);

        try {
            CompositionLoader.init(this);
            String key = String.valueOf(System.currentTimeMillis());
            CompositionTask<Composition> future = CompositionLoader.load(key, new JsonCompositionTask(s, key));
            future.addListener(new TemplateCompositionCallback(this));
            future.addFailureListener(new PreviewOrTemplateCallback(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For 4 images the prompt reads "<please_choose> 1-4.". A tap pauses playback and opens
     * GalleryActivity for one image, to be written at that path.
     */
    public final void setupImageList() {
        // The list is shown only when there is at least one image path.
        if (imagePaths != null && imagePaths.size() != 0) {
            binding.rvImages.setVisibility(View.VISIBLE);
        } else {
            binding.rvImages.setVisibility(View.GONE);
        }
        // A new adapter on each call, bound to the shared imagePaths list.
        imageAdapter = new ImageAdapter(this, imagePaths);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(imageAdapter);
        binding.txtChoose.setText(getString(R.string.please_choose) + " 1-" + imagePaths.size() + ".");
        imageAdapter.listener = new ItemClickCallback() {
            @Override
            public final void onItemClick(int imageCount) {
                // Playback is paused before the gallery opens.
                pauseMedia();
                Intent intent = new Intent(TemplateActivity.this, GalleryActivity.class);
                intent.putExtra("imageCount", 1);
                // The tapped position indexes imagePaths, so the gallery gets that image's path.
                intent.putExtra("imagePath", imagePaths.get(imageCount));
                galleryLauncher.launch(intent);
            }
        };
    }

    /**
     * Decrypts the template's stored password with cryptoHelper and the Secret_Key resource, then
     * extracts the zip into <filesDir>/<name>, setting the password only for an encrypted archive.
     * Returns zipPath on success and null on any failure, including a null cryptoHelper.
     */
    public final String unzipTemplate(String zipPath) {
        try {
            // Done even for an unencrypted archive, so a failed decryption returns null before
            // extraction.
            String decryptKey = cryptoHelper.decrypt(template.getEncryptedPassword(), getString(R.string.Secret_Key));
            String unzipPath = getFilesDir().getPath() + File.separator + template.getName();
            try {
                ZipFile zipFile = new ZipFile(zipPath);
                if (zipFile.isEncrypted()) {

                    zipFile.setPassword(decryptKey);
                }
                zipFile.extractAll(unzipPath);
            } catch (Exception e) {
                // A corrupt archive or a wrong password leaves no template to load.
                e.printStackTrace();
                return null;
            }

            Log.e("Templateeeee", "onBackPressed call: unZipFile success: ");
        } catch (Exception e) {
            Log.e("Templateeeee", "onBackPressed call: unZipFile error: " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        return zipPath;
    }

    @Override
    public final void onBackPressed() {
        if (binding.layoutFullScreen.getVisibility() == View.VISIBLE)
        {
            binding.layoutControls.setVisibility(View.VISIBLE);
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.layoutImages.setVisibility(View.VISIBLE);
            binding.layoutFullScreen.setVisibility(View.GONE);

            // pauseMedia, then resumeAnimation, in that order.
            pauseMedia();

            resumeAnimation();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // setSystemUiVisibility replaces the whole flag set, so only the two light-bar flags
            // remain.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        else {
            super.onBackPressed();
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!keepPreview) {
            PreviewActivity.updatedJson = null;
            if (!exported) {

                if (posterChanged) {

                    File file = new File(getFilesDir() + File.separator + template.getName() + ".zip");
                    File file2 = new File(getFilesDir() + File.separator + template.getName());
                    if (file2.exists()) {
                        FileUris.delete(file2);
                    }
                    unzipTemplate(file.getPath());
                }
                Intent intent = new Intent(getBaseContext(), OnClearFromRecentService.class);
                stopService(intent);
            }
        }


        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
        if (musicPlayer != null) {
            musicPlayer.release();
        }


        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.stop();
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }

    }

    /**
     * Shows or hides the percentage text, using GONE so it takes no space, and does nothing when
     * it is already in the requested state.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            if (progressText.getVisibility() == View.VISIBLE)
                return;
            progressText.setVisibility(View.VISIBLE);
        } else {
            if (progressText.getVisibility() != View.VISIBLE)
                return;
            progressText.setVisibility(View.GONE);
        }
    }

    /**
     * Calls lottieView.f(), pauses the music and shows the volume-off icon, and pauses the video
     * and shows the play icon; null players are skipped.
     */
    public final void pauseMedia() {

        binding.lottieView.f();
        if (musicPlayer != null) {
            musicPlayer.pause();
            binding.imgVolume.setImageDrawable(getDrawable(R.drawable.vol_off));
        }


        if (videoPlayer != null) {
            videoPlayer.pause();
            binding.imgPlay.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Calls lottieView.g() only; the music and video players are not restarted here.
     */
    public final void resumeAnimation() {
        binding.lottieView.g();
    }

    /**
     * A tap on the animation opens PreviewActivity with the template and its music; the editor's
     * JSON and files are kept (keepPreview, updatedJson) until the preview returns.
     */
    public final void openPreview() {
        // There is nothing to preview before a JSON is loaded.
        if (templateJson == null) {
            return;
        }
        pauseMedia();
        keepPreview = true;
        // Both static fields get the current JSON; loadTemplate later prefers updatedJson, and
        // onDestroy keeps it because keepPreview is set.
        PreviewActivity.templateJson = PreviewActivity.updatedJson = templateJson;
        previewLauncher.launch(new Intent(this, PreviewActivity.class).putExtra("music_data", musicPath));
    }

    /**
     * Downloads previewUrl to newPath and extracts it, returning unzipTemplate's result: the zip
     * path on success, or null on any failure. The length comes from the first connection, while
     * the bytes come through a second stream from url.openStream().
     */
    public final String downloadFile(String newPath, String previewUrl) {
        try {
            URL url = new URL(previewUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            Log.e("SU--)", "" + url);
            int length = connection.getContentLength();
            // Both streams are closed however the copy ends.
            try (InputStream inputStream = new BufferedInputStream(url.openStream());
                 OutputStream fileOutputStream = new FileOutputStream(newPath)) {
                Log.e("SPlit_path--)", " " + newPath);
                byte[] bytes = new byte[1024];
                // TemplateTaskRunnable is posted to the UI thread once, before the copy starts.
                runOnUiThread(new TemplateTaskRunnable(this, 0));
                long total = 0L;
                int read;
                while ((read = inputStream.read(bytes)) != -1) {
                    total += read;
                    fileOutputStream.write(bytes, 0, read);
                    // Progress is only known when the server reports the content length.
                    if (length > 0) {
                        // total is a long, so total * 100 cannot overflow; 500,000 of 2,000,000
                        // bytes gives 25. A progress update is posted after each read.
                        int i = (int) ((total * 100) / length);
                        runOnUiThread(new ProgressUpdateRunnable(i, 0, this));
                    }
                }
                // Closed explicitly because the return expression runs unzipTemplate before
                // try-with-resources closes the streams, and the archive must be complete on disk
                // by then.
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                return new File(newPath).exists() ? unzipTemplate(newPath) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception--)", "" + e.getMessage());
            return null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Recorded so that onResume knows to call resumeAnimation.
        wasPaused = true;
        pauseMedia();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // skipResume cancels one resume: it is cleared while wasPaused stays true, so the next
        // onResume resumes the animation.
        if (wasPaused && !skipResume) {
            wasPaused = false;
            resumeAnimation();
        }
        if (skipResume) {
            skipResume = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Scales a 0–255 channel to 0–1 (51 gives 0.2); the green and blue versions below do the same.
     */
    public static float toUnitRed(int color) {
        return color / 255.0f;
    }

    public static float toUnitGreen(int color) {
        return color / 255.0f;
    }

    public static float toUnitBlue(int color) {
        return color / 255.0f;
    }


}

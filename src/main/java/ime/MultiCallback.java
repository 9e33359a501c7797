/*
 * Serves as one listener object for many unrelated callbacks. What the stored object means depends
 * on which interface method runs and, for some methods, on kind. Each method casts object to the
 * type it expects, so an instance must be built with the matching pair or the cast throws
 * ClassCastException. The largest path, loadRules, reads a binary weight file into tensors,
 * renames them through a key mapping, builds a RuleModel, and then fetches or loads one rule file
 * per registry entry through RuleFileHandler.
 */
package ime;

import android.content.ClipData;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import ads.AdsController;

import app.adapter.FontAdapter;

import app.callback.TemplateTaskRunnable;

import app.dispatch.TaggedUiRunnable;

import async.TaskUtils;

import codec.CodecInfo;
import codec.CodecLookup;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.willy.ratingbar.RotationRatingBar;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import download.FileDownloadTask;

import events.EventHub;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import app.interfaces.ItemClickCallback;

import kotlin.text.Charsets;

import media.TrackFormat;

import model.ModelFiles;
import model.ModelRegistry;
import model.RuleModel;
import model.Tensor;

import org.json.JSONArray;
import org.json.JSONObject;

import reactive.ValueConsumer;

import rules.RuleFileHandler;

import safety.CrashGuard;

import support.SupportCallback;

import view.ContentPayload;
import view.ViewHelper;

public final class MultiCallback implements CommitContentListener, AppLovinSdk.SdkInitializationListener, ItemClickCallback,
        ValueConsumer, EventHub.Listener,
        com.applovin.exoplayer2.c.i.a_2, FileDownloadTask.Callback, CodecLookup.Scorer, SupportCallback,
        Continuation, RotationRatingBar.OnRatingChangeListener {

    /**
     * Picks the branch in onItemClick (2), accept (3, 5) and then (12); any other value takes that
     * method's default branch.
     */
    public final int kind;
    /**
     * The target of every callback, cast per method: a view, an activity, a latch, a task source,
     * a registry list and so on.
     */
    public final Object object;

    public MultiCallback(Object obj, int num) {
        this.kind = num;
        this.object = obj;
    }

    /**
     * Hands the content to the view as a content payload and returns true only when
     * ViewHelper.receiveContent gives back null. Returning false makes ContentInputConnection fall
     * back to the wrapped connection.
     */
    public boolean commitInput(InputContent inputContentCompat, int flags, Bundle bundle) {
        View editText = (View)object;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of flags is the platform's read-URI-permission grant; when it is set, the
            // permission is requested before the view reads the URI.
            if ((flags & 1) != 0) {
                try {
                    inputContentCompat.info.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // A failed request ends here with false, so the content never reaches the
                    // view.
                    return false;
                }
                // A copy is made so the caller's bundle is not changed when the platform info is
                // added under the extra key.
                Bundle b = bundle == null ? new Bundle() : new Bundle(bundle);
                b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) inputContentCompat.info.getInfo());
                bundle = b;
            }
        }
        int i = Build.VERSION.SDK_INT;
        InputContent.ContentInfo contentInfo = inputContentCompat.info;
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentPayload.Builder builder = i < 31 ? new ContentPayload.LegacyBuilder(clip,2) : new ContentPayload.Api31Builder(clip,2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        return ViewHelper.receiveContent(editText, builder.build()) == null;
    }

    @Override
    public void onItemClick(int pos) {
        // Kind 2 previews the picked font in EditActivity; any other kind saves it in
        // FontActivity. pos must index fontFiles, or an ArrayIndexOutOfBoundsException follows.
        switch (kind) {
            case 2:
                EditActivity editActivity = (EditActivity) object;
                editActivity.selectedFontIndex = pos;
                editActivity.fontName = editActivity.fontFiles[pos];
                Typeface typeface = Typeface.createFromAsset(editActivity.getAssets(), editActivity.getResources().getString(R.string.fontFolder) + File.separator + editActivity.fontName);
                editActivity.binding.previewText.setTypeface(typeface);
                FontAdapter fontAdapter = editActivity.fontAdapter;
                // The adapter's selected row is moved and every row is redrawn, so the old
                // highlight is cleared.
                fontAdapter.selectedPosition = pos;
                fontAdapter.notifyDataSetChanged();
                break;
            default:
                FontActivity fontActivity = (FontActivity) object;
                fontActivity.fontName = fontActivity.fontFiles[pos];
                fontActivity.saveFontSelection();
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // Each branch casts obj to the type its caller sends (Boolean for kind 3, Throwable
        // otherwise), so a value of another type throws ClassCastException. It then posts work to
        // the activity's UI thread through runOnUiThread.
        switch (kind) {
            case 3:
                FilterActivity filterActivity = (FilterActivity) object;
                Boolean itemData = (Boolean) obj;
                filterActivity.runOnUiThread(new TaggedUiRunnable(filterActivity, 5));
                break;


            case 5:
                GalleryActivity.DoneClickListener clickListener = (GalleryActivity.DoneClickListener) object;
                Throwable itemData2 = (Throwable) obj;
                clickListener.galleryActivity.runOnUiThread(new TaggedUiRunnable(clickListener, 7));
                break;


            default:
                TemplateActivity templateActivity = (TemplateActivity) object;
                Throwable itemData3 = (Throwable) obj;
                templateActivity.runOnUiThread(new TemplateTaskRunnable(templateActivity, 1));
                break;
        }
    }

    /**
     * Kind 6: the rate-us dialog keeps the chosen rating for its Rate button.
     */
    @Override
    public void onRatingChange(RotationRatingBar ratingBar, float rating, boolean fromUser) {
        ((HomeActivity) object).chosenRating = rating;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Runs for any kind; object must be the AdsController, which is told the SDK is ready
        // after the log line.
        AdsController adsController = (AdsController) object;
        Log.d("AppLovin", "init: applovin success");
        adsController.onAppLovinReady();
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i outputBuffer) {
        c_2.a((c_2) object, (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }

    @Override
    public Object then(Task task) {
        // Kind 12 only counts a latch down; every other kind copies the task's outcome into a
        // TaskCompletionSource. Either way the return value is null.
        switch (kind) {
            default:
            {
                TaskCompletionSource source = (TaskCompletionSource) object;
                ExecutorService executorService = TaskUtils.executor;
                if (task.isSuccessful()) {
                    // The trySet calls return false instead of throwing if the source is already
                    // complete, so a second outcome is ignored.
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                }
                return null;
            }

            case 12:
            {
                CountDownLatch countDownLatch = (CountDownLatch) object;
                ExecutorService executorService = TaskUtils.executor;
                // Lowers the latch by one; await() returns once the count reaches zero.
                countDownLatch.countDown();
                return null;
            }
        }
    }

    @Override
    public int getScore(Object obj) {
        // Scores a codec for the track format held in object: 1 when supported, 0 when not, -1
        // when the support query throws QueryException.
        TrackFormat format = (TrackFormat) object;
        CodecInfo element = (CodecInfo) obj;
        Pattern pattern = CodecLookup.CODEC_PATTERN;
        try {
            return element.isSupported(format) ? 1 : 0;
        } catch (CodecLookup.QueryException e) {
            return -1;
        }
    }

    /**
     * Builds a RuleModel from the weight file and, if that works, makes sure each registry entry's
     * rule file is present and loaded. Any failure along the way leaves ruleModel null and skips
     * the second part.
     */
    @Override
    public void loadRules(File file) {
        RuleModel ruleModel;
        List<ModelRegistry.Entry> list = (List<ModelRegistry.Entry>) object;
        HashMap keyMapping = RuleModel.keyMapping;
        ModelFiles modelFiles = ModelFiles.INSTANCE;

        // A class already flagged by CrashGuard is skipped entirely, so no model is made.
        if (CrashGuard.isCrashing(ModelFiles.class)) {
            ruleModel = null;
        } else {
            HashMap<String, Tensor> weights;
            try {
                InputStream modelStream = new FileInputStream(file);
                // The buffer is sized by available(), and every bound check below is measured
                // against that value.
                int available = modelStream.available();
                DataInputStream dataInputStream = new DataInputStream(modelStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();

                // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Example: a header length of 20 gives dataStart 24, so the JSON sits in bytes
                    // 4..23 and tensor data starts at byte 24. A negative length makes the String
                    // constructor below throw, which the catch turns into null weights.
                    int dataStart = headerBuffer.getInt() + 4;

                    if (available >= dataStart) {
                        String header = new String(bytes, 4, dataStart - 4, Charsets.UTF_8);
                        // The header maps each tensor name to a JSON array of its dimensions, for
                        // example {"w": [2, 3]}.
                        JSONObject headerJson = new JSONObject(header);

                        JSONArray names = headerJson.names();
                        String[] keys = new String[names.length()];
                        for (int i = 0; i < keys.length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Names are sorted, so the float blocks are read in sorted-name order. The
                        // file must store them in that order, each block directly after the
                        // previous one.
                        if (1 < keys.length) {
                            Arrays.sort(keys);
                        }

                        HashMap<String, Tensor> parsedWeights = new HashMap<>();

                        int position = dataStart;
                        boolean truncated = false;

                        for (String key : keys) {
                            if (key != null) {
                                JSONArray shapeArray = headerJson.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int lastIndex = dimensions - 1;
                                // count becomes the product of the dimensions; an empty shape
                                // leaves it at 1, a single value.
                                int count = 1;

                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        int nextIndex = index + 1;
                                        int dimension = shapeArray.getInt(index);
                                        count *= dimension;
                                        shape[index] = dimension;
                                        if (nextIndex > lastIndex) {
                                            break;
                                        }
                                        index = nextIndex;
                                    }
                                }
                                // Each float takes 4 bytes: shape [2, 3] gives count 6, so the
                                // block is 24 bytes from position. A block that would end past the
                                // bytes read stops parsing.
                                int end = (count * 4) + position;
                                if (end > available) {
                                    truncated = true;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, position, end - position);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                                parsedWeights.put(key, tensor);
                                position = end;
                            }
                        }
                        // One truncated tensor discards every tensor parsed before it.
                        weights = truncated ? null : parsedWeights;
                    } else {
                        weights = null;
                    }
                } else {
                    weights = null;
                }
            } catch (Exception exception) {

                // Ordinary exceptions (I/O, malformed JSON, bad bounds) only mean no weights, with
                // nothing reported.
                weights = null;
            } catch (Throwable throwable) {
                // Other throwables are reported to CrashGuard under ModelFiles before giving up.
                CrashGuard.handle(ModelFiles.class, throwable);
                weights = null;
            }

            if (weights != null) {
                Map mapping = null;
                if (!CrashGuard.isCrashing(RuleModel.class)) {
                    try {
                        mapping = RuleModel.keyMapping;
                    } catch (Throwable throwable) {
                        CrashGuard.handle(RuleModel.class, throwable);
                    }
                }

                HashMap<String, Tensor> mappedWeights = new HashMap<>();
                // Without a key mapping no model is made.
                boolean unmapped = mapping == null;
                for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                    String key = entry.getKey();
                    // Names found in the mapping are renamed, and names absent from it keep their
                    // own name. A mapping entry whose value is null stops the loop, and no model
                    // is made.
                    if (!unmapped && mapping.containsKey(entry.getKey())) {
                        key = (String) mapping.get(entry.getKey());
                        if (key == null) {
                            unmapped = true;
                            break;
                        }
                    }
                    mappedWeights.put(key, entry.getValue());
                }

                if (unmapped) {
                    ruleModel = null;
                } else {
                    try {
                        // A constructor exception also leaves ruleModel null, so no rule files are
                        // fetched.
                        ruleModel = new RuleModel(mappedWeights);
                    } catch (Exception exception) {
                        ruleModel = null;
                    }
                }
            } else {
                ruleModel = null;
            }
        }
        if (ruleModel != null) {
            for (final ModelRegistry.Entry modelEntry : list) {
                // Example: use case spam with version 3 gives the file name spam_3_rule in the
                // ModelFiles directory.
                String fileName = modelEntry.useCase + '_' + modelEntry.version + "_rule";

                RuleFileHandler handler = new RuleFileHandler(6, modelEntry, ruleModel);
                File ruleFile = new File(ModelFiles.getDirectory(), fileName);
                String ruleUrl = modelEntry.ruleUrl;
                // Only a missing file with a known URL is downloaded, with the handler passed to
                // the download task. An existing file, or one with no URL, goes straight to the
                // handler.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUrl, ruleFile, handler).execute(new String[0]);
                } else {
                    handler.loadRules(ruleFile);
                }
            }
        }
    }

}

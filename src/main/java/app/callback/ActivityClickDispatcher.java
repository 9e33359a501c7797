/*
 * Handles clicks for several screens through one listener. The mode fixed at construction picks a
 * branch, and that branch casts target to the type it expects: the edit screen, the privacy
 * screen, the video player, the trim dialog, or one of two text-input helpers. Each branch reads
 * and writes its target's fields directly and then returns. Mode 4, and any value not listed,
 * falls to the password-toggle branch, so target must match the mode or the cast throws
 * ClassCastException.
 */
package app.callback;

import Jni.FFmpegCmd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.dialog.TrimMusicDialog;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.BaseActivity;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One instance serves one button. The pair of target and mode passed to the constructor decides
 * everything onClick does.
 */
public final class ActivityClickDispatcher implements View.OnClickListener {
    // Selects which screen's click handling this listener performs
    public final int mode;
    /**
     * This is held as a plain Object. Its real type is checked only by the cast in the branch that
     * the mode selects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // This counter is used only as the loop index when mode 3 joins the FFmpeg arguments.
        int i = 0;

        switch (this.mode) {
            case 0:
                EditActivity editActivity = (EditActivity) this.target;
                // The entered text and the chosen colour are copied onto the shared textData
                // object, which is then returned to the caller as the result.
                editActivity.textData.text = editActivity.binding.textInput.getText().toString();
                editActivity.textData.textColor = editActivity.textColor;
                // Every occurrence of the three font-extension strings is removed, anywhere in the
                // name and not only at the end, so fontName is stored without a file suffix.
                String cleanFontName = editActivity.fontName.replace(editActivity.getString(R.string.ttf), "").replace(editActivity.getString(R.string.otf), "").replace(editActivity.getString(R.string.ttc), "");
                editActivity.textData.fontName = cleanFontName;
                Intent intent = new Intent();
                // These extra keys must match whatever reads this result.
                intent.putExtra("Position", editActivity.position);
                intent.putExtra("text_data", editActivity.textData);
                // The result must be set before finish() so that the calling screen receives
                // RESULT_OK together with these extras.
                editActivity.setResult(Activity.RESULT_OK, intent);
                editActivity.finish();
                return;

            case 1:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) this.target;
                // Shows an indeterminate spinner and hides the content
                // until the task posted below runs two seconds later.
                privacyPolicyActivity.binding.progressBar.setVisibility(View.VISIBLE);
                privacyPolicyActivity.binding.progressBar.setIndeterminate(true);
                privacyPolicyActivity.binding.contentLayout.setVisibility(View.GONE);
                // The handler runs PrivacyPolicyShowTask after 2000 ms. Until then the spinner
                // stays visible and the content stays hidden.
                privacyPolicyActivity.handler.postDelayed(new PrivacyPolicyActivity.PrivacyPolicyShowTask(privacyPolicyActivity), 2000);
                return;

            case 2:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
                // The button is disabled so repeated taps can't open several choosers. The task
                // posted at the end of this branch runs two seconds later.
                videoPlayActivity.binding.actionButton.setEnabled(false);
                // Only the item at the current position is shared. position must be a valid index
                // into videoList, or get() throws.
                File file = new File(videoPlayActivity.videoList.get(videoPlayActivity.position).path);
                String playStoreLink = "https://play.google.com/store/apps/details?id=" + videoPlayActivity.getPackageName();
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for this app whose paths cover the file, otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(videoPlayActivity.getApplicationContext(), videoPlayActivity.getPackageName() + ".provider", file);
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                String path = file.getPath();
                // The MIME type comes from the text after the last dot, so "clip.mp4" gives "mp4".
                // A path with no dot passes the whole path as the extension.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1));
                shareIntent.setType(mimeTypeFromExtension);
                // The read grant lets the app picked in the chooser open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra("android.intent.extra.SUBJECT", videoPlayActivity.getResources().getString(com.appsflyer.adrevenue.R.string.app_name));
                shareIntent.putExtra("android.intent.extra.TEXT", playStoreLink);
                // NEW_TASK lets the chosen app start in its own task.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                videoPlayActivity.startActivity(Intent.createChooser(shareIntent, videoPlayActivity.getString(R.string.share_with)));
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(videoPlayActivity), 2000);
                return;

            case 3:
                TrimMusicDialog trimMusicDialog = (TrimMusicDialog) this.target;
                // Trimming goes ahead only when the range is positive and the displayed length
                // reads "00:15" (case-insensitive). Any other selection shows the warning toast
                // and leaves the dialog open.
                if (trimMusicDialog.rangeSeekbar.getSelectedMaxValue().intValue() - trimMusicDialog.rangeSeekbar.getSelectedMinValue().intValue() <= 0 || !trimMusicDialog.selectedTimeText.getText().toString().equalsIgnoreCase("00:15")) {
                    Toast.makeText(trimMusicDialog.getActivity(), trimMusicDialog.getResources().getString(R.string.max_audio_cut_warning), Toast.LENGTH_LONG).show();
                } else {
                    String songPath = trimMusicDialog.songPath;
                    // If there is no song path, nothing happens and the dialog stays open.
                    if (songPath != null) {
                        // saved is set before the cut starts, so it is already true when the
                        // dialog is dismissed below.
                        trimMusicDialog.saved = true;
                        Number selectedMinValue = trimMusicDialog.rangeSeekbar.getSelectedMinValue();
                        Number selectedMaxValue = trimMusicDialog.rangeSeekbar.getSelectedMaxValue();
                        // trimCallback must be a MusicActivityCallback, which supplies the
                        // activity that shows the loading dialog and receives the result.
                        MusicActivityCallback musicCutCallback = (MusicActivityCallback) trimMusicDialog.trimCallback;
                        MusicActivity musicActivity = musicCutCallback.activity;
                        // A loading dialog is built that can't be cancelled by touch or back, and
                        // it stays up while FFmpeg runs.
                        AlertDialog.Builder builder = new AlertDialog.Builder(musicActivity);
                        View dialogView = musicActivity.getLayoutInflater().inflate(R.layout.loading_dialog, null);
                        ((TextView) dialogView.findViewById(com.appsflyer.R.id.title)).setText(musicActivity.getResources().getString(R.string.preparing));
                        builder.setView(dialogView);
                        musicActivity.loadingDialog = builder.create();
                        musicActivity.loadingDialog.setCanceledOnTouchOutside(false);
                        musicActivity.loadingDialog.setCancelable(false);
                        musicActivity.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(musicActivity.loadingDialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        musicActivity.loadingDialog.show();
                        // The WRAP_CONTENT size is applied to the window after show(), starting
                        // from a copy of its current attributes.
                        musicActivity.loadingDialog.getWindow().setAttributes(layoutParams);
                        BaseActivity.setDialogImmersive(musicActivity.loadingDialog);
                        // The seekbar values are divided by 1000 with truncation. For example, min
                        // 12500 and max 27900 give start "12" and duration 27 − 12 = "15".
                        String startSeconds = String.valueOf(((Long) selectedMinValue).longValue() / 1000);
                        String durationSeconds = String.valueOf((((Long) selectedMaxValue).longValue() / 1000) - (((Long) selectedMinValue).longValue() / 1000));
                        File musicDir = new File(musicActivity.getFilesDir(), "Music");
                        if (!musicDir.exists()) musicDir.mkdirs();
                        File sourceFile = new File(songPath);
                        // Work on a copy whose name has no whitespace
                        File targetFile = new File(musicDir, sourceFile.getName().replaceAll("\\s", ""));
                        // Any earlier copy with the same name is deleted first so the copy starts
                        // fresh.
                        if (targetFile.exists()) targetFile.delete();
                        try {
                            musicActivity.copyFile(sourceFile, targetFile);
                            // If copyFile throws, songPath keeps the original source path and
                            // FFmpeg reads that file instead.
                            songPath = targetFile.getPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.e("", "songMainPath==>>  " + songPath);
                        String timestamp = new SimpleDateFormat(musicActivity.getResources().getString(R.string.dateFormate)).format(new Date());
                        // The output name is built from the current time in the resource date
                        // format, so separate trims get separate files unless they fall within the
                        // format's smallest unit.
                        String outputPath = musicDir.getAbsolutePath() + File.separator + timestamp + musicActivity.getResources().getString(R.string.audioFormate);
                        // Cut the selected range of the song with FFmpeg
                        String[] command = {"ffmpeg", "-y", "-ss", startSeconds, "-t", durationSeconds, "-i", songPath, outputPath};
                        StringBuffer stringBuffer = new StringBuffer();
                        // The arguments are joined into stringBuffer, each followed by a space.
                        while (i < command.length) {
                            stringBuffer.append(command[i] + " ");
                            i++;
                        }
                        // The same whole-second duration goes to exec in microseconds, and the
                        // listener receives the output path.
                        FFmpegCmd.exec(command, ((((Long) selectedMaxValue).longValue() / 1000) - (((Long) selectedMinValue).longValue() / 1000)) * 1000000L, new MusicDownloadListener(musicActivity, outputPath));
                        // The dialog is dismissed as soon as exec returns, while the loading
                        // dialog stays up for the callback to handle.
                        trimMusicDialog.dismiss();
                    }
                }
                return;

            case 5:
                // Mode 5 clears the helper's field.
                textinput.SearchClearHelper clearHelper = (textinput.SearchClearHelper) this.target;
                EditText editText = clearHelper.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The Editable is cleared in place, and refresh() then updates the helper's
                    // state to match the empty field.
                    if (text != null) text.clear();
                    clearHelper.refresh();
                }
                return;

            default:
                // This default branch handles mode 4 and every other value not matched above.
                textinput.PasswordToggleHelper toggle = (textinput.PasswordToggleHelper) this.target;
                TextView textView = toggle.textView;
                if (textView != null) {
                    int masked = 0;
                    // The caret position is captured before the transformation changes, so it can
                    // be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = toggle.textView;
                    if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) masked = 1;
                    TextView targetView = toggle.textView;
                    // Toggle between masked and plain text
                    TransformationMethod methodInstance = PasswordTransformationMethod.getInstance();
                    // A masked field gets a null method and shows plain text. Otherwise the
                    // password mask is applied.
                    if (masked != 0) methodInstance = null;
                    targetView.setTransformationMethod(methodInstance);
                    // A negative value means there was no selection, and then the caret is not
                    // restored.
                    if (selectionEnd >= 0) toggle.textView.setSelection(selectionEnd);
                    toggle.refresh();
                }
                return;
        }
    }

    public ActivityClickDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}

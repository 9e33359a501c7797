/*
 * Routes clicks for many screens through one View.OnClickListener: actionId, fixed at
 * construction, picks the behaviour, and target is cast to the concrete type that case expects.
 * Whoever builds the dispatcher must pair actionId with a target of the matching type, or the
 * first click throws ClassCastException. The cases range from dismissing a dialog or going back,
 * to launching a colour picker, validating and reporting a bug form, sharing a video file,
 * finishing first-run setup and swapping text layers in a template. Any actionId outside 0 to 9
 * falls to the default case.
 */
package app.callback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.dialog.TrimMusicDialog;
import app.dialog.UpdateTextDialog;
import app.mywork.MyWorkFragment;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ChooseColorActivity;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ReportBugActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;
import com.dorvabex.template.poster.maker.marketing.activity.StartUpActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Typed as OnCreateContextMenuListener, which Activity and Dialog both implement; each case
     * downcasts it to the class it needs.
     */
    public final View.OnCreateContextMenuListener target;
    /**
     * Selects the switch case in onClick. Values 0 to 9 have their own case, and every other
     * value, negative ones too, reaches the default.
     */
    public final int actionId;

    public ClickDispatcher(View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                // Launches ChooseColorActivity through the activity's own launcher, so the picked
                // colour comes back as an ActivityResult to whatever callback that launcher was
                // registered with.
                EditActivity editActivity = (EditActivity) this.target;
                editActivity.colorPickerLauncher.launch(new Intent(editActivity, ChooseColorActivity.class));
                return;
            case 1:
                // Cases 1 and 8 only dismiss. Case 1 accepts any Dialog, while case 8 requires a
                // TrimMusicDialog.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 2:
                final HomeActivity homeActivity = (HomeActivity) this.target;
                // The menu button is disabled at once, so repeated taps do nothing. The selection
                // in mediaFragment is cleared only when that fragment exists; a null fragment is
                // skipped.
                homeActivity.binding.menuButton.setEnabled(false);
                MyWorkFragment myWorkFragment = homeActivity.mediaFragment;
                if (myWorkFragment != null) {
                    myWorkFragment.clearSelection();
                }
                // ClearButtonEnabler is posted to run on the main thread 3000 ms after the click.
                new Handler(Looper.getMainLooper()).postDelayed(new ClearButtonEnabler(homeActivity), 3000L);
                return;
            case 3:
                MusicActivity musicActivity = (MusicActivity) this.target;
                // Cases 3 and 4 hand the click to the activity's normal back handling, the same
                // method the system back button calls.
                musicActivity.onBackPressed();
                return;
            case 4:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                previewActivity.onBackPressed();
                return;
            case 5:
                final ReportBugActivity reportBugActivity = (ReportBugActivity) this.target;
                // submitted is set before any field is checked, so it stays true even when
                // validation rejects the form.
                reportBugActivity.submitted = true;
                String title = reportBugActivity.binding.titleInput.getText().toString();
                String answer1 = reportBugActivity.binding.answer1Input.getText().toString();
                String answer2 = reportBugActivity.binding.answer2Input.getText().toString();
                String answer3 = reportBugActivity.binding.answer3Input.getText().toString();
                String answer5 = reportBugActivity.binding.answer5Input.getText().toString();
                String choice = reportBugActivity.selectedOption;
                // deviceKey joins the Settings.Secure ANDROID_ID and Build.MODEL with one space
                // between them, and it becomes the top-level key of the reported event.
                String androidId = Settings.Secure.getString(reportBugActivity.getContentResolver(), "android_id");
                String deviceKey = androidId + " " + Build.MODEL;
                // Collects each accepted answer, keyed by its question string. An optional field
                // left empty, or any rejected field, is left out.
                HashMap<Object, Object> hashMap = new HashMap<>();
                boolean isEmpty = TextUtils.isEmpty(title);
                // Each non-empty text field goes through the same three-way check on its first
                // character only. A space gives error_space, a match of specialCharPattern gives
                // error_special_character, and anything else restores the grey border and hides
                // the error. For example, a title of "Crash!" passes because only "C" is matched,
                // while " Crash" fails with error_space.
                final Pattern pattern = reportBugActivity.specialCharPattern;
                boolean hasError;
                // The title is required, and empty text shows error_txt. This branch assigns
                // hasError on every path, so it also initialises the flag; the later checks only
                // ever set it to true.
                if (isEmpty) {
                    reportBugActivity.binding.titleInput.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                    reportBugActivity.binding.titleError.setText(reportBugActivity.getResources().getText(R.string.error_txt));
                    reportBugActivity.binding.titleError.setVisibility(View.VISIBLE);
                    hasError = true;
                } else {
                    // substring(0, 1) cannot throw here because isEmpty already ruled out a
                    // zero-length string.
                    String firstChar = title.substring(0, 1);
                    Matcher matcher = pattern.matcher(firstChar);
                    // equalsIgnoreCase against a one-character space acts as a plain equality
                    // test. Only an ASCII space triggers it, not a tab or other whitespace.
                    if (!firstChar.equalsIgnoreCase(" ")) {
                        if (matcher.find()) {
                            reportBugActivity.binding.titleInput.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                            reportBugActivity.binding.titleError.setText(reportBugActivity.getResources().getText(R.string.error_special_character));
                            reportBugActivity.binding.titleError.setVisibility(View.VISIBLE);
                            hasError = true;
                        } else {
                            reportBugActivity.binding.titleInput.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                            reportBugActivity.binding.titleError.setVisibility(View.GONE);
                            hashMap.put(reportBugActivity.getString(R.string.title_your_report), title);
                            hasError = false;
                        }
                    } else {
                        reportBugActivity.binding.titleInput.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.titleError.setText(reportBugActivity.getResources().getText(R.string.error_space));
                        reportBugActivity.binding.titleError.setVisibility(View.VISIBLE);
                        hasError = true;
                    }
                }
                // Answers 1 to 3 are optional. An empty field is neither flagged nor added, and
                // its border and error view are left as they were.
                if (!TextUtils.isEmpty(answer1)) {
                    String firstChar = answer1.substring(0, 1);
                    Matcher matcher = pattern.matcher(firstChar);
                    if (!firstChar.equalsIgnoreCase(" ")) {
                        if (matcher.find()) {
                            reportBugActivity.binding.answer1Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                            reportBugActivity.binding.answer1Error.setText(reportBugActivity.getResources().getText(R.string.error_special_character));
                            reportBugActivity.binding.answer1Error.setVisibility(View.VISIBLE);
                            hasError = true;
                        } else {
                            reportBugActivity.binding.answer1Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                            reportBugActivity.binding.answer1Error.setVisibility(View.GONE);
                            hashMap.put(reportBugActivity.getString(R.string.question_1), answer1);
                        }
                    } else {
                        reportBugActivity.binding.answer1Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.answer1Error.setText(reportBugActivity.getResources().getText(R.string.error_space));
                        reportBugActivity.binding.answer1Error.setVisibility(View.VISIBLE);
                        hasError = true;
                    }
                }
                if (!TextUtils.isEmpty(answer2)) {
                    String firstChar = answer2.substring(0, 1);
                    Matcher matcher = pattern.matcher(firstChar);
                    if (!firstChar.equalsIgnoreCase(" ")) {
                        if (matcher.find()) {
                            reportBugActivity.binding.answer2Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                            reportBugActivity.binding.answer2Error.setText(reportBugActivity.getResources().getText(R.string.error_special_character));
                            reportBugActivity.binding.answer2Error.setVisibility(View.VISIBLE);
                            hasError = true;
                        } else {
                            reportBugActivity.binding.answer2Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                            hashMap.put(reportBugActivity.getString(R.string.question_2), answer2);
                            reportBugActivity.binding.answer2Error.setVisibility(View.GONE);
                        }
                    } else {
                        reportBugActivity.binding.answer2Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.answer2Error.setText(reportBugActivity.getResources().getText(R.string.error_space));
                        reportBugActivity.binding.answer2Error.setVisibility(View.VISIBLE);
                        hasError = true;
                    }
                }
                if (!TextUtils.isEmpty(answer3)) {
                    String firstChar = answer3.substring(0, 1);
                    Matcher matcher = pattern.matcher(firstChar);
                    if (!firstChar.equalsIgnoreCase(" ")) {
                        if (matcher.find()) {
                            reportBugActivity.binding.answer3Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                            reportBugActivity.binding.answer3Error.setText(reportBugActivity.getResources().getText(R.string.error_special_character));
                            reportBugActivity.binding.answer3Error.setVisibility(View.VISIBLE);
                            hasError = true;
                        } else {
                            reportBugActivity.binding.answer3Error.setVisibility(View.GONE);
                            reportBugActivity.binding.answer3Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                            hashMap.put(reportBugActivity.getString(R.string.question_3), answer3);
                        }
                    } else {
                        reportBugActivity.binding.answer3Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.answer3Error.setText(reportBugActivity.getResources().getText(R.string.error_space));
                        reportBugActivity.binding.answer3Error.setVisibility(View.VISIBLE);
                        hasError = true;
                    }
                }
                // Answer 4 comes from selectedOption. A null or empty value, or the placeholder
                // text "Choose one...", counts as no choice and sets the error.
                if (!TextUtils.isEmpty(choice) && !choice.equals("Choose one...")) {
                    hashMap.put(reportBugActivity.getString(R.string.question_4), choice);
                } else {
                    reportBugActivity.binding.answer4Layout.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                    reportBugActivity.binding.answer4Error.setVisibility(View.VISIBLE);
                    hasError = true;
                }
                // Answer 5 is required like the title. Its checks test the space first and then
                // the pattern, which gives the same outcome as the nested form used above.
                if (TextUtils.isEmpty(answer5)) {
                    reportBugActivity.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                    reportBugActivity.binding.answer5Error.setText(reportBugActivity.getResources().getText(R.string.error_txt));
                    reportBugActivity.binding.answer5Error.setVisibility(View.VISIBLE);
                    hasError = true;
                } else {
                    String firstChar = answer5.substring(0, 1);
                    Matcher matcher = pattern.matcher(firstChar);
                    if (firstChar.equalsIgnoreCase(" ")) {
                        reportBugActivity.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.answer5Error.setText(reportBugActivity.getResources().getText(R.string.error_space));
                        reportBugActivity.binding.answer5Error.setVisibility(View.VISIBLE);
                        hasError = true;
                    } else if (matcher.find()) {
                        reportBugActivity.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_red_border));
                        reportBugActivity.binding.answer5Error.setText(reportBugActivity.getResources().getText(R.string.error_special_character));
                        reportBugActivity.binding.answer5Error.setVisibility(View.VISIBLE);
                        hasError = true;
                    } else {
                        reportBugActivity.binding.answer5Error.setVisibility(View.GONE);
                        reportBugActivity.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                        hashMap.put(reportBugActivity.getString(R.string.question_5), answer5);
                    }
                }
                // Every field has been checked by this point, so all bad fields are marked in one
                // pass. Any failure means nothing is sent and the form keeps what was typed.
                if (hasError) {
                    return;
                }
                // The answers map is wrapped in a one-entry map, which is then stored under
                // deviceKey. This gives a two-level nesting as the event's parameters.
                HashMap hashMap2 = new HashMap();
                hashMap2.put("", hashMap);
                HashMap hashMap3 = new HashMap();
                hashMap3.put(deviceKey, hashMap2);
                // The analytics library is activated on every successful submit, using a config
                // built from the app_metrica string resource. The event is then reported under the
                // name "Report Bug".
                YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder(reportBugActivity.getResources().getString(R.string.app_metrica)).build();
                YandexMetrica.activate(reportBugActivity.getApplicationContext(), build);
                YandexMetrica.reportEvent("Report Bug", hashMap3);
                // The keyboard is hidden only when the input method is accepting text and some
                // view has focus, because hideSoftInputFromWindow needs that view's window token.
                InputMethodManager inputMethodManager = (InputMethodManager) reportBugActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isAcceptingText()) {
                    View currentFocus = reportBugActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // On success the form is hidden, the success views are shown, the submit button is
                // removed, and every input is reset, including the spinner back to position 0.
                reportBugActivity.binding.successLayout.setVisibility(View.VISIBLE);
                reportBugActivity.binding.formLayout.setVisibility(View.GONE);
                reportBugActivity.binding.titleInput.setText("");
                reportBugActivity.binding.answer1Input.setText("");
                reportBugActivity.binding.answer2Input.setText("");
                reportBugActivity.binding.answer3Input.setText("");
                reportBugActivity.binding.answer5Input.setText("");
                reportBugActivity.binding.successText.setVisibility(View.VISIBLE);
                reportBugActivity.binding.submitButton.setVisibility(View.GONE);
                reportBugActivity.binding.answer4Spinner.setSelection(0);
                return;
            case 6:
                ShareActivity shareActivity = (ShareActivity) this.target;
                try {
                    // The intent targets only the package named by R.string.wpPackage. If that app
                    // is absent, startActivity throws ActivityNotFoundException and the catch
                    // shows share_to_wp_error instead.
                    Intent intent = new Intent("android.intent.action.SEND").setType("video/*").setPackage(shareActivity.getString(R.string.wpPackage));
                    Context applicationContext = shareActivity.getApplicationContext();
                    // This authority must equal the one declared for the FileProvider. The read
                    // grant lets the receiver read videoFile.
                    String authority = shareActivity.getApplicationContext().getPackageName() + ".provider";
                    // getUriForFile turns videoFile into a content URI, which is placed in
                    // EXTRA_STREAM.
                    shareActivity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, authority, shareActivity.videoFile)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(shareActivity.getApplicationContext(), shareActivity.getString(R.string.share_to_wp_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                StartUpActivity startUpActivity = (StartUpActivity) this.target;
                // The flag is written with commit(), which writes synchronously, so it is stored
                // before this activity finishes.
                SharedPreferences.Editor editor = startUpActivity.appPreferences.preferences.edit();
                editor.putBoolean("Story_maker_intro", true);
                editor.commit();
                // Calling finish() after startActivity removes the start-up screen from the back
                // stack, so pressing back in HomeActivity does not return to it.
                startUpActivity.startActivity(new Intent(startUpActivity.getApplicationContext(), HomeActivity.class));
                startUpActivity.finish();
                return;
            case 8:
                TrimMusicDialog trimMusicDialog = (TrimMusicDialog) this.target;
                trimMusicDialog.dismiss();
                return;
            case 9:
                UpdateTextDialog updateTextDialog = (UpdateTextDialog) this.target;
                // saved is already true by the time dismiss() runs below.
                updateTextDialog.saved = true;
                ArrayList newLayers = updateTextDialog.items;
                // The listener must be a MusicPickResultCallback, or this throws ClassCastException.
                MusicPickResultCallback listener = (MusicPickResultCallback) updateTextDialog.listener;
                // Old layers are copied before textLayers is cleared, so replaceTextLayers receives
                // both lists. The copy is shallow.
                ArrayList oldLayers = new ArrayList();
                TemplateActivity templateActivity = listener.activity;
                oldLayers.addAll(templateActivity.textLayers);
                // The selection is cleared before the list is emptied, so selectedLayer never
                // refers to a layer that has left textLayers.
                templateActivity.editorState.selectedLayer = null;
                templateActivity.textLayers.clear();
                // textLayers is refilled from the dialog's items, so afterwards both lists hold
                // the same layer objects.
                templateActivity.textLayers.addAll(newLayers);
                templateActivity.replaceTextLayers(oldLayers, newLayers);
                updateTextDialog.dismiss();
                return;
            default:
                // Any other actionId casts target to the com.facebook.login class g_2 and calls
                // its d().
                com.facebook.login.g_2 loginFragment = (com.facebook.login.g_2) this.target;
                loginFragment.d();
                return;
        }
    }
}

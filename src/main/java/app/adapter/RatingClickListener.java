/*
 * Handles two unrelated clicks chosen by kind. Kind 0 reports a tap on an ImageFilterAdapter row
 * by the holder's current position. Any other kind serves a rating dialog in HomeActivity: it
 * reads the chosen rating, sets the Story_maker_rate preference to true, and opens the store page
 * or an email chooser, closing the dialog unless no valid rating was picked.
 */
package app.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class RatingClickListener implements View.OnClickListener {
    /**
     * 0 selects the image filter case; every other value selects the rating case, which casts
     * target to HomeActivity and extra to Dialog.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public RatingClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageFilterAdapter imageFilterAdapter = (ImageFilterAdapter) target;
                ImageFilterAdapter.ImageFilterViewHolder imageFilterViewHolder = (ImageFilterAdapter.ImageFilterViewHolder) extra;
                imageFilterAdapter.listener.onItemClick(imageFilterViewHolder.getAdapterPosition());
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) target;
                Dialog dialog = (Dialog) extra;
                // Ratings of 4 or more open the store
                // listing, and ratings above 0 up to 3 open an email chooser. Anything else, such
                // as 0 or 3.5, shows a toast and keeps the dialog open.
                float rating = homeActivity.chosenRating;
                if (rating >= 4.0f) {
                    // commit writes the flag synchronously before the store page is launched.
                    SharedPreferences.Editor editor = homeActivity.appPreferences.preferences.edit();
                    editor.putBoolean("Story_maker_rate", true);
                    editor.commit();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The link is the play_store_list string followed by this app's package name.
                    intent.setData(Uri.parse(homeActivity.getString(R.string.play_store_list) + homeActivity.getPackageName()));
                    homeActivity.startActivity(intent);
                } else if (rating <= 3.0f && rating > 0.0f) {
                    SharedPreferences.Editor editor = homeActivity.appPreferences.preferences.edit();
                    editor.putBoolean("Story_maker_rate", true);
                    editor.commit();
                    // The mailto string plus the encoded feedback address form the URI, and the
                    // subject is the app name string.
                    Intent intent2 = new Intent(Intent.ACTION_SENDTO, Uri.parse(homeActivity.getString(R.string.mailto) + Uri.encode(homeActivity.getResources().getString(R.string.feedback_email))));
                    intent2.putExtra(Intent.EXTRA_SUBJECT, homeActivity.getResources().getString(com.appsflyer.adrevenue.R.string.app_name));
                    try {
                        homeActivity.startActivity(Intent.createChooser(intent2, homeActivity.getString(R.string.send_email_via)));
                        dialog.dismiss();
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(homeActivity, homeActivity.getString(R.string.no_email_installed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // No rating chosen: keep the dialog open
                    Toast.makeText(homeActivity, homeActivity.getString(R.string.rating_validation), Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}

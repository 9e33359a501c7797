/*
 * Handles the filter screen's result for TemplateActivity. When the result is OK with data, it
 * marks the poster changed, then looks for a filterImageList extra. If the extra is there, it
 * replaces imagePaths with it and copies each filtered file into the cache directory under its
 * asset's name from templateJson. It then refreshes or builds the image list and reloads the
 * animation. A non-OK result or null data changes nothing; a missing extra only sets
 * posterChanged.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.FileUris;

public final class FilterListResultCallback implements ActivityResultCallback {
    public final TemplateActivity activity;

    public FilterListResultCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent data;
        TemplateActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == Activity.RESULT_OK && (data = result.getData()) != null) {
            activity.posterChanged = true;
            ArrayList stringArrayListExtra = data.getStringArrayListExtra("filterImageList");
            if (stringArrayListExtra != null) {
                activity.imagePaths.clear();
                activity.imagePaths.addAll(stringArrayListExtra);
                activity.applyingFilters = true;
                if (activity.imageAdapter != null) {
                    activity.imageAdapter.notifyDataSetChanged();
                }
                activity.pauseMedia();
                ArrayList<String> filterImages = activity.imagePaths;
                if (activity.templateJson != null) {
                    try {
                        JSONArray assets = new JSONObject(activity.templateJson).getJSONArray("assets");
                        // walker counts only assets that have a p key, so the n-th such asset
                        // pairs with the n-th path. Example: assets [p=a, no p, p=b] copy paths 0
                        // and 1 to cacheDir/a and cacheDir/b. If there are fewer paths than such
                        // assets, get throws and the catch ends copying early.
                        int walker = 0;
                        int indexer = 0;
                        while (indexer < assets.length()) {
                            JSONObject assetObj = (JSONObject) assets.get(indexer);
                            if (assetObj.has("p")) {
                                String getp = assetObj.getString("p");
                                if (activity.applyingFilters) {
                                    String localPath = (String) filterImages.get(walker);
                                    // contains is a substring test, so any path that includes the
                                    // cache directory's path anywhere is not copied.
                                    if (!localPath.contains(activity.cacheDir.getPath())) {
                                        FileUris.copy(new File(localPath), new File(activity.cacheDir, getp));
                                    }
                                }
                                walker++;
                            }
                            indexer++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // applyingFilters is set above and cleared here, so copying happens only within this
                // pass.
                if (activity.applyingFilters) {
                    activity.applyingFilters = false;
                }
                // With no adapter yet, setupImageList builds the list from the new paths instead.
                if (activity.imageAdapter != null) {
                    activity.imageAdapter.notifyDataSetChanged();
                } else {
                    activity.setupImageList();
                }
                // This runs even when templateJson is null or parsing failed.
                activity.loadLottieAnimation(activity.templateJson);
            }
        }
    }
}

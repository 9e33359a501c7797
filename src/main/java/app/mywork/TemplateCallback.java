/*
 * Turns the encrypted template reply into HomeFragment's category list. The body is read as text,
 * decrypted with a key from resources and parsed by Gson into a TemplateList. On status 1 it is
 * filtered, its names optionally sent for translation, added to items and shown through
 * setupRecyclerView. Any exception on the way, and onFailure, hide the progress bar and show the
 * no-data layout.
 */
package app.mywork;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.callback.FilterErrorListener;
import app.model.TemplateCategory;
import app.model.TemplateItem;
import app.model.TemplateList;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the template list request: onResponse gets a response, onFailure gets a failed call.
 */
public final class TemplateCallback implements Callback<ResponseBody> {
    public final HomeFragment fragment;

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        HomeFragment homeFragment = this.fragment;
        String str = null;
        // Read the whole body as text, closing the source afterwards
        try {
            ResponseBody responseBody = response.body();
            gj.g_2 source = responseBody.d();
            String text;
            try {
                text = source.d0(ui.h_2.h(source, ac.d_2.m(responseBody.c())));
            } catch (Throwable throwable) {
                kotlin.io.CloseableKt.closeFinally(source, throwable);
                throw throwable;
            }
            // Closed on the success path too; closeFinally with a null cause just closes the
            // source.
            kotlin.io.CloseableKt.closeFinally(source, null);
            str = text;
        } catch (IOException | NullPointerException e) {
            // An error response has no body; str stays null and the decrypt below fails into no-data.
            e.printStackTrace();
        }
        try {
            // A null body or a null cipherHelper makes this throw, which the outer catch turns
            // into the no-data state.
            String decrypt = homeFragment.cipherHelper.decrypt(str, homeFragment.getActivity().getString(R.string.Secret_Key));
            Gson decryptBuildGson = new GsonBuilder().create();
            TemplateList templateList = (TemplateList) decryptBuildGson.fromJson(decrypt, TemplateList.class);
            // A null parse result returns here without changing any view.
            if (templateList == null) {
                return;
            }
            // Any status other than 1 shows the server message; a null status throws and ends in
            // the outer catch.
            if (templateList.getStatus().intValue() != 1) {
                Toast.makeText(homeFragment.getActivity(), templateList.getMessage(), Toast.LENGTH_SHORT).show();
                homeFragment.binding.progressBar.setVisibility(View.GONE);
                homeFragment.binding.noDataLayout.setVisibility(View.VISIBLE);
                homeFragment.binding.noDataText.setText(homeFragment.getString(R.string.no_data));
                return;
            }
            if (templateList.getCategories() != null && templateList.getCategories().size() != 0) {
                for (TemplateCategory category : templateList.getCategories()) {
                    if (category != null) {
                        try {
                            // Drop the items 131-133 from the "Minimal" category
                            if (category.getId().equalsIgnoreCase("3") && category.getName().equalsIgnoreCase("Minimal")) {
                                List<TemplateItem> itemsList = category.getItems();
                                // The loop walks backwards so removals don't shift indices not yet
                                // visited.
                                for (int index = itemsList.size() - 1; index >= 0; index--) {
                                    // A failure on one item is logged and the walk moves to the
                                    // next index.
                                    try {
                                        TemplateItem item = itemsList.get(index);
                                        if (item.getId() != null) {
                                            // Ids are compared ignoring case, and an item with a
                                            // null id is kept.
                                            if (item.getId().equalsIgnoreCase("133") || item.getId().equalsIgnoreCase("132") || item.getId().equalsIgnoreCase("131")) {
                                                category.getItems().remove(item);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Names are translated only when the device language is not English. Results
                // arrive later through FilterErrorListener, keyed by category position in items.
                if (!homeFragment.deviceCode.equals("en")) {
                    // One translate request is sent per category, in list order, before the
                    // categories are added to items.
                    for (int position = 0; position < templateList.getCategories().size(); position++) {
                        homeFragment.translate(templateList.getCategories().get(position).getName(), homeFragment.deviceCode, new FilterErrorListener(homeFragment, position));
                    }
                }
            }
            // A null category list makes addAll throw into the no-data catch; an empty list still
            // hides no-data and sets up an empty list view.
            homeFragment.items.addAll(templateList.getCategories());
            homeFragment.binding.progressBar.setVisibility(View.GONE);
            homeFragment.binding.noDataLayout.setVisibility(View.GONE);
            // Runs after items is filled so the new adapter sees every category.
            HomeFragment.setupRecyclerView(homeFragment);
        } catch (Exception e) {
            e.printStackTrace();
            homeFragment.binding.progressBar.setVisibility(View.GONE);
            homeFragment.binding.noDataLayout.setVisibility(View.VISIBLE);
            homeFragment.binding.noDataText.setText(homeFragment.getString(R.string.no_data));
            Log.e("error", "onResponse: " + e.getMessage());
        }
    }

    public TemplateCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Retrofit calls this when no response arrived, such as after a network error.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.binding.progressBar.setVisibility(View.GONE);
        homeFragment.binding.noDataLayout.setVisibility(View.VISIBLE);
        homeFragment.binding.noDataText.setText(homeFragment.getString(R.string.no_data));
        Log.e("Call", "onFailure: " + throwable.getMessage());
    }
}

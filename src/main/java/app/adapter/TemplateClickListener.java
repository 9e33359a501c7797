/*
 * Handles four kinds of click, chosen by kind, each casting target and extra to the types its case
 * needs. Kind 0 forwards an ImageAdapter row tap by position; kind 1 opens the tapped home
 * template in TemplateActivity; kind 2 either toggles a saved video's selection or opens the video
 * player; any other kind retries or proceeds from a network dialog in TemplateActivity.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

import app.model.VideoItem;
import app.model.TemplateCategory;
import app.model.TemplateItem;
import app.mywork.HomeFragment;
import app.mywork.MyWorkFragment;
import app.mywork.SelectionHandler;
import utils.NetworkUtils;
import common.SharedState;

import java.util.ArrayList;

public final class TemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TemplateClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.kind) {
            case 0:
                ImageAdapter imageAdapter = (ImageAdapter) target;
                RecyclerView.ViewHolder holder = (ImageAdapter.ImageViewHolder) extra;
                // The position is read from the holder at tap time, because ImageAdapter's binding
                // passes the holder rather than a position.
                imageAdapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            case 1:
                TemplateAdapter templateAdapter = (TemplateAdapter) target;
                TemplateAdapter.TemplateViewHolder templateViewHolder = (TemplateAdapter.TemplateViewHolder) extra;
                int absoluteAdapterPosition = templateViewHolder.getAbsoluteAdapterPosition();
                // The listener must be a SelectionHandler, since its fragment holds both the
                // category list and the open guard.
                HomeFragment homeFragment = ((SelectionHandler) templateAdapter.listener).fragment;
                // Guards against opening the template twice
                if (!homeFragment.downloadChecked) {
                    homeFragment.downloadChecked = true;
                    // The category is picked by the adapter's selectedId and the template by the
                    // tapped row within it; for selectedId 2 and row 5, the sixth item of the
                    // third category opens.
                    TemplateItem template = (TemplateItem) ((TemplateCategory) homeFragment.items.get(templateAdapter.selectedId)).getItems().get(absoluteAdapterPosition);
                    Log.e("NotFound", "TemplateOpen: tCatId: " + template.getCategoryId() + " id: " + template.getId());
                    Intent intent = new Intent(homeFragment.getActivity(), TemplateActivity.class);
                    intent.putExtra("Template_open", template);
                    // The whole template object goes in the Template_open extra for
                    // TemplateActivity to read.
                    homeFragment.startActivity(intent);
                    return;
                }
                return;
            case 2:
                VideoAdapter videoAdapter = (VideoAdapter) target;
                VideoAdapter.VideoViewHolder videoViewHolder = (VideoAdapter.VideoViewHolder) extra;
                int absoluteAdapterPosition2 = videoViewHolder.getAbsoluteAdapterPosition();
                MyWorkFragment myWorkFragment = ((MyWorkFragment.Callbacks) videoAdapter.listener).fragment;
                // In selection mode a tap flips the item's selected flag, redraws only that row
                // and lets the fragment recount the selection instead of opening the video.
                if (myWorkFragment.items.get(absoluteAdapterPosition2).selectionMode) {
                    ArrayList<VideoItem> arrayList = myWorkFragment.items;
                    if (arrayList.get(absoluteAdapterPosition2).selected) {
                        z = false;
                        arrayList.get(absoluteAdapterPosition2).selected = z;
                        myWorkFragment.adapter.notifyItemChanged(absoluteAdapterPosition2);
                        myWorkFragment.updateSelection();
                        return;
                    }
                    z = true;
                    arrayList.get(absoluteAdapterPosition2).selected = z;
                    myWorkFragment.adapter.notifyItemChanged(absoluteAdapterPosition2);
                    myWorkFragment.updateSelection();
                    return;
                }
                // Outside selection mode the tapped index is stored on the fragment before the
                // player starts.
                myWorkFragment.selectedIndex = absoluteAdapterPosition2;
                // The player gets a copy in the static SharedState.pendingVideos. "video_pos" indexes that
                // copy, so later changes to the fragment's list do not reach it.
                SharedState.pendingVideos = new ArrayList<>();
                SharedState.pendingVideos.addAll(myWorkFragment.items);
                Intent intent = new Intent(myWorkFragment.getActivity(), VideoPlayActivity.class);
                intent.putExtra("video_pos", absoluteAdapterPosition2);
                myWorkFragment.startActivity(intent);
                return;
            default:
                TemplateActivity templateActivity = (TemplateActivity) target;
                Dialog dialog = (Dialog) extra;
                // The dialog is always dismissed first; without a network it is shown again, so it
                // stays up, and with one the activity goes on through proceed.
                boolean canProceed = NetworkUtils.isNetworkAvailable(templateActivity);
                dialog.dismiss();
                if (!canProceed) {
                    dialog.show();
                } else {
                    templateActivity.proceed();
                }
                return;
        }
    }



}

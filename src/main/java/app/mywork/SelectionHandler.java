/*
 * Tracks a single playing template across HomeFragment's category lists, storing the current group
 * and child position on the fragment so the next selection can clear the previous one.
 */
package app.mywork;

import app.listener.ItemSelectionListener;
import app.model.TemplateCategory;

import java.util.ArrayList;

public final class SelectionHandler implements ItemSelectionListener {
    public final HomeFragment fragment;

    @Override
    public final void onItemSelected(int groupPosition, int childPosition, boolean isSelected) {
        HomeFragment homeFragment = this.fragment;
        boolean wasSelectionMode = homeFragment.selectionMode;
        ArrayList<TemplateCategory> categories = homeFragment.items;
        if (groupPosition != -1 && childPosition != -1) {
            // Only a call with both positions valid changes selectionMode and the item's isPlaying
            // flag.
            homeFragment.selectionMode = isSelected;
            ((TemplateCategory) categories.get(groupPosition)).getItems().get(childPosition).isPlaying = isSelected;
        }
        // Clear the previous selection and refresh the row that showed it
        if (wasSelectionMode && isSelected) {
            int previousGroup = homeFragment.selectedGroupPosition;
            if (previousGroup != -1 && homeFragment.selectedChildPosition != -1) {
                ((TemplateCategory) categories.get(previousGroup)).getItems().get(homeFragment.selectedChildPosition).isPlaying = false;
                // A category with its own adapter refreshes just the child; otherwise the outer
                // adapter refreshes the whole group row.
                if (((TemplateCategory) categories.get(homeFragment.selectedGroupPosition)).adapter != null) {
                    ((TemplateCategory) categories.get(homeFragment.selectedGroupPosition)).adapter.notifyItemChanged(homeFragment.selectedChildPosition);
                } else {
                    homeFragment.adapter.notifyItemChanged(homeFragment.selectedGroupPosition);
                }
            }
        }
        // Positions are stored even when -1. Example: selecting (2,5) then (0,1) marks (0,1),
        // clears (2,5), then records 0 and 1.
        homeFragment.selectedGroupPosition = groupPosition;
        homeFragment.selectedChildPosition = childPosition;
    }

    public SelectionHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}

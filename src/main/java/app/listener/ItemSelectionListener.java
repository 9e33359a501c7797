package app.listener;

/**
 * A template of a category row was selected (its preview plays) or deselected.
 */
public interface ItemSelectionListener {
    void onItemSelected(int groupPosition, int childPosition, boolean isSelected);
}

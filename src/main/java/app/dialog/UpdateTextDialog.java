/*
 * Shows a bottom sheet that lists text items in a RecyclerView. The items are copied into the
 * sheet's own list at construction and handed to an UpdateTextAdapter, whose clicks go to an
 * ActionCallback built on this dialog. The save and close buttons go to dispatcher classes. Like
 * the trim sheet, it uses the custom bottom-sheet theme, a two-layer window background, immersive
 * flags and a show listener that expands the sheet. On dismissal it calls dismissCallback unless
 * saved is true.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.adapter.UpdateTextAdapter;
import app.callback.ClickDispatcher;
import app.callback.MultiActionClickListener;
import app.callback.MusicPickResultCallback;
import app.listeners.ActionCallback;
import app.listeners.MultiCallback;
import app.listeners.DismissCallback;
import listener.TextUpdateListener;

public class UpdateTextDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public ImageView closeButton;
    public ImageView saveButton;
    public RecyclerView recyclerView;
    /**
     * Assigning a MusicPickResultCallback here compiles only because that type is a
     * TextUpdateListener.
     */
    public TextUpdateListener listener;
    public View rootView;
    public boolean saved = false;
    public DismissCallback dismissCallback;
    /**
     * This is a separate list, so later adds or removes in the caller's list do not reach the
     * sheet; addAll copies the references, not the items.
     */
    public final ArrayList items = new ArrayList<>();
    public UpdateTextAdapter adapter;

    public UpdateTextDialog(ArrayList items, MusicPickResultCallback listener, MultiCallback dismissCallback) {
        // ArrayList.addAll throws NullPointerException when given null, so items must not be null.
        this.items.addAll(items);
        this.listener = listener;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Leaves the list empty and dismissCallback null, as when the system re-creates the sheet.
     */
    public UpdateTextDialog() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_update_text, container, false);
        closeButton = rootView.findViewById(R.id.ic_close);
        saveButton = rootView.findViewById(R.id.btn_save);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The adapter gets the sheet's own list: the constructor's copy, or an empty list after
        // the no-argument constructor.
        adapter = new UpdateTextAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Item clicks reach this dialog through an ActionCallback stored on the adapter's
        // clickListener field.
        adapter.clickListener = new ActionCallback(this);
        saveButton.setOnClickListener(new ClickDispatcher(this, 9));
        closeButton.setOnClickListener(new MultiActionClickListener(this, 7));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = getDialog().getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getDialog().getWindow().getDecorView().setSystemUiVisibility(flags);
        // Variant 1 differs from 0 only in the runnable's variant number; both expand the sheet in
        // the same way.
        getDialog().setOnShowListener(new ShowDelayListener(1));
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs before onCreateDialog, so the custom theme reaches the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The white layer's top inset equals the display height in pixels. On a 2340-pixel-tall
        // display the white starts at y 2340, and the empty first layer covers the area above it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                navigationBarDrawable.setColor(getResources().getColor(R.color.white));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first. onDismissed follows only while saved is false and a callback
        // was given.
        super.onDismiss(dialog);
        if (!saved && dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }
}

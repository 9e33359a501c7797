/*
 * Shows saved work files in a two-column grid. The files are loaded on a worker thread when the
 * view is built, and files announced over an event bus are added as they arrive. A long press puts
 * every item into selection mode, and updateSelection recounts the selected flags; a count of zero
 * takes the grid back out of selection mode. Deletion results return through onActivityResult,
 * where TRASH_RQ removes the item at selectedIndex and DELETE_RQ removes every selected item.
 * Helper classes in this package read and change the items list directly.
 */
package app.mywork;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

import java.util.ArrayList;

import bindings.FragmentMyWorkBinding;
import events.FileAddedEvent;
import callbacks.HomeCallback;
import mainthread.MainThreadScheduler;
import app.adapter.VideoAdapter;
import app.listener.VideoItemListener;
import app.model.VideoItem;
import observers.ConsumerObserver;
import operators.Operators;
import schedulers.Schedulers;
import streams.Subscription;
import tasks.CallableTask;
import util.RxBus;
import workers.WorkerSchedulers;

/**
 * Grid of saved work files with a multi-select mode. Selection lives on each VideoItem, and the
 * selected count is reported to the host, which must be a HomeActivity because it is cast to one.
 */
public class MyWorkFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Result code for removing the single item at selectedIndex.
     */
    private static final int TRASH_RQ = 2020;
    /**
     * Passed by DeleteConfirmListener to startIntentSenderForResult for the batch removal in
     * onActivityResult.
     */
    static final int DELETE_RQ = 2022;
    /**
     * Final, so the adapter and the helper classes always refer to this same list object.
     */
    public final ArrayList<VideoItem> items = new ArrayList<>();
    public FragmentMyWorkBinding binding;
    /**
     * Position removed by the TRASH_RQ result; it starts at -1.
     */
    public int selectedIndex = -1;
    public VideoAdapter adapter;
    public int selectedCount = 0;
    public boolean allSelected = false;
    public ProgressDialog progressDialog;
    public HomeCallback homeCallback;

    public MyWorkFragment() {
    }

    public MyWorkFragment(HomeCallback homeCallback) {
        this.homeCallback = homeCallback;
    }

    public final void setupAdapter() {
        adapter = new VideoAdapter(getActivity(), items);
        // Span count 2 gives two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new Callbacks(this) {
            @Override
            public void onItemLongClick(int position) {
                // Selection mode is set on all items together, so checking only the pressed item
                // tells whether the mode is already on.
                items.get(position).selected = true;
                if (!items.get(position).selectionMode) {
                    // Entering selection mode: every item shows its selection state
                    for (VideoItem item : items) {
                        item.selectionMode = true;
                    }
                }
                // A full refresh is needed because entering the mode can change how every item is
                // drawn.
                adapter.notifyDataSetChanged();
                updateSelection();
            }
        };
    }

    /**
     * For 3 items with 2 selected, count is 2 and all is false, so the host gets (2, false, true).
     * For an empty list, all stays true and count is 0.
     */
    public final void updateSelection() {
        boolean all = true;
        int count = 0;
        if (items != null && items.size() != 0) {
            for (VideoItem item : items) {
                if (item.selected) {
                    ++count;
                } else {
                    all = false;
                }
            }
        }
        allSelected = all;
        // A count of zero means the last selection was removed, so the grid leaves selection mode.
        if (count == 0) {
            ((HomeActivity) homeCallback).updateSelection(count, true, false);
            clearSelection();
        } else {
            ((HomeActivity) homeCallback).updateSelection(count, false, true);
        }
        // When count is 0, clearSelection has already set this to 0, so the value is the same
        // either way.
        selectedCount = count;
    }

    /**
     * Flags are reset and the adapter refreshed only when items exist, but the host is always told
     * the count is 0.
     */
    public final void clearSelection() {
        if (items != null && items.size() != 0) {
            for (VideoItem item : items) {
                item.selected = false;
                item.selectionMode = false;
            }
            this.adapter.notifyDataSetChanged();
            selectedCount = 0;
            allSelected = false;
        }
        ((HomeActivity) homeCallback).updateSelection(0, true, false);
    }

    @Override
    public final void onActivityResult(int rq, int resultCode, @Nullable Intent data) {
        super.onActivityResult(rq, resultCode, data);
        if (rq == TRASH_RQ) {
            if (resultCode == Activity.RESULT_OK) {
                // The item is removed from the list before notifyItemRemoved, so the adapter's
                // count matches when it animates the removal.
                items.remove(selectedIndex);
                Toast.makeText(getActivity(), getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show();
                if (adapter != null) {
                    adapter.notifyItemRemoved(selectedIndex);
                }
                updateEmptyState();
            }
        } else if ((rq == DELETE_RQ)) {

            if (resultCode == Activity.RESULT_OK) {
                // The loop runs backwards so removals don't shift items not yet checked. For
                // example, with items 1 and 2 of 4 selected, removing 2 and then 1 leaves the old
                // items 0 and 3.
                for (int index = items.size() - 1; index >= 0; index--) {
                    VideoItem item = items.get(index);
                    if (item.selected) {
                        items.remove(index);
                    } else {
                        // Items that are kept leave selection mode, so the grid returns to normal
                        // display.
                        item.selected = false;
                        item.selectionMode = false;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // setupAdapter needs binding, which is set only in onCreateView.
                    setupAdapter();
                }
                selectedCount = 0;
                ((HomeActivity) homeCallback).updateSelection(0, true, false);
                updateEmptyState();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the fragment is told of the
        // selection through its host.
        if (homeCallback == null) {
            // The host must implement HomeCallback here, and the selection methods also cast it to
            // HomeActivity.
            homeCallback = (HomeCallback) getActivity();
        }
        // Newly saved files are put at the top of the list
        Subscription subscribe = RxBus.getInstance().toObservable(FileAddedEvent.class).subscribeOn(Schedulers.background()).observeOn(MainThreadScheduler.get()).apply(Operators.Default.INSTANCE).subscribe(new FileAddedCallback(this), new com.vungle.warren.utility.e_2());
        // Events are observed on the main-thread scheduler, so FileAddedCallback is called there.
        RxBus.getInstance().register(this, subscribe);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupAdapter, which reads its recyclerView.
        binding = (FragmentMyWorkBinding) androidx.databinding.c.b(inflater, R.layout.fragment_my_work, container, null);
        setupAdapter();
        binding.loadingView.setVisibility(View.VISIBLE);

        // The first load runs on the default worker scheduler in DEFAULT_MODE, and its result goes
        // to ResultConsumer with the same mode.
        new CallableTask<>(new GalleryScanTask(this, DEFAULT_MODE)).w(WorkerSchedulers.DEFAULT).u(new ConsumerObserver<>(new ResultConsumer(this, DEFAULT_MODE)));
        // The dialog is built here, so it is null until the view exists; DeleteConfirmListener
        // checks for this.
        progressDialog = new ProgressDialog(getActivity(), R.style.MyAlertDialogStyle);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // It can't be dismissed by the back key or an outside touch while it is showing.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return binding.g;
    }

    /**
     * A null or empty list shows the empty view instead of the grid.
     */
    public final void updateEmptyState() {
        if (items != null && items.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list's long-press listener. It keeps the fragment for the list's other handlers.
     */
    public abstract static class Callbacks implements VideoItemListener {
        public final MyWorkFragment fragment;

        public Callbacks(MyWorkFragment fragment) {
            this.fragment = fragment;
        }
    }
}

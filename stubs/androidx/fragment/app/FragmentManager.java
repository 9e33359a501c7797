// Stand-in for AndroidX FragmentManager: attaches fragments to their activity, makes their views,
// passes on resume/pause/destroy and the results of requests a fragment started.
package androidx.fragment.app;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final SparseArray<Fragment> requests = new SparseArray<>();

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    // Attaches and creates the fragment once.
    void add(Fragment fragment, String tag) {
        // A repeat add is ignored and keeps the first tag, whereas AndroidX throws
        // IllegalStateException for a fragment already added. Nothing here is batched or
        // committed.
        if (added.contains(fragment)) {
            return;
        }
        added.add(fragment);
        fragment.manager = this;
        fragment.tag = tag;
        fragment.onCreate(null);
    }

    // Makes the fragment's view for the container, once.
    View createView(Fragment fragment, ViewGroup container, LayoutInflater inflater) {
        if (fragment.view == null) {
            fragment.view = fragment.onCreateView(inflater, container, null);
            if (host.resumed) {
                fragment.performResume();
            }
        }
        return fragment.view;
    }

    /**
     * Removal calls only onPause and onDestroyView, never onDestroy as AndroidX does.
     */
    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.performPause();
        if (fragment.view != null) {
            fragment.onDestroyView();
            fragment.view = null;
        }
    }

    void startForFragment(Fragment fragment, int requestCode) {
        requests.put(requestCode, fragment);
    }

    void dispatchResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = requests.get(requestCode);
        if (fragment != null) {
            requests.remove(requestCode);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    void dispatchResume() {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.view != null) {
                fragment.performResume();
            }
        }
    }

    void dispatchPause() {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.performPause();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}

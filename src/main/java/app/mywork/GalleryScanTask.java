/*
 * Edits MyWorkFragment's items list in place. Type 0 turns each entry of the app-named folder
 * under public Pictures, directories included, into a VideoItem and sorts the list. Any other type
 * deletes each selected file, rescans its path, then removes the selected items and resets the
 * rest. Both paths return Boolean.TRUE whatever happens to single files, so the changed list is
 * the only real result.
 */
package app.mywork;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.appsflyer.adrevenue.R;

import app.model.VideoItem;
import app.sort.ItemComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Background work for MyWorkFragment. Type 0 loads saved images; any other type deletes the
 * selected items.
 */
public final class GalleryScanTask implements Callable {
    /**
     * 0 selects loading; every other value selects deletion.
     */
    public final int taskType;
    public final MyWorkFragment fragment;

    @Override
    public final Object call() {
        final int type = this.taskType;
        MyWorkFragment myWorkFragment = this.fragment;
        switch (type) {
            case 0:
                // The folder is public Pictures plus a subfolder named by the app_name string
                // resource.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + myWorkFragment.getResources().getString(R.string.app_name));
                // New items are appended to the fragment's list as it stands.
                ArrayList<VideoItem> arrayList = myWorkFragment.items;
                if (file.isDirectory()) {
                    // listFiles returns null if the folder can't be read, and then the list is
                    // only re-sorted.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            if (file2 != null && file2.exists()) {
                                VideoItem galleryItem = new VideoItem();
                                galleryItem.path = file2.getAbsolutePath();
                                galleryItem.name = file2.getName();
                                galleryItem.dateModified = file2.lastModified();
                                arrayList.add(galleryItem);
                            }
                        }
                    }
                }
                // Sorting is needed because listFiles gives no guaranteed order.
                Collections.sort(arrayList, new ItemComparator(1));
                return Boolean.TRUE;
            default:
                ArrayList<VideoItem> arrayList2 = myWorkFragment.items;
                for (VideoItem galleryItem2 : arrayList2) {
                    if (galleryItem2.selected) {
                        File file3 = new File(galleryItem2.path);
                        // A file that could not be deleted keeps its item, unselected, in the list.
                        // The scan tells the media store the file has changed.
                        if (!file3.delete()) {
                            galleryItem2.selected = false;
                        }
                        MediaScannerConnection.scanFile(myWorkFragment.getActivity(), new String[]{file3.getPath()}, null, new ScanCompletedListener());
                    }
                }
                // Walking from the end keeps the indices still to visit valid after a removal;
                // with three items and index 1 selected, removing it leaves index 0 still in place
                // to check.
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    VideoItem galleryItem3 = arrayList2.get(size);
                    if (galleryItem3.selected) {
                        arrayList2.remove(galleryItem3);
                    } else {
                        galleryItem3.selected = false;
                        galleryItem3.selectionMode = false;
                    }
                }
                return Boolean.TRUE;
        }
    }

    public GalleryScanTask(MyWorkFragment myWorkFragment, int type) {
        this.taskType = type;
        this.fragment = myWorkFragment;
    }
}

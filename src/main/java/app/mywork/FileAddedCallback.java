/*
 * Handles a file-added event from the bus. If the path names an existing file, it builds a list
 * item from the file's absolute path, name and modification time. It inserts the item at the top
 * of the fragment's list and posts a list refresh to the UI thread.
 */
package app.mywork;

import java.io.File;

import events.FileAddedEvent;
import functions.Consumer;
import app.dispatch.ListRefreshRunnable;
import app.model.VideoItem;

public final class FileAddedCallback implements Consumer {

    public final MyWorkFragment fragment;

    public FileAddedCallback(MyWorkFragment myWorkFragment) {
        this.fragment = myWorkFragment;
    }

    @Override
    public final void accept(Object obj) {
        FileAddedEvent fileAdd = (FileAddedEvent) obj;
        if (fileAdd.path != null) {
            File file = new File(fileAdd.path);
            // A path whose file is gone by the time the event arrives adds nothing.
            if (file.exists()) {
                VideoItem item = new VideoItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.dateModified = file.lastModified();
                this.fragment.items.add(0, item);
                this.fragment.getActivity().runOnUiThread(new ListRefreshRunnable(this, 11));
            }
        }
    }
}

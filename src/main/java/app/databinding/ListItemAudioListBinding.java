/*
 * Looks up the four views of one audio list row by id once, in the constructor, and keeps them in
 * fields so callers can fill the row without searching again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of list_item_audio_list. */
public class ListItemAudioListBinding extends ViewDataBinding {
    public final ImageView imgAlbumArt;
    public final TextView txtTitle;
    public final TextView txtArtist;
    public final TextView txtDuration;

    public ListItemAudioListBinding(View root) {
        super(root);
        // findViewById returns null when the id is not under root, so a layout without one of
        // these ids leaves that field null.
        imgAlbumArt = root.findViewById(R.id.imgAlbumArt);
        txtTitle = root.findViewById(R.id.txtTitle);
        txtArtist = root.findViewById(R.id.txtArtist);
        txtDuration = root.findViewById(R.id.txtDuration);
    }
}

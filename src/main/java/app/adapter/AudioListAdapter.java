/*
 * Shows music tracks as rows built from a data-bound layout. Each bind reads the track's album art
 * from the media store into a Bitmap on the binding thread and hands it to Glide for display. It
 * also formats the millisecond duration as clock time, fills the title and artist, and attaches a
 * click listener built from the row position, the constant 1 and this adapter. The track list and
 * click callback are public fields that callers assign. The adapter starts with an empty list.
 */
package app.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemAudioListBinding;
import app.interfaces.ItemClickCallback;
import model.MusicTrack;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ItemClickCallback clickListener;
    /**
     * onBindViewHolder indexes this by adapter position, so its size must match the count
     * getItemCount last reported to the RecyclerView.
     */
    public List<MusicTrack> audioList;


    public final class AudioViewHolder extends RecyclerView.ViewHolder {

        public final ListItemAudioListBinding binding;

        public AudioViewHolder(ListItemAudioListBinding audioListBinding) {
            super(audioListBinding.g);
            this.binding = audioListBinding;
        }
    }

    public int getItemCount() {
        return audioList.size();
    }

    public AudioListAdapter(Context context2) {
        this.context = context2;
        // Starting empty lets getItemCount return 0 before any list is assigned, instead of
        // throwing NullPointerException.
        this.audioList = new ArrayList();
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ListItemAudioListBinding binding = (ListItemAudioListBinding) DataBindingUtil.b(inflater, R.layout.list_item_audio_list, viewGroup, null);
        return new AudioViewHolder(binding);
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audiolistViewHolder = (AudioViewHolder) viewHolder;
        MusicTrack track = this.audioList.get(i);
        // A track with no readable art gives null here, and that null is passed to Glide unchanged
        // as the load model.
        Bitmap retrieveAlbumArt = retrieveAlbumArt(this.context, track.albumId);
        RequestManager requestManager = Glide.with(this.context);
        RequestBuilder builder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(retrieveAlbumArt);
        ((RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b)).m()).into(audiolistViewHolder.binding.imgAlbumArt);
        // duration must be decimal integer text in milliseconds. Null or non-numeric text makes
        // parseInt throw NumberFormatException out of the bind.
        String stringForTime = stringForTime(Integer.parseInt(track.duration));
        if (stringForTime != null) {
            audiolistViewHolder.binding.txtDuration.setText(stringForTime);
            audiolistViewHolder.binding.txtDuration.setVisibility(View.VISIBLE);
        } else {
            audiolistViewHolder.binding.txtDuration.setVisibility(View.GONE);
        }
        audiolistViewHolder.binding.txtTitle.setText(track.title);
        audiolistViewHolder.binding.txtArtist.setText(track.artist);
        // The listener captures i, the position at bind time, not the position at click time.
        audiolistViewHolder.itemView.setOnClickListener(new NextPageClickListener(i, 1, this));
    }

    /**
     * Sub-second remainders are dropped and hours appear only when non-zero. For example, 3725000
     * ms is 3725 s, giving seconds 5, minutes 62 % 60 = 2 and hours 1, so "1:02:05". 65000 ms
     * gives "01:05". Digits follow the default locale.
     */
    public String stringForTime(int millis) {
        int totalSeconds = millis / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb, Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private Bitmap retrieveAlbumArt(Context context2, Long albumId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        try {
            // The album id is appended to the album-art content URI. A null albumId throws
            // NullPointerException on longValue, which the catch below turns into a null result.
            Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId.longValue());
            ParcelFileDescriptor parcelFileDescriptor = context2.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                parcelFileDescriptor.close();
            }
        } catch (Error | Exception unused) {
        }
        // Any Exception or Error while opening or decoding, including a missing art entry, leaves
        // bitmap null, so callers get null rather than a throw.
        return bitmap;
    }
}

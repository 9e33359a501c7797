/*
 * Shows the device's images grouped by date so the user can pick a set number of them, and scales
 * an image file into a fixed-size JPEG at a path the caller supplies. onCreate reads imageCount
 * and imagePath from the intent. It then queries MediaStore on a worker thread, builds imageModels
 * and the date-grouped mixedItems, and hands over to GallerySetupRunnable on the UI thread. Chosen
 * paths live in the static selectedImages list, which the bottom strip adapter is given. Done
 * refuses to go on until enough paths are chosen, then shows progressLayout and starts background
 * work, and back is ignored while that overlay is visible. resizeImage decodes, stretches, rotates
 * by EXIF and writes the result to imagePath.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import app.callback.TaggedCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapter.GalleryAdapter;
import app.adapter.SelectImageAdapter;
import app.adapter.ToolClickListener;

import ime.MultiCallback;

import app.model.GalleryItem;

import ug.e_2;
import ug.j_2;

import app.callback.BackgroundTask;
import app.callback.ExternalStorageScanListener;
import app.callback.GalleryRemoveListener;
import app.callback.GallerySetupRunnable;
import app.callback.MediaScanListener;

public class GalleryActivity extends BaseActivity {

    /**
     * Output path from the "imagePath" extra; resizeImage deletes any file already there and
     * writes its JPEG to it, whatever path it was asked to read.
     */
    public String imagePath;
    public RecyclerView recyclerView, selectRecyclerView;
    public GalleryAdapter galleryAdapter;

    // Date header strings, each followed by the gallery items of that date
    public final ArrayList<Object> mixedItems = new ArrayList<>();

    public SelectImageAdapter selectAdapter;
    public LinearLayout selectLayout;
    public final ArrayList<String> seenDates = new ArrayList<>();
    /**
     * Static, so it outlives any one screen; onCreate swaps in a fresh list before the strip
     * adapter is built, and the back button empties it.
     */
    public static ArrayList<String> selectedImages = new ArrayList<>();
    public TextView doneButton, countText;
    public ImageView backButton;
    public final ArrayList<GalleryItem> imageModels = new ArrayList<>();
    public RelativeLayout progressLayout;

    /**
     * Number of images Done requires; it stays 1 when the intent has no "imageCount" extra, and
     * selections beyond it still pass the check.
     */
    public int imageCount = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // Done before the SelectImageAdapter below receives the list, so the adapter is handed
        // this new instance rather than one left from an earlier screen.
        selectedImages = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        selectRecyclerView = findViewById(R.id.select_recyclerView);
        selectLayout = findViewById(R.id.lout_select);
        doneButton = findViewById(R.id.done);
        backButton = findViewById(R.id.back);
        countText = findViewById(R.id.count);
        progressLayout = findViewById(R.id.lout_proressbar);

        if (getIntent() != null) {
            imageCount = getIntent().getIntExtra("imageCount", 1);
            imagePath = getIntent().getStringExtra("imagePath");
        }

        doneButton.setVisibility(View.GONE);
        selectLayout.setVisibility(View.GONE);

        // Load Gallery
        new Thread(new Runnable() {
            @Override
            public final void run() {
                String[] projection = {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DATE_ADDED
                };

                // Newest first, so rows of one day arrive together and headers run from the latest
                // day down: rows dated day A, day A, day B become "A", item, item, "B", item.
                String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Cursor cursor = getContentResolver().query(imageUri, projection, null, null, orderBy);

                if (cursor != null) {
                    int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    // Day-level text in the device's default time zone with US digits, so two
                    // images added on the same calendar day share one key.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                    while (cursor.moveToNext()) {
                        String path = cursor.getString(pathIndex);

                        // Get Date (dateAdded)
                        int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                        // DATE_ADDED holds seconds while Date wants milliseconds, so a stored 90
                        // becomes 90000.
                        long dateMillis = cursor.getLong(dateIndex) * 1000L; // convert to ms
                        String dateStr = sdf.format(new Date(dateMillis));

                        imageModels.add(new GalleryItem(path, dateStr));
                    }

                    for (int i = 0; i < imageModels.size(); i++) {
                        // A String entry holding the date goes before the first item of that
                        // date. Later items of a date already seen get no String entry. Here
                        // seenDates only serves this check.
                        if (!seenDates.contains(imageModels.get(i).date)) {
                            seenDates.add(imageModels.get(i).date);
                            mixedItems.add(imageModels.get(i).date);
                        }
                        mixedItems.add(imageModels.get(i));
                    }

                    runOnUiThread(new GallerySetupRunnable(GalleryActivity.this));
                    cursor.close();
                }
            }
        }).start();

        // Bottom Selection Adapter
        selectAdapter = new SelectImageAdapter(GalleryActivity.this, selectedImages);
        // Horizontal, non-reversed strip for the chosen paths.
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.HORIZONTAL, false));
        selectRecyclerView.setAdapter(selectAdapter);
        selectAdapter.clickListener = new GalleryRemoveListener(GalleryActivity.this);

        doneButton.setOnClickListener(new DoneClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the count is checked: with imageCount 3, two chosen paths give a toast
                // built from the select string, the number and the images string, while three or
                // more go on.
                if (selectedImages.size() < imageCount) {
                    Toast.makeText(GalleryActivity.this,
                            getResources().getString(R.string.select) + " " + imageCount + " " + getResources().getString(R.string.images),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before the work starts; onBackPressed ignores back while it is
                    // visible, so the screen cannot close mid-task.
                    progressLayout.setVisibility(View.VISIBLE);
                    // Inside this listener, this is the OnClickListener instance. That is what
                    // BackgroundTask, MultiCallback and TaggedCallback receive.
                    BackgroundTask task = new BackgroundTask(this, 1);
                    j_2 single = new e_2<>(task).w(ah.a_2.a);
                    MultiCallback finishAction = new MultiCallback(this, 5);
                    android.support.v4.media.a_2 chain = new ug.b_2<>(single, finishAction);
                    TaggedCallback resultConsumer = new TaggedCallback(this, 2);
                    chain.u(new tg.d_2<>(resultConsumer));
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Emptied before the back call, so the shared static list holds no paths after
                // leaving by this button.
                selectedImages.clear();
                // Routed through the override below rather than finishing directly, so the same
                // progress check applies.
                GalleryActivity.this.onBackPressed();
            }
        });

        progressLayout.setOnClickListener(new ToolClickListener(2));
    }

    /**
     * Takes height before width. Decodes path at a reduced sample size, stretches it to exactly
     * targetWidth by targetHeight, applies the EXIF rotation and writes a quality-30 JPEG to
     * imagePath, returning that path or null if writing fails.
     */
    public final String resizeImage(String path, int targetHeight, int targetWidth) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without pixels, and decodeFile returns
        // null in this mode.
        options.inJustDecodeBounds = true;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        // Picks the smaller of the two rounded ratios, so the decoded image stays at least about
        // as large as the target on its tighter axis; 4000×3000 into 1000×1000 gives ratios 4 and
        // 3 and keeps 3.
        if (outHeight <= targetHeight && outWidth <= targetWidth) {
            sampleSize = 1;
        } else {
            sampleSize = Math.round((float) outHeight / targetHeight);
            int widthRatio = Math.round((float) outWidth / targetWidth);
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        float totalPixels = outWidth * outHeight;
        float maxPixels = targetWidth * targetHeight * 2;
        // Raises the sample size until the decoded pixel count is at most twice the target's:
        // 4000×3000 into width 1000, height 100 starts at 4 (ratios 30 and 4), 12,000,000/16 =
        // 750,000 exceeds 200,000, and it climbs to 8, where 187,500 fits.
        for (; totalPixels / (sampleSize * sampleSize) > maxPixels; sampleSize++) {
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        try {
            sourceBitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaledBitmap;
        try {
            // Exact target size in 16-bit RGB_565 with no alpha channel; if this fails, the later
            // steps hit null, are caught, and the method returns null.
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            scaledBitmap = null;
        }
        float width = targetWidth;
        float height = targetHeight;
        float scaleX = 0.0f;
        float scaleY = 0.0f;
        float pivotX;
        float pivotY;
        try {
            // After the full decode, outWidth and outHeight hold the decoded size, not the file's,
            // so the scale maps the sampled bitmap onto the target.
            scaleX = width / options.outWidth;
            scaleY = height / options.outHeight;
            pivotX = width / 2.0f;
            pivotY = height / 2.0f;
        } catch (Exception e) {
            e.printStackTrace();
            pivotX = 0.0f;
            pivotY = 0.0f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        try {
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(matrix);
            // The source is drawn centred on the pivot, and the matrix scales about that same
            // pivot, so the scaled source covers the target exactly. X and Y scales differ when
            // aspect ratios differ: 4000×3000, decoded at half (a sample size of 3 rounds down to
            // 2), into 1000×1000 uses 0.5 and about 0.667, so the image is stretched, not
            // cropped.
            canvas.drawBitmap(sourceBitmap, pivotX - sourceBitmap.getWidth() / 2, pivotY - sourceBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Its pixels are already drawn onto scaledBitmap and nothing later reads it.
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        // Apply the EXIF orientation to the scaled bitmap
        Bitmap rotatedBitmap = scaledBitmap;
        try {
            // Only 90, 180 and 270 add a rotation; any other value, including the default, leaves
            // the identity matrix.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix rotationMatrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationMatrix.postRotate(90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationMatrix.postRotate(180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationMatrix.postRotate(270.0f);
            }
            // A 90 or 270 rotation swaps the output's sides, so a target 1000 wide and 800 high is
            // saved 800 wide and 1000 high; if reading EXIF throws, rotatedBitmap stays the
            // unrotated scaled bitmap.
            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotationMatrix, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String outputPath = this.imagePath;
        File outputFile = new File(outputPath);
        // Any file already at imagePath is removed before the new JPEG is written.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try {
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanListener());
            FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
            // Quality 30 out of 100.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
            fileOutputStream.close();
            Log.e("resizeImage", "W: " + rotatedBitmap.getWidth() + " H: " + rotatedBitmap.getHeight());
            // The new file is scanned after its stream is closed, with a different listener from
            // the scan of the source path above.
            MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()}, null, new ExternalStorageScanListener(0));
            return outputFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Any state but GONE, including INVISIBLE, blocks back, so back does nothing while the
        // progress overlay is up.
        if (progressLayout.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    /**
     * The Done button's listener. The work it starts reaches the screen through galleryActivity.
     */
    public abstract class DoneClickListener implements View.OnClickListener {
        public final GalleryActivity galleryActivity = GalleryActivity.this;
    }
}

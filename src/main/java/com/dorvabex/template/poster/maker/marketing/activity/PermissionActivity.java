package com.dorvabex.template.poster.maker.marketing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;
import app.callback.TaggedCallback;

import databinding.ActivityPermissionBinding;

/**
 * Asks for the media permissions. Granted goes on to the intro or Home; refused shows
 * permission_allow_toast, and a refusal the system no longer asks about opens the app settings,
 * whose return is checked again by TaggedCallback.
 */
public class PermissionActivity extends BaseActivity {

    public static final int REQUEST_CODE = 100;

    public ActivityPermissionBinding binding;
    public ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedCallback(this, 0));
        binding.allowButton.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                onPermissionGranted();
            } else {
                requestPermissions(permissions(), REQUEST_CODE);
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (isPermissionGranted()) {
            onPermissionGranted();
        } else if (permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0])) {
            Toast.makeText(this, getString(R.string.permission_allow_toast), Toast.LENGTH_SHORT).show();
        } else {
            settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        }
    }

    // API 33 and later read media by kind; earlier versions need read and write external storage.
    public static String[] permissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean granted(Context context) {
        for (String permission : permissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPermissionGranted() {
        return granted(this);
    }

    /**
     * Goes on as the splash would: the intro until it was seen, then Home.
     */
    public final void onPermissionGranted() {
        boolean introSeen = getSharedPreferences("Story_maker", Context.MODE_PRIVATE).getBoolean("Story_maker_intro", false);
        startActivity(new Intent(this, introSeen ? HomeActivity.class : StartUpActivity.class));
        finish();
    }
}

/*
 * Runs one of three jobs chosen by mode, with first and second cast to that mode's input types.
 * Mode 0 prepares an image picked in GalleryActivity and returns a list holding one path: the
 * resized or saved copy, or the source path when that step fails. Mode 1 passes a stream and a
 * string to e4.m_2.c and returns its result. Other modes queue a Firebase messaging intent, start
 * the app's messaging service and return a status code: -1 when started, 404 when no service
 * matched, 401 on a SecurityException, 402 on an IllegalStateException.
 */
package app.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;

import app.util.FileUris;
import app.util.ImageSaver;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) this.first;
                String sourcePath = (String) this.second;
                ArrayList<String> selectedImages = GalleryActivity.selectedImages;
                ArrayList<String> savedPaths = new ArrayList<>();
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels, so the size check stays cheap even for large photos.
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(sourcePath, bitmapOptions);
                int height = bitmapOptions.outHeight;
                int width = bitmapOptions.outWidth;
                // Images larger than 860x1024 are scaled down to 60% before saving
                if (height > 1024 || width > 860) {
                    // Height is passed before width. For example, a 2000-high by 1500-wide image
                    // becomes resizeImage(path, 1200, 900). Integer division truncates, so 1025
                    // high gives 615.
                    String strResizeImage = galleryActivity.resizeImage(sourcePath, height * 60 / 100, width * 60 / 100);
                    if (strResizeImage != null) {
                        savedPaths.add(strResizeImage);
                    } else {
                        // When resizing fails, the original is copied to imagePath, but the list
                        // records sourcePath rather than the copy.
                        FileUris.copy(new File(sourcePath), new File(galleryActivity.imagePath));
                        savedPaths.add(sourcePath);
                    }
                    Log.e("pickImage", "if saveImage: " + savedPaths.get(0));
                } else {
                    String savedPath = galleryActivity.imagePath;
                    // ImageSaver reads the target size from its static height and width fields.
                    // These must be set just before save.
                    ImageSaver.height = height;
                    ImageSaver.width = width;
                    // null when the save failed or there is no image path to save to.
                    savedPath = ImageSaver.save(galleryActivity, sourcePath, savedPath);
                    if (savedPath != null) {
                        savedPaths.add(savedPath);
                    } else {
                        // The copy is skipped when imagePath is null. The list still gets
                        // sourcePath, so exactly one entry is always returned.
                        if (galleryActivity.imagePath != null) {
                            FileUris.copy(new File(sourcePath), new File(galleryActivity.imagePath));
                        }
                        savedPaths.add(sourcePath);
                    }
                    Log.e("pickImage", "else saveImage: " + savedPaths.get(0));
                }
                return savedPaths;
            case 1:
                // Hands first as an InputStream and second as a String to e4.m_2.c and returns its
                // value unchanged.
                return e4.m_2.c((InputStream) this.first, (String) this.second);
            default:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = com.google.firebase.messaging.k_2.c;
                com.google.firebase.messaging.x_2 starter = com.google.firebase.messaging.x_2.a();
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The incoming intent goes onto the starter's d queue. The service intent built
                // next carries only the messaging action and this app's package, not the original
                // extras.
                starter.d.offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String className;
                // Resolves and caches the messaging service class name once
                synchronized (starter) {
                    className = starter.a;
                    if (className == null) {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            // Only a service declared in this app's own package is accepted. A
                            // name starting with "." is relative: package "com.example" with
                            // ".Svc" gives "com.example.Svc".
                            if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                String serviceName = serviceInfo.name;
                                if (serviceName.startsWith(".")) {
                                    className = context.getPackageName() + serviceInfo.name;
                                } else {
                                    className = serviceInfo.name;
                                }
                                starter.a = className;
                            } else {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                                className = null;
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                            className = null;
                        }
                    }
                }
                // Without a resolved class name the intent is limited only by package, and the
                // system picks the matching service.
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
                    }
                    serviceIntent.setClassName(context.getPackageName(), className);
                }
                try {
                    ComponentName componentName;
                    // When starter.c(context) returns true, the start goes through h0_2.c.
                    // Otherwise startService is called directly and the delay is logged.
                    if (starter.c(context)) {
                        componentName = com.google.firebase.messaging.h0_2.c(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    int result;
                    // startService returns null when no service matches, which is reported as 404.
                    // A started service yields -1.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                    return result;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
        }
    }

    public MultiTaskCallable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}

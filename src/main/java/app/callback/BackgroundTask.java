/*
 * A Callable that runs one of several background jobs on the object in target, chosen by kind;
 * target's type must match the kind or the cast throws ClassCastException. Kind 0 copies a
 * FilterActivity's selected filter onto its other image items and returns TRUE. Kind 1 re-saves or
 * shrinks the gallery's selected images and returns their paths. Kind 2 restores the cached access
 * token and profile, then sets up event logging and flushes. Any other kind writes changed
 * metadata keys. Kinds 2 and above return null.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.facebook.appevents.FlushReason;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.nativePort.CGENativeLibrary;

import crashguard.CrashGuard;
import crashmeta.KeyValueStore;
import crashmeta.MetadataStore;
import fbsdk.ProfileStore;
import fbsdk.SdkConfig;
import fbsdk.Token;
import fbsdk.TokenManager;
import fbsdk.UserProfile;
import fbsdk.UserSettings;
import graph.ProfileRequestCallback;
import app.util.ImageSaver;
import model.FilterItem;
import sdksetup.SetupChecks;
import worker.MultiRunnable;

public final class BackgroundTask implements Callable {
   /**
    * Selects the branch in call(): 0, 1 and 2 have their own cases, and every other value falls to
    * the default.
    */
   public final int kind;
   public final Object target;

   public BackgroundTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         // Applies the selected item's filter to every other item
         FilterActivity activity = (FilterActivity)this.target;
         ArrayList items = activity.imageItems;
         FilterItem selected = (FilterItem)items.get(activity.selectedIndex);
         int filterIndex = selected.filterIndex;

         for(int i = 0; i < items.size(); ++i) {
            FilterItem item = (FilterItem)items.get(i);
            String name = item.name;
            // The selected item is found by index, but other items are matched against it by name,
            // ignoring case. The selected item and any item with the same name are therefore
            // skipped.
            if(!selected.name.equalsIgnoreCase(name)) {
               Bitmap bitmap;
               // Index 0 means no filter, so the item's own source bitmap is used. Because that
               // bitmap is the original, it is never recycled below.
               if(filterIndex == 0) {
                  bitmap = item.source;
               } else {
                  bitmap = CGENativeLibrary.cgeFilterImage_MultipleEffects(((FilterItem)items.get(i)).source, (String)activity.filterNames.get(filterIndex), activity.intensity);
               }

               // Each item keeps a mutable RGB_565 copy as its preview, which is why the native
               // call's filtered bitmap can be recycled once it has been copied.
               item.preview = bitmap.copy(Bitmap.Config.RGB_565, true);
               item.filterIndex = filterIndex;
               if(filterIndex != 0) {
                  bitmap.recycle();
               }
            }
         }

         return Boolean.TRUE;
      }
      case 1: {
         GalleryActivity.DoneClickListener listener = (GalleryActivity.DoneClickListener)this.target;
         ArrayList<String> list = new ArrayList<>();
         // Each selected path adds exactly one entry to list, in order. The entry is the saved or
         // resized path when that step returns non-null, and the original path otherwise.
         for(String path : GalleryActivity.selectedImages) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding with inJustDecodeBounds only fills outWidth and outHeight; no pixels are
            // allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            // Images within 860 wide by 1024 high are saved at their own size. If either side is
            // larger, for example 900 by 800, the image is resized instead.
            if(outWidth <= 860 && outHeight <= 1024) {
               // ImageSaver reads its target size from these static fields, so they must be set
               // before save is called.
               ImageSaver.height = outHeight;
               ImageSaver.width = outWidth;
               GalleryActivity activity = listener.galleryActivity;
               String output = activity.imagePath;
               output = ImageSaver.save(activity, path, output);
               if(output != null) {
                  list.add(output);
                  continue;
               }
            } else {
               // Large images are scaled down to 60% of their size
               int width = outWidth * 60 / 100;
               // For example, 2000 wide by 1500 high becomes 1200 by 900, with integer division
               // truncating. resizeImage takes the height before the width.
               int height = outHeight * 60 / 100;
               String output = listener.galleryActivity.resizeImage(path, height, width);
               if(output != null) {
                  list.add(output);
                  continue;
               }
            }

            list.add(path);
         }

         return list;
      }
      case 2: {
         // Restores the cached session and profile, then sets up app events
         SetupChecks.check(this.target);
         TokenManager tokenManager = TokenManager.holder.getInstance();
         SharedPreferences preferences = tokenManager.cache.preferences;
         Token token;
         // A missing key, a null string or malformed JSON all leave token null, and then setToken
         // is skipped.
         if(preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
            String tokenJson = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
            if(tokenJson != null) {
               try {
                  JSONObject object = new JSONObject(tokenJson);
                  token = Token.Factory.fromJson(object);
               } catch (JSONException e) {
                  token = null;
               }
            } else {
               token = null;
            }
         } else {
            token = null;
         }

         if(token != null) {
            tokenManager.setToken(token, false);
         }

         ProfileStore.Holder profileHolder = ProfileStore.holder;
         ProfileStore profileStore = profileHolder.getInstance();
         String profileJson = profileStore.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
         UserProfile profile;
         // The profile is restored the same way: no cached string or bad JSON yields null, and
         // setProfile is skipped.
         if(profileJson != null) {
            try {
               JSONObject object = new JSONObject(profileJson);
               profile = new UserProfile(object);
            } catch (JSONException e) {
               profile = null;
            }
         } else {
            profile = null;
         }

         if(profile != null) {
            profileStore.setProfile(profile, false);
         }

         // Work happens here only when a token is active and no profile was restored. The inner
         // isActive check sets the profile to null if the token is no longer active; otherwise it
         // passes a ProfileRequestCallback and the current token's value to e0_2.o.
         if(Token.Factory.isActive()) {
            if(profileHolder.getInstance().profile == null) {
               Token current = Token.Factory.getCurrent();
               if(current != null) {
                  if(!Token.Factory.isActive()) {
                     ProfileStore.holder.getInstance().setProfile(null, true);
                  } else {
                     com.facebook.internal.e0_2.o(new ProfileRequestCallback(), current.value);
                  }
               }
            }
         }

         Context context = SdkConfig.getContext();
         String appId = SdkConfig.appId;
         // When auto logging is enabled, a MultiRunnable with code 9, the context and a new logger
         // is queued on the shared executor. A null executor throws IllegalStateException rather
         // than skipping the work.
         if(UserSettings.isAutoLogEnabled()) {
            com.facebook.appevents.k_2 logger = new com.facebook.appevents.k_2(context, appId);
            ScheduledThreadPoolExecutor executor = com.facebook.appevents.k_2.b();
            if(executor == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }

            executor.execute(new MultiRunnable(9, context, logger));
         }

         // CrashGuard.isCrashing gates this block on UserSettings.class. Any Throwable other than
         // NameNotFoundException inside it goes to CrashGuard.handle under the same key instead of
         // propagating.
         if(!CrashGuard.isCrashing(UserSettings.class)) {
            try {
               Context appContext = SdkConfig.getContext();
               // Without GET_META_DATA, metaData would be null.
               ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
               Bundle metaData = applicationInfo.metaData;
               // Only a manifest that sets AutoAppLinkEnabled to true goes further. When e0_2.v
               // returns false, the warning is both logged and added to the bundle, and the event
               // is sent only if auto logging is enabled.
               if(metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                  com.facebook.appevents.k_2 logger = new com.facebook.appevents.k_2(appContext, (String)null);
                  Bundle bundle = new Bundle();
                  if(!com.facebook.internal.e0_2.v()) {
                     bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                     Log.w(UserSettings.TAG, "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                  }

                  if(UserSettings.isAutoLogEnabled()) {
                     logger.d(bundle, "fb_auto_applink");
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               // no metadata available, nothing to log
            } catch (Throwable e) {
               CrashGuard.handle(UserSettings.class, e);
            }
         }

         // The new logger on the application context serves only as the CrashGuard key for this
         // flush. The flush uses FlushReason.EXPLICIT, and its failures are also handed to
         // CrashGuard.
         Context applicationContext = SdkConfig.getContext().getApplicationContext();
         com.facebook.appevents.k_2 flushLogger = new com.facebook.appevents.k_2(applicationContext, (String)null);
         if(!CrashGuard.isCrashing(flushLogger)) {
            try {
               com.facebook.appevents.h_2.c(FlushReason.EXPLICIT);
            } catch (Throwable e) {
               CrashGuard.handle(flushLogger, e);
            }
         }

         return null;
      }
      default: {
         MetadataStore.KeysMap keysMap = (MetadataStore.KeysMap)this.target;
         keysMap.pendingTask.set(null);
         Map<String, String> map;
         // The mark on keys flags changes that have not yet been written. The map is copied and
         // the mark cleared under the keysMap lock, so no other code locking keysMap can mark a
         // change between the copy and the unmark. The write runs outside the lock.
         synchronized(keysMap) {
            if(keysMap.keys.isMarked()) {
               map = keysMap.keys.getReference().toMap();
               AtomicMarkableReference<KeyValueStore> reference = keysMap.keys;
               reference.set(reference.getReference(), false);
            } else {
               map = null;
            }
         }

         // A null map means the keys were unmarked, so nothing is written. Otherwise the snapshot
         // goes to the store's writer with its session id and the internal flag.
         if(map != null) {
            MetadataStore store = keysMap.outer;
            store.writer.writeKeys(store.sessionId, map, keysMap.internal);
         }

         return null;
      }
      }
   }
}

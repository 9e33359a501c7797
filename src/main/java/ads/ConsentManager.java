/*
 * Wraps the consent SDK's ConsentInformation, obtained once per instance from the context. It
 * starts a consent info update for an activity and answers whether ads may be requested.
 * requestConsent builds request parameters with debug settings for the activity. It passes the
 * caller's listener to both the success callback and the failure callback, and the outcome arrives
 * later through them rather than as a return value.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import c3.l_2;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class ConsentManager {
    public static ConsentManager instance;

    public final zzl consentInformation;

    public ConsentManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        zzl consentInfo = zzc.zza(context).zzb();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(context)");
        this.consentInformation = consentInfo;
    }


    public final void requestConsent(Activity activity, ConsentCompleteListener listener) {
        String deviceHash;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        // Computes an uppercase MD5 hex digest of the device's ANDROID_ID.
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(androidId, "getString(activity.getCo…ttings.Secure.ANDROID_ID)");

        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");

            byte[] bytes = androidId.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

            instance.update(bytes);
            byte[] digest = instance.digest();

            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // Masking with 255 makes each byte unsigned, and the loop pads it to two digits:
                // -1 gives ff and 10 gives 0a. A digest therefore yields 32 hex characters.
                String hexString = Integer.toHexString(b & 255);
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            String stringBuffer2 = stringBuffer.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringBuffer2, "hexString.toString()");
            deviceHash = stringBuffer2;
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, only the stack trace is printed and the consent request below
            // still goes ahead.
            e.printStackTrace();
            deviceHash = "";
        }

        Locale locale = Locale.getDefault();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String upperCase = deviceHash.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");

        // Debug settings are built from the activity alone and set on the builder before the
        // parameters are created from it.
        mb.a_2 debugSettings = new mb.a_2.a_3(activity).a();
        mb.d_2.a_2 builder = new mb.d_2.a_2();
        builder.a = debugSettings;
        mb.d_2 params = new mb.d_2(builder);

        zzl information = consentInformation;

        l_2 successListener = new l_2(1, activity, listener);

        f3.a_2 failureListener = new f3.a_2(listener, 4);

        information.requestConsentInfoUpdate(activity, params, successListener, failureListener);

    }

    public final boolean canRequestAds() {
        // Answers from the consent SDK's current state without starting a request.
        return consentInformation.canRequestAds();
    }


    public interface ConsentCompleteListener {
        void onConsentComplete();
    }

    public interface ConsentEventListener {
    }

}

// Stand-in for the consent wrapper's update-success lambda (shrunken, tag 1): shows the consent form if required, then reports completion.
package c3;

import android.app.Activity;

import ads.ConsentCompleteAdapter;
import ads.ConsentManager;

import com.google.android.gms.internal.consent_sdk.zzc;

import consent.ConsentInfo;

public final class l_2 implements ConsentInfo.UpdateSuccessListener {
    private final Activity activity;
    private final ConsentManager.ConsentCompleteListener listener;

    public l_2(int tag, Activity activity, ConsentManager.ConsentCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        zzc.loadAndShowConsentFormIfRequired(activity, new ConsentCompleteAdapter(listener));
    }
}

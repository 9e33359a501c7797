// Stand-in for the UMP ConsentInformation (shrunken): updates succeed, consent is not required, ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInfo;

public final class zzl implements ConsentInfo {
    private static mb.c.c_2 privacyOptionsStatus = mb.c.c_2.NOT_REQUIRED;

    /** Lets a test make the privacy-options entry required. */
    public static void setPrivacyOptionsRequirementStatus(mb.c.c_2 status) {
        privacyOptionsStatus = status;
    }

    public void requestConsentInfoUpdate(Activity activity, mb.d_2 parameters, UpdateSuccessListener success, UpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public mb.c.c_2 getPrivacyOptionsRequirementStatus() {
        return privacyOptionsStatus;
    }
}

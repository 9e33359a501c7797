// Stand-in for the UMP ConsentInformation listener types under the readable name the code uses.
package consent;

public interface ConsentInfo {
    interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentFormError formError);
    }
}

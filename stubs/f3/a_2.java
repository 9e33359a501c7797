// Stand-in for a shrunken ad-wrapper lambda class: tag 0 MAX revenue (kept nowhere), tag 4 consent-update failure.
package f3;

import ads.ConsentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import consent.ConsentFormError;
import consent.ConsentInfo;

public final class a_2 implements MaxAdRevenueListener, ConsentInfo.UpdateFailureListener {
    private final Object target;

    public a_2(Object target, int tag) {
        this.target = target;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    /** A failed update still completes the consent flow. */
    @Override
    public void onConsentInfoUpdateFailure(ConsentFormError formError) {
        ((ConsentManager.ConsentCompleteListener) target).onConsentComplete();
    }
}

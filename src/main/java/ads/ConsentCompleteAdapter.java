/*
 * Adapts the consent library's form-completion callback to a ConsentCompleteListener.
 */
package ads;

public final class ConsentCompleteAdapter implements mb.b_2.a_2 {
    public final ConsentManager.ConsentCompleteListener listener;

    public ConsentCompleteAdapter(ConsentManager.ConsentCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(mb.e_2 formError) {
        ConsentManager.ConsentCompleteListener onConsentGatheringCompleteListener = listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        onConsentGatheringCompleteListener.onConsentComplete();
    }
}

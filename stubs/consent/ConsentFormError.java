// Stand-in for the UMP FormError as the consent-update failure listener names it.
package consent;

public final class ConsentFormError {
}

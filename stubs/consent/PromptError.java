// Stand-in for the UMP FormError as the privacy-options dismiss listener names it.
package consent;

public final class PromptError {
}

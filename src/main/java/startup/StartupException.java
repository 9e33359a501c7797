/*
 * Unchecked wrapper for startup failures; the no-argument form reports a null context.
 */
package startup;

 public final class StartupException extends RuntimeException {

    public StartupException() {
        super("Context cannot be null");
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}

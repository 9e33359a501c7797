// Stand-in for UMP ConsentInformation (shrunken): only its privacy-options requirement status c_2.
package mb;

public final class c {
    public enum c_2 {
        NOT_REQUIRED, REQUIRED
    }
}

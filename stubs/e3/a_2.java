// Stand-in for the ad wrapper's ad error (shrunken): a() is the message.
package e3;

public final class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}

// Stand-in for the Facebook SDK's FacebookRequestError: only what the app's merged classes use.
package sdkerrors;

public class RequestError {
    public String errorType;
    public int errorCode;
    public String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}

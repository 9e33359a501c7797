// Stand-in for the Facebook SDK's FacebookServiceException: only what the app's merged classes use.
package sdkerrors;

public class ServiceException extends SdkException {
    public RequestError requestError;
}

// Stand-in for Room's IMultiInstanceInvalidationService (shrunken name): f registers a callback and returns its client id.
package y1;

import android.os.RemoteException;

public interface f_2 {
    int f(Object callback, String name) throws RemoteException;
}

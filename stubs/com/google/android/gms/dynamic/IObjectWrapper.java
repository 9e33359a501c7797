// Stand-in for Play services IObjectWrapper: only the members this app calls.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : (IObjectWrapper) binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}

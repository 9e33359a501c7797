/*
 * Binder contract for delivering a result code and an optional Bundle. Stub decodes incoming
 * transaction 1 and hands it to its owning ResultParcel, while Proxy wraps a remote binder. The
 * descriptor string, with each '$' turned into '.', identifies the interface on both sides.
 */
package support.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    abstract class Stub extends Binder implements IResultReceiver {

        public static final int TRANSACTION_unused = 0;

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String descriptor = IResultReceiver.DESCRIPTOR;

            // Only ordinary call codes carry the interface token. INTERFACE_TRANSACTION lies
            // outside that range and is answered without the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }

            // interface descriptor query
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;

            } else if (code == 1) {

                // Wire layout for code 1: the result code, then an int flag, then a Bundle only
                // when the flag is nonzero. A flag of 0 yields null data.
                int resultCode = data.readInt();
                Bundle resultData;
                if (data.readInt() != 0) {
                    resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    resultData = null;
                }

                // Assumes this stub is a ResultParcel.LocalStub, so the result is delivered to the
                // ResultParcel that created it.
                ResultParcel.LocalStub localStub = (ResultParcel.LocalStub) this;

                ResultParcel resultParcel = localStub.owner;

                resultParcel.onResult(resultCode, resultData);

                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        public Stub() {
            attachInterface(this, IResultReceiver.DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements IResultReceiver {

            public final IBinder remote;

            /**
             * Holds the remote binder. asBinder returns it, so the proxy can be written back into
             * a parcel.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}

/*
 * Parcelable carrier for a result-receiver binder, with onResult as a no-op hook that subclasses
 * can override. Reading from a parcel keeps the local IResultReceiver when the binder lives in
 * this process and wraps the binder in a Proxy otherwise. Writing creates a LocalStub on first
 * use, so incoming results reach this object's onResult.
 */
package support.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultParcel implements Parcelable {

    public IResultReceiver resultReceiver;

    public void onResult(int resultCode, Bundle resultData) {
    }

    public ResultParcel(Parcel in) {

        IBinder binder = in.readStrongBinder();

        // A null binder leaves resultReceiver null.
        IResultReceiver local = null;
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            if (iface != null && iface instanceof IResultReceiver) {
                local = (IResultReceiver) iface;
            } else {
                local = new IResultReceiver.Stub.Proxy(binder);
            }
        }

        resultReceiver = local;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // The lock makes concurrent writes create at most one LocalStub for this object.
        synchronized (this) {

            if (resultReceiver == null) {
                resultReceiver = new LocalStub();
            }

            out.writeStrongBinder(resultReceiver.asBinder());
        }
    }

    public static final Creator<ResultParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    public final class LocalStub extends IResultReceiver.Stub {

        final ResultParcel owner;

        /**
         * Captures the enclosing ResultParcel so that Stub.onTransact can deliver results to it.
         */
        public LocalStub() {
            owner = ResultParcel.this;
        }
    }
}

/*
 * Talks to a bound remote service directly over its binder: binder must be assigned before either
 * read, and each read is a synchronous transaction.
 */
package adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reads the advertising id from the Play services id service bound by AppHelpers: one binder
 * transaction per read, on the service's interface token.
 */
public final class AdIdService {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public IBinder binder;

    public String readId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the value is
            // read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels return to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }

    public boolean readLimitTracking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            binder.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero int reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

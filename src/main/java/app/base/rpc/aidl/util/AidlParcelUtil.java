/*
 * Static pass-throughs for Parcel and IBinder: writing the interface token, transacting and
 * recycling.
 */
package app.base.rpc.aidl.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Parcel and IBinder calls the hand-written AIDL proxies make, in one place.
 */
public class AidlParcelUtil {
    public static void writeInterfaceToken(Parcel data, String descriptor) {
        data.writeInterfaceToken(descriptor);
    }

    /**
     * Returns transact's own result; it throws RemoteException when the remote call fails.
     */
    public static boolean transact(IBinder remote, int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return remote.transact(code, data, reply, flags);
    }

    /**
     * The parcel must not be used after this, because recycling returns it to the pool.
     */
    public static void recycle(Parcel parcel) {
        parcel.recycle();
    }
}

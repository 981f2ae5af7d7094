/*
 * Sends a user's type and accid string from one process to another over Binder. Stub.asInterface
 * gives back the in-process implementation when there is one, and otherwise a Proxy. The Proxy
 * packs the descriptor token, the int and the string under code 1, and the Stub's onTransact
 * unpacks them in that order before calling onUserInfo. A static default implementation, which can
 * be set only once, stands in when the transaction helper reports failure.
 */
package com.tencent.start.rpc.aidlfile.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.base.rpc.aidl.util.AidlParcelUtil;

public interface IStartUserInfoCallback extends IInterface {
    void onUserInfo(int userType, String accid) throws RemoteException;

    abstract class Stub extends Binder implements IStartUserInfoCallback {
        public static final String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback";
        public static final int TRANSACTION_onUserInfo = 1;

        public Stub() {
            attachInterface(this, "com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback");
        }

        public static IStartUserInfoCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = obj.queryLocalInterface("com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback");
            // A local object that is missing or of another type still yields a Proxy, so a
            // non-null binder without a matching local object is always wrapped for marshalling.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IStartUserInfoCallback)) {
                return new Proxy(obj);
            }
            return (IStartUserInfoCallback) iInterfaceQueryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 1 dispatches to onUserInfo. Code 1598968902 is answered with the
            // descriptor string, and unknown codes go to Binder.onTransact.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback");
                return true;
            }
            data.enforceInterface("com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback");
            // enforceInterface must run before any argument is read. The int and then the string
            // are read exactly as the Proxy wrote them, and a null accid written by writeString
            // comes back as null.
            onUserInfo(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }


        /**
         * Can succeed only once per process: a second call throws even with a null argument. A
         * null first argument returns false and leaves no default.
         */
        public static boolean setDefaultImpl(IStartUserInfoCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IStartUserInfoCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        public static class Proxy implements IStartUserInfoCallback {
            public IBinder mRemote;
            public static IStartUserInfoCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return "com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback";
            }

            @Override
            public void onUserInfo(int userType, String accid) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(parcelObtain, "com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback");
                    parcelObtain.writeInt(userType);
                    parcelObtain.writeString(accid);
                    // A false result from the helper diverts the call to the default, when one
                    // exists, and skips readException. With no default, readException surfaces any
                    // exception the receiver reported.
                    if (!AidlParcelUtil.transact(this.mRemote, 1, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUserInfo(userType, accid);
                        return;
                    }
                    parcelObtain2.readException();
                } finally {
                    // Parcels go back to the pool in the finally block, so a thrown exception does
                    // not leak them.
                    AidlParcelUtil.recycle(parcelObtain2);
                    AidlParcelUtil.recycle(parcelObtain);
                }
            }
        }
    }


    class Default implements IStartUserInfoCallback {
        @Override
        public void onUserInfo(int userType, String accid) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

/*
 * Carries an input device change, a device type and a connected flag, across Binder.
 * Stub.asInterface hands back either the in-process object or a Proxy. The Proxy writes the
 * descriptor token and both arguments into a Parcel under transaction code 1, and the receiving
 * Stub's onTransact reads them back in the same order and calls the implementation. A default
 * implementation, which can be set only once, takes the call when the transaction helper reports
 * failure.
 */
package com.tencent.start.rpc.aidlfile.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.base.rpc.aidl.util.AidlParcelUtil;

public interface IStartInputDeviceCallback extends IInterface {
    void onInputDeviceChaned(int deviceType, boolean deviceConnected) throws RemoteException;

    abstract class Stub extends Binder implements IStartInputDeviceCallback {
        public static final String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback";
        public static final int TRANSACTION_onInputDeviceChaned = 1;

        public Stub() {
            attachInterface(this, "com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback");
        }

        /**
         * Returns null for a null binder. Returns the local object itself when the binder lives in
         * this process and implements the interface. Otherwise it wraps the binder in a Proxy that
         * marshals every call.
         */
        public static IStartInputDeviceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = obj.queryLocalInterface("com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback");
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IStartInputDeviceCallback)) {
                return new Proxy(obj);
            }
            return (IStartInputDeviceCallback) iInterfaceQueryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only method call. For 1598968902 the stub writes its descriptor into
            // the reply and reports the code as handled. Every other code falls back to Binder's
            // default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback");
                return true;
            }
            data.enforceInterface("com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback");
            // Arguments are read in the order the Proxy writes them. The flag travels as an int,
            // so any nonzero value, such as 1, becomes true.
            onInputDeviceChaned(data.readInt(), data.readInt() != 0);
            reply.writeNoException();
            return true;
        }


        /**
         * Throws IllegalStateException once a default is set, even if the new argument is null. A
         * null argument on the first call stores nothing and returns false.
         */
        public static boolean setDefaultImpl(IStartInputDeviceCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IStartInputDeviceCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        public static class Proxy implements IStartInputDeviceCallback {
            public IBinder mRemote;
            /**
             * Static, so one default is shared by every Proxy of this interface in the process.
             */
            public static IStartInputDeviceCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return "com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback";
            }

            @Override
            public void onInputDeviceChaned(int deviceType, boolean deviceConnected) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(parcelObtain, "com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback");
                    parcelObtain.writeInt(deviceType);
                    parcelObtain.writeInt(deviceConnected ? 1 : 0);
                    // If the helper reports false and a default exists, the default gets the call
                    // and the reply parcel is never read. Otherwise readException rethrows any
                    // exception the remote side wrote.
                    if (!AidlParcelUtil.transact(this.mRemote, 1, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onInputDeviceChaned(deviceType, deviceConnected);
                        return;
                    }
                    parcelObtain2.readException();
                } finally {
                    AidlParcelUtil.recycle(parcelObtain2);
                    AidlParcelUtil.recycle(parcelObtain);
                }
            }
        }
    }


    class Default implements IStartInputDeviceCallback {
        @Override
        public void onInputDeviceChaned(int deviceType, boolean deviceConnected) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

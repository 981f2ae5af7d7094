/*
 * Defines a Binder interface of eight calls: read a user token, a supply id, an int setting or
 * controller state, report data, register two kinds of callback, and announce a stop. It also
 * holds the two sides that carry these calls between processes. Proxy, on the calling side, writes
 * an interface token and the arguments into a Parcel and transacts with a numeric code. Stub, on
 * the serving side, matches the code in onTransact, reads the arguments in the same order, calls
 * the real method and writes the result back. A process-wide default implementation answers Proxy
 * calls whose transact reports false.
 */
package com.tencent.start.rpc.aidlfile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback;
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback;

import app.base.rpc.aidl.util.AidlParcelUtil;

/**
 * 子进程调用主进程接口服务
 */
public interface IStartServiceManager extends IInterface {

    String getSupplyId() throws RemoteException;

    String getUserToken() throws RemoteException;

    int getSpInt(String key, int defaultValue) throws RemoteException;

    void registerUserInfoCallback(IStartUserInfoCallback callback) throws RemoteException;

    void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws RemoteException;

    void reportData(int id, int type, String summeryParam, String detailParam) throws RemoteException;

    /**
     * Travels across processes as an int, not a boolean.
     */
    boolean getGameControllerConnected() throws RemoteException;

    void notifyChildProcessOnStop() throws RemoteException;

    /**
     * Subclasses supply the eight methods; one instance then serves in-process callers directly
     * and remote callers through onTransact.
     */
    abstract class Stub extends Binder implements IStartServiceManager {
        /**
         * Written as the token by every Proxy call and checked by enforceInterface on the Stub
         * side, so both processes must agree on this exact string; it is also the answer to
         * INTERFACE_TRANSACTION.
         */
        public static final String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.IStartServiceManager";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so getSpInt is 1 and
         * notifyChildProcessOnStop is 8. Stub and Proxy share these constants, and changing the
         * numbers on one side alone would route calls to the wrong method.
         */
        public static final int TRANSACTION_getSpInt = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_reportData = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_getUserToken = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_getSupplyId = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_getGameControllerConnected = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_registerUserInfoCallback = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_registerInputDeviceCallback = IBinder.FIRST_CALL_TRANSACTION + 6;
        public static final int TRANSACTION_notifyChildProcessOnStop = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            super();

            // Registers this object under DESCRIPTOR, which lets queryLocalInterface in
            // asInterface find it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a binder whose local object is this interface is returned
         * as is, so calls skip parceling; any other binder is wrapped in a new Proxy on each call.
         */
        public static IStartServiceManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IStartServiceManager)) {
                return (IStartServiceManager)iin;
            }

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor queries without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getSpInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    // Key was written before defaultValue, and swapping these reads would misread
                    // the parcel.
                    int defaultValue = data.readInt();
                    int result = this.getSpInt(key, defaultValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_reportData: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int type = data.readInt();
                    String summeryParam = data.readString();
                    String detailParam = data.readString();

                    this.reportData(id, type, summeryParam, detailParam);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserToken: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getUserToken();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSupplyId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getSupplyId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getGameControllerConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.getGameControllerConnected();
                    reply.writeNoException();
                    // Written as 1 for true and 0 for false; Proxy treats any non-zero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerUserInfoCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder and is turned back into an interface object
                    // through the callback's own asInterface.
                    IStartUserInfoCallback callback = IStartUserInfoCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerUserInfoCallback(callback);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_registerInputDeviceCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IStartInputDeviceCallback callback = IStartInputDeviceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerInputDeviceCallback(callback);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_notifyChildProcessOnStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notifyChildProcessOnStop();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling, which returns false for a code
            // it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Every method follows the same steps: obtain two parcels, write the token and arguments,
         * transact with flags 0, then read the exception marker and the result.
         */
        public static class Proxy implements IStartServiceManager {
            /**
             * Every call transacts on this binder, and asBinder hands it back so the proxy itself
             * can be written into a parcel.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Not part of the interface; gives the token that the Proxy writes.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getUserToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    // A false transact result with a default implementation set hands the same
                    // call to that implementation; with none set, the reply is read as usual.
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_getUserToken, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserToken();
                    }
                    // Rethrows an exception that the service reported, so the result is read only
                    // after a successful call.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Placed in finally, so both parcels reach recycle on the normal return, the
                    // early default return and any thrown exception.
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
                return result;
            }

            @Override
            public String getSupplyId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_getSupplyId, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().getSupplyId();
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
                return result;
            }

            @Override
            public int getSpInt(String key, int defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Only a starting value; the method returns either the remote int or the default
                // implementation's answer.
                int result = 0;
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    // Written in the order onTransact reads them: key first, then defaultValue.
                    data.writeString(key);
                    data.writeInt(defaultValue);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_getSpInt, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().getSpInt(key, defaultValue);
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
                return result;
            }

            @Override
            public void reportData(int id, int type, String summeryParam, String detailParam) throws RemoteException {
                Parcel data = Parcel.obtain();
                // A reply parcel is needed even with no return value, because readException still
                // reads the service's exception marker.
                Parcel reply = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(type);
                    data.writeString(summeryParam);
                    data.writeString(detailParam);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_reportData, data, reply, 0)
                            && getDefaultImpl() != null) {
                        getDefaultImpl().reportData(id, type, summeryParam, detailParam);
                        return;
                    }
                    reply.readException();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
            }

            @Override
            public boolean getGameControllerConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_getGameControllerConnected, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().getGameControllerConnected();
                    }
                    reply.readException();
                    // Any non-zero int reads as true, matching the 1 or 0 that onTransact writes.
                    result = (0 != reply.readInt());
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
                return result;
            }

            @Override
            public void registerUserInfoCallback(IStartUserInfoCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_registerUserInfoCallback, data, reply, 0)
                            && getDefaultImpl() != null) {
                        getDefaultImpl().registerUserInfoCallback(callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
            }

            @Override
            public void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_registerInputDeviceCallback, data, reply, 0)
                            && getDefaultImpl() != null) {
                        getDefaultImpl().registerInputDeviceCallback(callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
            }

            @Override
            public void notifyChildProcessOnStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    AidlParcelUtil.writeInterfaceToken(data, DESCRIPTOR);
                    if (!AidlParcelUtil.transact(this.remote, TRANSACTION_notifyChildProcessOnStop, data, reply, 0)
                            && getDefaultImpl() != null) {
                        getDefaultImpl().notifyChildProcessOnStop();
                        return;
                    }
                    reply.readException();
                } finally {
                    AidlParcelUtil.recycle(reply);
                    AidlParcelUtil.recycle(data);
                }
            }

            /**
             * Shared by every Proxy in the process; setDefaultImpl fills it only while it is null.
             */
            public static IStartServiceManager sDefaultImpl;
        }

        /**
         * Stores the first non-null implementation and returns true; a null argument, or any call
         * once one is stored, returns false and leaves the stored value unchanged.
         */
        public static boolean setDefaultImpl(IStartServiceManager impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IStartServiceManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Does nothing and answers with neutral values of false, 0 or null; asBinder is null, so it is
     * tied to no binder. It can be passed to setDefaultImpl.
     */
    class Default implements IStartServiceManager {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean getGameControllerConnected() throws RemoteException {
            return false;
        }

        @Override
        public int getSpInt(String key, int defaultValue) throws RemoteException {
            // Ignores defaultValue, so getSpInt(key, 5) returns 0.
            return 0;
        }

        @Override
        public String getSupplyId() throws RemoteException {
            return null;
        }

        @Override
        public String getUserToken() throws RemoteException {
            return null;
        }

        @Override
        public void notifyChildProcessOnStop() throws RemoteException {}

        @Override
        public void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws RemoteException {}

        @Override
        public void registerUserInfoCallback(IStartUserInfoCallback callback) throws RemoteException {}

        @Override
        public void reportData(int id, int type, String summeryParam, String detailParam) throws RemoteException {}
    }
}

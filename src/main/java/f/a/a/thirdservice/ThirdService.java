/*
 * Defines a binder interface with a synchronous query that returns a string and a one-way call
 * that registers a ThirdCallBack. A stub decodes transactions and a proxy encodes them. Both calls
 * send an int and then two strings in that order, and registration adds the callback's binder
 * last. The stub turns that binder back into a ThirdCallBack through
 * ThirdCallBackStub.asInterface, so the receiving side can later call onResult across processes. A
 * static default implementation shared through the proxy class is used when a transact does not go
 * through.
 */
package f.a.a.thirdservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.base.rpc.aidl.util.AidlParcelUtil;

public interface ThirdService extends IInterface {
    String query(int type, String packageName, String ver) throws RemoteException;
    void registerCallback(int type, String packageName, String ver, ThirdCallBack callBack) throws RemoteException;
    abstract class ThirdServiceStub extends Binder implements ThirdService {
        /**
         * The proxy writes this token and the stub enforces it. The proxy repeats the same
         * literal, so both must change together.
         */
        public static final String DESCRIPTOR = "com.tencent.start.service.ISTARTThirdService";
        /**
         * Codes are fixed by offset from FIRST_CALL_TRANSACTION: query is +0 and registerCallback
         * is +1, and both sides must keep this numbering.
         */
        public static final int TRANSACTION_query = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public ThirdServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Succeeds only once. A second call after a stored impl throws, and a null impl returns
         * false without storing anything.
         */
        public static boolean setDefaultImpl(ThirdService impl) {
            if (ThirdServiceStub.ThirdServiceProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                ThirdServiceStub.ThirdServiceProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ThirdService getDefaultImpl() {
            return ThirdServiceStub.ThirdServiceProxy.sDefaultImpl;
        }

        /**
         * A local ThirdService is returned as is. Any other binder is wrapped in a new proxy, and
         * null yields null.
         */
        public static ThirdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof ThirdService) ? (ThirdService)iin : new ThirdServiceStub.ThirdServiceProxy(obj);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_query:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the proxy's write order: type, packageName, then ver.
                    // The result string follows the no-exception header, and a null result travels
                    // as a null string.
                    String _result = this.query(data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing is written to the reply because the proxy sends this call one-way
                    // with no reply parcel. A null binder from the proxy becomes a null callback
                    // here.
                    this.registerCallback(data.readInt(), data.readString(), data.readString(), ThirdCallBack.ThirdCallBackStub.asInterface(data.readStrongBinder()));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static class ThirdServiceProxy implements ThirdService {
            public static ThirdService sDefaultImpl;
            public IBinder mRemote;

            public ThirdServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.tencent.start.service.ISTARTThirdService";
            }

            /**
             * The stub reads the int and the two strings in this exact order.
             */
            public String query(int type, String packageName, String ver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    AidlParcelUtil.writeInterfaceToken(_data, "com.tencent.start.service.ISTARTThirdService");
                    _data.writeInt(type);
                    _data.writeString(packageName);
                    _data.writeString(ver);
                    // The query is answered by the default implementation only when the transact
                    // helper returns false and a default exists. Otherwise any remote exception is
                    // rethrown before the string is read.
                    if (!AidlParcelUtil.transact(this.mRemote, TRANSACTION_query, _data, _reply, 0) && ThirdServiceStub.getDefaultImpl() != null) {
                        return ThirdServiceStub.getDefaultImpl().query(type, packageName, ver);
                    } else {
                        _reply.readException();
                        // Reads the string the stub wrote after the exception header.
                        return _reply.readString();
                    }
                } finally {
                    AidlParcelUtil.recycle(_reply);
                    AidlParcelUtil.recycle(_data);
                }
            }

            public void registerCallback(int type, String packageName, String ver, ThirdCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    AidlParcelUtil.writeInterfaceToken(_data, "com.tencent.start.service.ISTARTThirdService");
                    _data.writeInt(type);
                    _data.writeString(packageName);
                    _data.writeString(ver);
                    // A null callback is sent as a null binder; otherwise the callback's binder is
                    // sent so the service side can call it back.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting, no reply
                    // parcel is used, and remote exceptions are not reported back. The default
                    // implementation is used only when the transact helper returns false.
                    if (!AidlParcelUtil.transact(this.mRemote, TRANSACTION_registerCallback, _data, (Parcel)null, 1) && ThirdServiceStub.getDefaultImpl() != null) {
                        ThirdServiceStub.getDefaultImpl().registerCallback(type, packageName, ver, callBack);
                    }
                } finally {
                    // Only the request parcel exists here, and it is recycled even if transact
                    // throws.
                    AidlParcelUtil.recycle(_data);
                }
            }
        }

    }

    /**
     * No-op fallback: query answers null and registration is ignored.
     */
    class ThirdServiceDefaultImpl implements ThirdService {
        @Override
        public String query(int type, String packageName, String ver) throws RemoteException {
            return null;
        }

        @Override
        public void registerCallback(int type, String packageName, String ver, ThirdCallBack callBack) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

/*
 * Defines a binder interface that carries one JSON string result between processes, with a stub
 * that decodes incoming transactions and a proxy that encodes outgoing calls. asInterface turns a
 * received IBinder into either the local object itself or a proxy. The proxy writes the interface
 * token and then the string, and the stub checks the token and reads the string before calling
 * onResult. A static default implementation kept in the proxy class serves as a fallback when a
 * transact does not go through.
 */
package f.a.a.thirdservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.base.rpc.aidl.util.AidlParcelUtil;

public interface ThirdCallBack extends IInterface {
    void onResult(String json) throws RemoteException;
    abstract class ThirdCallBackStub extends Binder implements ThirdCallBack {
        /**
         * The stub enforces this token and the proxy writes it. The proxy repeats the same
         * literal, so the two must be changed together.
         */
        public static final String DESCRIPTOR = "com.tencent.start.service.OnSTARTThirdCallBack";
        public static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public ThirdCallBackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Stores impl only while none is set. A second call after a successful one throws, and a
         * null impl returns false and stores nothing.
         */
        public static boolean setDefaultImpl(ThirdCallBack impl) {
            if (ThirdCallBackStub.ThirdCallBackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                ThirdCallBackStub.ThirdCallBackProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ThirdCallBack getDefaultImpl() {
            return ThirdCallBackStub.ThirdCallBackProxy.sDefaultImpl;
        }

        /**
         * A caller in the same process gets the attached local object back with no parcel traffic.
         * Any other binder is wrapped in a new proxy, and null maps to null.
         */
        public static ThirdCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof ThirdCallBack) ? (ThirdCallBack)iin : new ThirdCallBackStub.ThirdCallBackProxy(obj);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the single string the proxy wrote. writeNoException afterwards lets
                    // the caller's readException return normally.
                    this.onResult(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static class ThirdCallBackProxy implements ThirdCallBack {
            public static ThirdCallBack sDefaultImpl;
            public IBinder mRemote;

            public ThirdCallBackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.tencent.start.service.OnSTARTThirdCallBack";
            }

            public void onResult(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    AidlParcelUtil.writeInterfaceToken(_data, "com.tencent.start.service.OnSTARTThirdCallBack");
                    _data.writeString(json);
                    // This is a synchronous call (flags 0). The call is replayed on the default
                    // implementation only when the transact helper returns false and a default
                    // exists; otherwise any exception recorded in the reply is rethrown here.
                    if (!AidlParcelUtil.transact(this.mRemote, TRANSACTION_onResult, _data, _reply, 0) && ThirdCallBackStub.getDefaultImpl() != null) {
                        ThirdCallBackStub.getDefaultImpl().onResult(json);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    AidlParcelUtil.recycle(_reply);
                    AidlParcelUtil.recycle(_data);
                }
            }
        }

    }

    /**
     * Fallback that ignores results and has no binder.
     */
    class ThirdCallBackDefaultImpl implements ThirdCallBack {
        @Override
        public void onResult(String json) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

/*
 * Defines a binder interface for asking whether a package has an upgrade and for notifying about
 * one, with each call sending a package name and then a sign string. The proxy packs these after
 * the interface token, and the stub checks the token, calls the implementation and writes the
 * reply. checkUpgrade's UpgradeInfo is preceded by a presence flag so that null can cross the
 * call. A static default implementation kept in the proxy class is used when a transact does not
 * go through.
 */
package f.a.a.upgrade;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.base.rpc.aidl.util.AidlParcelUtil;

public interface UpgradeService extends IInterface {
    void notifyUpgrade(String packageName, String sign) throws RemoteException;
    UpgradeInfo checkUpgrade(String packageName, String sign) throws RemoteException;
    abstract class UpgradeServiceStub extends Binder implements UpgradeService {
        /**
         * The proxy repeats this token as a literal, so any change must be made in both places.
         */
        public static final String DESCRIPTOR = "com.huan.appstore.third.IThirdUpgradeService";
        /**
         * Numbering differs from declaration order: checkUpgrade is +0 and notifyUpgrade is +1.
         * The proxy and the stub must use the same constants.
         */
        public static final int TRANSACTION_checkUpgrade = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_notifyUpgrade = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public UpgradeServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A repeated call returns false instead of throwing and keeps the first implementation. A
         * null impl also returns false.
         */
        public static boolean setDefaultImpl(UpgradeService impl) {
            if (UpgradeServiceProxy.sDefaultImpl == null && impl != null) {
                UpgradeServiceProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static UpgradeService getDefaultImpl() {
            return UpgradeServiceProxy.sDefaultImpl;
        }

        /**
         * A same-process UpgradeService is returned directly. Any other binder gets a new proxy,
         * and null yields null.
         */
        public static UpgradeService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof UpgradeService) ? (UpgradeService)iin : new UpgradeServiceStub.UpgradeServiceProxy(obj);
            }
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_checkUpgrade:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads packageName and then sign, in the order the proxy wrote them.
                    UpgradeInfo _result = this.checkUpgrade(data.readString(), data.readString());
                    reply.writeNoException();
                    // Writes 1 followed by the object's fields, or a lone 0 for null. Flag 1
                    // passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE, which
                    // UpgradeInfo's writeToParcel does not read.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case TRANSACTION_notifyUpgrade:
                    data.enforceInterface(DESCRIPTOR);
                    // This call returns nothing, but it still writes the no-exception header that
                    // the proxy's readException expects.
                    this.notifyUpgrade(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static class UpgradeServiceProxy implements UpgradeService {
            public static UpgradeService sDefaultImpl;
            public IBinder mRemote;

            public UpgradeServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huan.appstore.third.IThirdUpgradeService";
            }

            public void notifyUpgrade(String packageName, String sign) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    AidlParcelUtil.writeInterfaceToken(_data, "com.huan.appstore.third.IThirdUpgradeService");
                    _data.writeString(packageName);
                    _data.writeString(sign);
                    // A synchronous call. It falls back to the default implementation only when
                    // the transact helper returns false and a default exists; otherwise any remote
                    // exception is rethrown.
                    if (!AidlParcelUtil.transact(this.mRemote, TRANSACTION_notifyUpgrade, _data, _reply, 0) && UpgradeServiceStub.getDefaultImpl() != null) {
                        UpgradeServiceStub.getDefaultImpl().notifyUpgrade(packageName, sign);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    AidlParcelUtil.recycle(_reply);
                    AidlParcelUtil.recycle(_data);
                }
            }

            public UpgradeInfo checkUpgrade(String packageName, String sign) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    AidlParcelUtil.writeInterfaceToken(_data, "com.huan.appstore.third.IThirdUpgradeService");
                    _data.writeString(packageName);
                    _data.writeString(sign);
                    // Same fallback rule as notifyUpgrade: the local default answers only when the
                    // transact helper returns false.
                    if (!AidlParcelUtil.transact(this.mRemote, TRANSACTION_checkUpgrade, _data, _reply, 0) && UpgradeServiceStub.getDefaultImpl() != null) {
                        return UpgradeServiceStub.getDefaultImpl().checkUpgrade(packageName, sign);
                    } else {
                        _reply.readException();
                        // A nonzero flag means the stub wrote an UpgradeInfo, which CREATOR
                        // rebuilds. For example, a reply of 1 followed by the fields gives a new
                        // object, while a reply of 0 gives null.
                        return _reply.readInt() != 0 ? UpgradeInfo.CREATOR.createFromParcel(_reply) : null;
                    }
                } finally {
                    // Both parcels are recycled on every path, including thrown exceptions.
                    AidlParcelUtil.recycle(_reply);
                    AidlParcelUtil.recycle(_data);
                }
            }
        }

    }

    /**
     * No-op fallback: notifications are ignored and checkUpgrade reports no upgrade by returning
     * null.
     */
    class UpgradeServiceDefaultImpl implements UpgradeService {
        @Override
        public void notifyUpgrade(String packageName, String sign) throws RemoteException {
        }

        @Override
        public UpgradeInfo checkUpgrade(String packageName, String sign) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

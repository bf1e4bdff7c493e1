package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder o;
    private final String p;

    public zza(IBinder binder, String descriptor) {
        this.o = binder;
        this.p = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return o;
    }

    /**
     * Every request parcel must start with this interface token so the remote side can check it.
     */
    public final Parcel n0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.p);
        return obtain;
    }

    /**
     * Synchronous call. The request is always recycled here; on success the caller owns the
     * returned reply and must recycle it.
     */
    public final Parcel B0(int method, Parcel rpc) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.o.transact(method, rpc, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            rpc.recycle();
        }
    }
}

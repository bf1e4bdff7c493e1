package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    private final IBinder o;

    private final String p;

    public zaa(IBinder iBinder, String str) {
        this.o = iBinder;
        this.p = str;
    }

    @Override
    public IBinder asBinder() {
        return this.o;
    }

    public final Parcel n0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.p);
        return obtain;
    }

    /**
     * For calls with no result: both parcels are recycled on every path, including exceptions.
     */
    public final void s1(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.o.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * The caller owns and must recycle the returned reply; the request is always recycled here.
     */
    public final Parcel B0(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.o.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // One-way call; the transaction code is always 1
    public final void U1(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting, so no reply parcel is
            // passed and no remote exception comes back.
            this.o.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}

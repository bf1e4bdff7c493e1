/*
 * Client-side Binder helper with three ways to send. s1 waits for the call and throws the reply
 * away, B0 waits and hands the reply to the caller to read and recycle, and U1 sends one-way. Each
 * takes a request built by n0, which starts with the interface token for the stored descriptor,
 * and recycles that request itself in a finally block.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    private final IBinder o;

    private final String p;

    public zaa(IBinder binder, String descriptor) {
        this.o = binder;
        this.p = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.o;
    }

    public final Parcel n0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.p);
        return data;
    }

    /**
     * Both parcels are recycled even when transact or readException throws, so callers must not
     * touch data after this call.
     */
    public final void s1(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.o.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel B0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.o.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    // One-way call; the transaction code is always 1
    public final void U1(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY: the call returns without waiting, so no reply parcel is passed and no
            // remote exception comes back.
            this.o.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

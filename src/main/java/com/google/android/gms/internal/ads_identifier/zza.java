/*
 * Client-side Binder helper: n0 starts a request parcel with the interface token for the stored
 * descriptor. B0 sends that request under a given code, recycles it, and returns the reply parcel
 * for the caller to read and then recycle.
 */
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

    public final Parcel n0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.p);
        return data;
    }

    public final Parcel B0(int method, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.o.transact(method, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}

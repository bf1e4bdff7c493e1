/*
 * Proxy for the remote service named by the descriptor passed to zza. Each call builds a request
 * with n0 and sends it through B0 under its own transaction code: 1 for getId, 2 for i1 and 6 for
 * c. It then reads the result from the reply and recycles the reply, while B0 has already recycled
 * the request.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // com.google.android.gms.internal.ads_identifier.zze
    public final boolean c() throws RemoteException {
        Parcel transactForResult = B0(6, n0());
        boolean result = zzc.b(transactForResult);
        transactForResult.recycle();
        return result;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zze
    public final String getId() throws RemoteException {
        Parcel transactForResult = B0(1, n0());
        String id = transactForResult.readString();
        transactForResult.recycle();
        return id;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zze
    public final boolean i1(boolean z) throws RemoteException {
        Parcel createRequestParcel = n0();
        // The boolean argument is written after the interface token that n0 put first, which is
        // the order the remote side reads them in.
        zzc.a(createRequestParcel, z);
        Parcel transactForResult = B0(2, createRequestParcel);
        boolean result = zzc.b(transactForResult);
        transactForResult.recycle();
        return result;
    }
}

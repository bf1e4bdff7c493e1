/*
 * n0 turns a raw IBinder into a zze. A null binder gives null, and an in-process object attached
 * under the advertising-ID service descriptor is returned directly. Any other binder is wrapped in
 * a new zzg proxy.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzf extends zzb implements zze {
    public static zze n0(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof zze) {
            return (zze) queryLocalInterface;
        }
        return new zzg(binder);
    }
}

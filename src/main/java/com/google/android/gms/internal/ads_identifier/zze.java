package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The advertising-id service interface (descriptor
 * "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"); zzg is its binder proxy.
 */
public interface zze extends IInterface {
    /**
     * Each call crosses a process boundary and can throw RemoteException if the service goes away.
     */
    String getId() throws RemoteException;

    boolean i1(boolean z) throws RemoteException;

    boolean c() throws RemoteException;
}

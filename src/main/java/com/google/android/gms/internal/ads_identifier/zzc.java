package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/**
 * Parcel helpers for booleans, which travel as the int 1 (true) or 0 (false).
 */
public class zzc {

    public static void a(Parcel parcel, boolean value) {
        // Writes a whole int, so the reader must use readInt, not a byte read.
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Reads the next int of the parcel; any non-zero value reads as true.
     */
    public static boolean b(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}

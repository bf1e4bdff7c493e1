package com.google.android.gms.internal.ads_identifier;

/**
 * Type of zzb's static field; nothing in the app sets or reads it.
 */
public class zzd {
}

package com.google.android.gms.internal.base;

/**
 * Type of zab's static field; nothing in the app sets or reads it.
 */
public class zad {
}

package com.google.android.gms.internal.base;

/**
 * Type of zao's constructor parameter, which zao does not use.
 */
public class zan {
}

package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes executors; zao is the implementation.
 */
public interface zal {
    ExecutorService a(int i2, ThreadFactory threadFactory, int i3);
}

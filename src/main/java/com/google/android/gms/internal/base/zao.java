/*
 * Factory whose a method returns a fixed pool of two threads created by the given ThreadFactory;
 * the public constructor does not store its zan argument.
 */
package com.google.android.gms.internal.base;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class zao implements zal {
    private zao() {
    }

    public zao(zan zan) {
        this();
    }

    @Override // com.google.android.gms.internal.base.zal
    @NonNull
    public final ExecutorService a(int i2, ThreadFactory threadFactory, int i3) {
        return Executors.newFixedThreadPool(2, threadFactory);
    }
}

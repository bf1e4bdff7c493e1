// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), written from the
// app's callers: a task that is already complete with its result; listeners hear of it on the main
// looper after the call that adds them returns.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Adds a success listener (bound to the activity in the real API). */
    public Task<T> addOnSuccessListener(Activity activity, final OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** Adds a completion listener. */
    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}

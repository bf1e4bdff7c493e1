// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks): success listener.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

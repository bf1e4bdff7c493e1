package app.guide.diamond.core.base.wheel;

import android.util.SparseIntArray;

/**
 * Hears the wheel's win table (segment index to diamonds) whenever a new one is set.
 */
public interface OnWinHashChangeListener {
    /**
     * Not called for LuckyWheel's first table, which is set before any listener exists.
     */
    void onWinHashChange(SparseIntArray newWinHash);
}

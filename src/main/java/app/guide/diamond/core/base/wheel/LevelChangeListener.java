package app.guide.diamond.core.base.wheel;

import android.util.SparseIntArray;

/**
 * Asked when a new round of spins starts; a non-null answer becomes the wheel's win table
 * (segment index to diamonds), null keeps the current one.
 */
public interface LevelChangeListener {
    /**
     * newLevel starts at 2 because LuckyWheel begins at level 1 and raises it each round.
     */
    SparseIntArray onLevelChange(int newLevel);
}

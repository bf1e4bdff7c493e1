package app.guide.diamond.core.base.wheel;

/**
 * Hears the end of a turn: the segment landed on, its win, whether the wheel is out of spin, and
 * whether it is out of coin.
 */
public interface LuckyWheelReachTheTargetListener {
    /**
     * index counts from 0. LuckyWheel always passes false for isOutOfCoin.
     */
    void onReachTarget(int index, int winAmount, boolean isOutOfSpin, boolean isOutOfCoin);
}

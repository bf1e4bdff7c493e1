package app.guide.diamond.core.base.wheel;

/**
 * Asked when a turn starts; a segment number from 1 to the number of segments is the segment the
 * wheel lands on, anything else (0 among them) lets the wheel pick one at random.
 */
public interface LuckyWheelStartListener {
    /**
     * LuckyWheel passes true on every call. It asks only when a turn will happen.
     */
    int onStart(boolean isStartingSpin);
}

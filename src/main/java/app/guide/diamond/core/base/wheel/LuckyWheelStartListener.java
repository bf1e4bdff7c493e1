package app.guide.diamond.core.base.wheel;

/**
 * Asked when a turn starts; an index in range is the segment the wheel lands on, anything else
 * lets the wheel pick one at random.
 */
public interface LuckyWheelStartListener {
    int onStart(boolean isStartingSpin);
}

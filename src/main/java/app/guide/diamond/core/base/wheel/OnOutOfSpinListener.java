package app.guide.diamond.core.base.wheel;

/**
 * Hears a tap on the wheel while it is out of spin (the wheel does not turn then).
 */
public interface OnOutOfSpinListener {
    /**
     * Called only on a live wheel that is not turning and has segments.
     */
    void onOutOfSpin();
}

package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Spin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.guide.diamond.core.base.wheel.LevelChangeListener;
import app.guide.diamond.core.base.wheel.LuckyWheelReachTheTargetListener;
import app.guide.diamond.core.base.wheel.LuckyWheelStartListener;
import app.guide.diamond.core.base.wheel.OnOutOfSpinListener;
import app.guide.diamond.core.base.wheel.OnWinHashChangeListener;
import app.guide.diamond.core.base.wheel.WheelItem;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A wheel of equal segments, one per WheelItem, in the item's colour with its image, under a fixed
 * pointer at the top. A tap on a live wheel that is not turning turns it onto a segment, or, when
 * out of spin, only tells the OnOutOfSpinListener. Each segment wins the diamonds of the win table
 * (segment index to diamonds), which starts from R.array.wheel_wins.
 */
public class LuckyWheel extends View {

    private final List<WheelItem> items = new ArrayList<>();
    private final Random random = new Random();

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();
    private final RectF imageBounds = new RectF();
    private final Path pointer = new Path();

    private boolean isLive;
    private boolean isTurning;
    private boolean outOfSpin;
    private int soundFile;
    private int rotationTime = 5000;
    private int rotationNo = 15;
    /**
     * Clockwise turn of the wheel in degrees; 0 has segment 0 under the pointer.
     */
    private float angle;
    /**
     * The first round is level 1, and setOutOfSpin raises it for each new round.
     */
    private int level = 1;
    private SparseIntArray winTable;

    private LuckyWheelReachTheTargetListener reachTheTargetListener;
    private LuckyWheelStartListener startListener;
    private OnOutOfSpinListener outOfSpinListener;
    private OnWinHashChangeListener winHashChangeListener;
    private LevelChangeListener levelChangeListener;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointerPaint.setColor(Color.DKGRAY);
        // Entry i is the win of segment i. Segments beyond the array win 0, because
        // SparseIntArray.get falls back to 0.
        int[] wins = getResources().getIntArray(R.array.wheel_wins);
        SparseIntArray table = new SparseIntArray();
        for (int i = 0; i < wins.length; i++) {
            table.put(i, wins[i]);
        }
        // No listener is set yet, so this first table is not announced.
        setWinTable(table);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        // Appends, so a second call adds more segments instead of replacing them, and every
        // segment gets narrower.
        items.addAll(wheelItems);
        invalidate();
    }

    /**
     * Only a live wheel takes taps.
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * The raw sound resource played while the wheel turns.
     */
    public void setSoundFile(int soundFile) {
        this.soundFile = soundFile;
    }

    /**
     * How long a turn lasts, in ms.
     */
    public void setWheelRotationTime(int rotationTime) {
        this.rotationTime = rotationTime;
    }

    /**
     * How many full turns the wheel makes before it lands.
     */
    public void setWheelRotationNo(int rotationNo) {
        this.rotationNo = rotationNo;
    }

    /**
     * Out of spin, a tap only calls onOutOfSpin. Going from out of spin back to spinning starts a
     * new round: the level goes up and the LevelChangeListener may give the new win table.
     */
    public void setOutOfSpin(boolean outOfSpin) {
        // Only a change from true to false starts a new round; setting the same value again does
        // nothing more.
        boolean newRound = this.outOfSpin && !outOfSpin;
        this.outOfSpin = outOfSpin;
        if (newRound) {
            level++;
            if (levelChangeListener != null) {
                SparseIntArray table = levelChangeListener.onLevelChange(level);
                if (table != null) {
                    setWinTable(table);
                }
            }
        }
    }

    public void setLuckyWheelReachTheTarget(LuckyWheelReachTheTargetListener listener) {
        this.reachTheTargetListener = listener;
    }

    public void setLuckyWheelStart(LuckyWheelStartListener listener) {
        this.startListener = listener;
    }

    public void setOnOutOfSpin(OnOutOfSpinListener listener) {
        this.outOfSpinListener = listener;
    }

    public void setOnWinHashChange(OnWinHashChangeListener listener) {
        this.winHashChangeListener = listener;
    }

    public void setLevelChangeListener(LevelChangeListener listener) {
        this.levelChangeListener = listener;
    }

    private void setWinTable(SparseIntArray table) {
        winTable = table;
        if (winHashChangeListener != null) {
            winHashChangeListener.onWinHashChange(table);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isLive) {
            // Not live: plain View handling applies.
            return super.onTouchEvent(event);
        }
        // The whole touch is taken so that its ACTION_UP, the tap, comes here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // super runs first so a set OnClickListener still fires even when the wheel does not turn.
        boolean handled = super.performClick();
        if (!isLive || isTurning || items.isEmpty()) {
            return handled;
        }
        // Out of spin, the tap is used up (true) without turning.
        if (outOfSpin) {
            if (outOfSpinListener != null) {
                outOfSpinListener.onOutOfSpin();
            }
            return true;
        }
        // onStart answers a segment counted from 1; any other answer (0 among them) picks at random.
        int target = startListener != null ? startListener.onStart(true) - 1 : -1;
        // With 8 segments, an answer of 3 lands on index 2, and an answer of 0 or 9 picks at
        // random.
        if (target < 0 || target >= items.size()) {
            target = random.nextInt(items.size());
        }
        turnTo(target);
        return true;
    }

    /**
     * Turns rotationNo full turns (at least part of one) over rotationTime ms, slowing down, to
     * stop with the target segment under the pointer, then tells the reach-the-target listener.
     */
    private void turnTo(final int target) {
        isTurning = true;
        final MediaPlayer player = startSound();
        float sweep = 360f / items.size();
        // The wheel turns clockwise, so segment target comes to the top at 360 - target * sweep.
        // With 8 segments and target 2 that is 270. The % 360 maps target 0 to 0, not 360.
        final float landing = (360f - target * sweep) % 360f;
        float from = angle;
        // to counts from 0, not from angle. from is the last landing (below 360), so the wheel
        // turns about rotationNo turns less that amount.
        float to = rotationNo * 360f + landing;
        // Keeps the turn forward: with rotationNo 0 and a landing at or before the current angle,
        // one full turn is added.
        if (to <= from) {
            to += 360f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(rotationTime);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set to landing (below 360) so the next turn starts from a small angle and angle
                // does not keep growing.
                angle = landing;
                isTurning = false;
                if (player != null) {
                    player.release();
                }
                invalidate();
                if (reachTheTargetListener != null) {
                    // A segment with no entry wins 0. outOfSpin is read at the end, so a change
                    // made during the turn is reported.
                    reachTheTargetListener.onReachTarget(target, winTable.get(target), outOfSpin, false);
                }
            }
        });
        animator.start();
    }

    /**
     * The turning sound, looped until the turn ends; null (no sound) when there is no sound file or
     * no player can be made for it.
     */
    private MediaPlayer startSound() {
        // soundFile 0 means no sound.
        if (soundFile == 0) {
            return null;
        }
        try {
            // Both a null from create and an exception from it leave the turn going on in silence.
            MediaPlayer player = MediaPlayer.create(getContext(), soundFile);
            if (player != null) {
                player.setLooping(true);
                player.start();
            }
            return player;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The wheel is the largest circle centred in the padded area. For example, 600 x 800 with
        // no padding gives radius 300 at (300, 400).
        float radius = Math.min(width, height) / 2f;
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        wheelBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float sweep = 360f / items.size();
        // Images are a third of the radius wide and centred 0.62 of the radius out.
        float imageHalf = radius / 6f;
        canvas.save();
        // Only the segments turn with angle. The pointer is drawn after restore, so it stays
        // fixed.
        canvas.rotate(angle, centerX, centerY);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // Segment i is centred i * sweep degrees clockwise from the top (-90 on the canvas).
            float start = -90f - sweep / 2f + i * sweep;
            segmentPaint.setColor(item.color);
            canvas.drawArc(wheelBounds, start, sweep, true, segmentPaint);
            if (item.bitmap != null) {
                double middle = Math.toRadians(start + sweep / 2f);
                float imageX = centerX + (float) (radius * 0.62f * Math.cos(middle));
                float imageY = centerY + (float) (radius * 0.62f * Math.sin(middle));
                imageBounds.set(imageX - imageHalf, imageY - imageHalf, imageX + imageHalf, imageY + imageHalf);
                // A null source rect scales the whole bitmap into imageBounds.
                canvas.drawBitmap(item.bitmap, null, imageBounds, imagePaint);
            }
        }
        canvas.restore();

        // The pointer: a small triangle on the rim at the top, pointing to the centre.
        float pointerHalf = radius / 10f;
        float top = centerY - radius;
        pointer.reset();
        pointer.moveTo(centerX - pointerHalf, top);
        pointer.lineTo(centerX + pointerHalf, top);
        // The tip points down into the wheel, pointerHalf * 2 below the rim.
        pointer.lineTo(centerX, top + pointerHalf * 2f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}

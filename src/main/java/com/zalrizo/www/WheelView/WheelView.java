/*
 * A vertical wheel picker view that draws the adapter's values, keeps the centre row between two
 * divider lines in a darker colour and fades rows as they move away from it. Its position is one
 * pixel scroll offset, where row i is centred when the offset equals i times the row height. A
 * drag moves that offset directly, and a fast release hands it to an OverScroller fling that
 * computeScroll advances frame by frame. A slow release, a tap, a cancel or the end of a fling
 * goes to scrollToItem, which animates to a whole row, and finishSettle then commits that row and
 * calls the listener only when it changed. setAdapter and setCurrentItem abort any animation and
 * jump straight to a clamped row.
 */
package com.zalrizo.www.WheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * 竖直滚轮选择器：中间一行为选中项，上下滑动或点击上下行来选择，停稳后回调 OnItemSelectedListener。
 */
public class WheelView extends View {

    /**
     * 数据适配器：显示 getItemValue，getItemKey 给调用方取对应的 key。
     */
    public static abstract class WheelAdapter {
        /**
         * This count is read only through getItemsCount, which treats a missing adapter as zero
         * items, so the index passed to the getters runs from 0 to count minus one.
         */
        protected abstract int getItemCount();

        /**
         * A null value is drawn as an empty string.
         */
        public abstract String getItemValue(int index);

        public abstract String getItemKey(int index);
    }

    /**
     * 滑动停止后选中项发生变化时回调；setCurrentItem 不回调。
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    //可见行数（奇数，中间一行为选中项）
    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int CENTER_TEXT_COLOR = Color.parseColor("#333333");
    private static final int LINE_COLOR = Color.parseColor("#DDDDDD");

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    /**
     * The committed row is written only by setAdapter, setCurrentItem and finishSettle, and each
     * of them clamps it, so it stays within 0..count-1, or is 0 when the data is empty.
     */
    private int mCurrentItem;

    private final TextPaint mTextPaint;
    private final Paint mLinePaint;
    /**
     * The row height is 40dp converted to pixels once; every conversion between offset and row
     * multiplies or divides by it.
     */
    private final int mItemHeight;

    /**
     * 内容滚动距离：第 i 项在中间时等于 i * mItemHeight
     */
    private int mScrollOffset;
    /**
     * Fling and settle animations share this one scroller, and mFlinging and mSettling tell
     * computeScroll which of the two has just ended.
     */
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mDownY;
    private float mLastY;
    /**
     * This flag is set once the finger has moved further than the touch slop from the down point;
     * until then, a release counts as a tap on a row.
     */
    private boolean mDragging;
    private boolean mFlinging;
    private boolean mSettling;
    /**
     * This is the row that the running settle animation ends on; finishSettle commits it.
     */
    private int mTargetItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Text is 16sp and the divider stroke is 1dp but never under one pixel; the slop and fling
     * velocity limits come from ViewConfiguration, so gestures scale with the device.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(LINE_COLOR);
        mLinePaint.setStrokeWidth(Math.max(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics())));
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 设置数据，当前项保留（超出新数据范围时取最后一项）。
     */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // Any animation is aborted first, because otherwise computeScroll would keep writing the
        // offset and finishSettle could still commit a target row chosen for the old data.
        stopScrolling();
        // Example: with the current row at 7 and a new adapter of 5 items, the row becomes 4; with
        // an empty or null adapter it becomes 0.
        mCurrentItem = clampItem(mCurrentItem);
        mScrollOffset = mCurrentItem * mItemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * 直接选中第 index 项（不回调监听）。
     */
    public void setCurrentItem(int index) {
        // This jumps without animating and never reaches finishSettle, so the listener stays
        // silent; an index of -3 becomes 0, and an index past the end becomes the last row.
        stopScrolling();
        mCurrentItem = clampItem(index);
        mScrollOffset = mCurrentItem * mItemHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    /**
     * A negative index and empty data both give 0, so 0 comes back even when no row 0 exists.
     */
    private int clampItem(int index) {
        int count = getItemsCount();
        if (count == 0 || index < 0) {
            return 0;
        }
        return Math.min(index, count - 1);
    }

    /**
     * This is the offset of the last row: with 10 items and 120px rows it is 1080, and with 0 or 1
     * item it is 0.
     */
    private int getMaxScrollOffset() {
        return Math.max(0, getItemsCount() - 1) * mItemHeight;
    }

    /**
     * Clearing both flags as well as aborting means a later computeScroll neither snaps nor
     * commits anything.
     */
    private void stopScrolling() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        mFlinging = false;
        mSettling = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the minimum width plus padding, and the height asks for VISIBLE_ITEMS rows
        // plus padding; resolveSize lets an exact or at-most parent spec override both.
        int width = resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band is centred in the padded area; example: a height of 600 with no padding gives
        // centreY 300, so with 120px rows the lines sit at 240 and 360.
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int textWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        //选中框上下两条线
        float lineTop = centerY - mItemHeight / 2f;
        float lineBottom = centerY + mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), lineTop, getWidth() - getPaddingRight(), lineTop, mLinePaint);
        canvas.drawLine(getPaddingLeft(), lineBottom, getWidth() - getPaddingRight(), lineBottom, mLinePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // This finds the row whose centre is nearest the band: an offset of 300 with 120px rows
        // gives Math.round(2.5), which is 3.
        int centerItem = Math.round(mScrollOffset / (float) mItemHeight);
        // Rows are drawn on each side up to half the rows that fit plus one: a height of 600 gives
        // 600/120 = 5, then 5/2 = 2, plus 1 = 3, so around row 3 the loop covers rows 0..6 and
        // skips any outside the data.
        int half = (getHeight() / mItemHeight) / 2 + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Because ascent is negative, -(ascent + descent) / 2 moves the baseline down so the
        // glyphs sit centred on the row's centre line.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = centerItem - half; i <= centerItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // Example: with centreY 300 and offset 300, row 3 lands at 300 + 360 - 300 = 360, half
            // a row below the band, which gives a distance of 0.5.
            float itemCenterY = centerY + i * mItemHeight - mScrollOffset;
            float distance = Math.abs(itemCenterY - centerY) / mItemHeight;
            if (i == centerItem) {
                mTextPaint.setColor(CENTER_TEXT_COLOR);
                mTextPaint.setAlpha(255);
            } else {
                //离中间越远越淡
                mTextPaint.setColor(TEXT_COLOR);
                // Alpha falls by 60 per row of distance with a floor of 60: distance 1 gives 195,
                // 2 gives 135, 3 gives 75, and 4 or more gives 60.
                mTextPaint.setAlpha((int) Math.max(60, 255 - distance * 60));
            }
            String value = mAdapter.getItemValue(i);
            // Text wider than the padded width is cut with an ellipsis at the end, and a negative
            // width is held at 0.
            CharSequence text = TextUtils.ellipsize(value == null ? "" : value, mTextPaint,
                    Math.max(0, textWidth), TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), centerX, itemCenterY + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel falls back to View's handling, so no velocity tracker is made
        // and no scroll starts.
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The tracker lives from the first handled event until UP or CANCEL recycles it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a fling or settle where it is, and the offset stays wherever
                // the animation left it.
                stopScrolling();
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                // This keeps a scrolling parent from taking over the vertical gesture.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Because mLastY is updated on every move, including those inside the slop, the
                // distance covered before dragging starts is never applied to the offset.
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving up (y falling) raises the offset and shows later rows; the
                    // clamp to 0..max means there is no overscroll while dragging.
                    mScrollOffset = clampOffset(mScrollOffset + (int) (mLastY - y));
                    invalidate();
                }
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // The velocity is measured in pixels per second and capped at the system
                    // maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinFlingVelocity) {
                        mFlinging = true;
                        // The velocity is negated because a finger moving down (positive y
                        // velocity) must lower the offset; the fling is bounded to 0..max offset,
                        // and computeScroll snaps to a row once it stops.
                        mScroller.fling(0, mScrollOffset, 0, -velocityY, 0, 0, 0, getMaxScrollOffset());
                        invalidate();
                    } else {
                        // A release below the minimum fling velocity just snaps to the nearest
                        // row.
                        scrollToItem(Math.round(mScrollOffset / (float) mItemHeight));
                    }
                } else {
                    //点击中间上下的行，滚到该行
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    // Example: with centreY 300 and 120px rows, a tap at y 540 gives round(2) = 2,
                    // so the wheel moves two rows on; a tap inside the band gives 0 and only
                    // realigns the wheel.
                    int rows = Math.round((event.getY() - centerY) / mItemHeight);
                    scrollToItem(Math.round(mScrollOffset / (float) mItemHeight) + rows);
                    // A click is reported only when the touch never became a drag.
                    performClick();
                }
                recycleVelocityTracker();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row, just like a slow release.
                scrollToItem(Math.round(mScrollOffset / (float) mItemHeight));
                recycleVelocityTracker();
                mDragging = false;
                return true;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * The offset is held between the first and last row; drag moves and every scroller step pass
     * through this clamp.
     */
    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, getMaxScrollOffset()));
    }

    /**
     * 平滑滚到第 index 项，停稳后选中。
     */
    private void scrollToItem(int index) {
        // The target is clamped, so a tap beyond either end settles on the first or last row.
        mTargetItem = clampItem(index);
        int target = mTargetItem * mItemHeight;
        mFlinging = false;
        mSettling = true;
        // When the wheel is already aligned, the row is committed at once without starting an
        // animation.
        if (target == mScrollOffset) {
            finishSettle();
        } else {
            // This is a 200 ms scroll; because mSettling is set, computeScroll calls finishSettle
            // when it ends.
            mScroller.startScroll(0, mScrollOffset, 0, target - mScrollOffset, 200);
            invalidate();
        }
    }

    /**
     * The exact row offset is written to remove any pixel the scroller left over; the listener is
     * called only on a real change, so snapping back to the same row stays silent.
     */
    private void finishSettle() {
        mSettling = false;
        mScrollOffset = mTargetItem * mItemHeight;
        invalidate();
        if (mTargetItem != mCurrentItem) {
            mCurrentItem = mTargetItem;
            if (mListener != null) {
                mListener.onItemSelected(mCurrentItem);
            }
        }
    }

    /**
     * This runs during drawing: while the scroller moves, it copies the clamped position and asks
     * for the next frame; once the scroller is done, a fling becomes a settle and a settle is
     * committed, and with neither flag set nothing happens.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffset = clampOffset(mScroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        if (mFlinging) {
            //惯性滚动结束，对齐到最近的一项
            mFlinging = false;
            // Example: a fling stopping at offset 500 with 120px rows settles on row round(4.17),
            // which is 4.
            scrollToItem(Math.round(mScrollOffset / (float) mItemHeight));
        } else if (mSettling) {
            finishSettle();
        }
    }
}

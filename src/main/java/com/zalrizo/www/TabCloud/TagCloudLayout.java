/*
 * Lays out adapter-supplied tag views in rows from left to right, wrapping to a new row when the
 * next tag does not fit. setAdapter and the data-set observer both lead to bindViews, which
 * rebuilds the children and offers the previous children back to the adapter for reuse. onMeasure
 * and onLayout walk the visible children with the same spacing and the same break rule, so rows
 * laid out match the measured size. Clicks are reported by adapter position through the optional
 * listener.
 */
package com.zalrizo.www.TabCloud;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签云：由 adapter 提供标签，从左到右排列，一行放不下时换行。
 */
public class TagCloudLayout extends ViewGroup {

    /**
     * 标签点击，position 为 adapter 中的位置
     */
    public interface TagItemClickListener {
        void itemClick(int position);
    }

    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    //标签左右间距、行间距
    private final int mTagSpacing;
    private final int mLineSpacing;

    /**
     * Both callbacks rebuild, so notifyDataSetChanged and notifyDataSetInvalidated on the adapter
     * both refresh the tags.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindViews();
        }

        @Override
        public void onInvalidated() {
            bindViews();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp converted to pixels for the screen density and truncated by the cast: density 2.0
        // gives 20px, and density 1.5 gives 15px.
        mTagSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        mLineSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter so its later notifications no longer rebuild this
        // layout; a null adapter just clears all tags through bindViews.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        bindViews();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 按 adapter 重建标签，已有的标签 view 交给 getView 复用
     */
    private void bindViews() {
        // Old children are collected before removeAllViews so the adapter can reuse the one at the
        // same index as convertView; they must be detached first, because addView throws for a
        // view that still has a parent.
        List<View> oldViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            oldViews.add(getChildAt(i));
        }
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View convertView = i < oldViews.size() ? oldViews.get(i) : null;
            View child = mAdapter.getView(i, convertView, this);
            // Captured per iteration so each tag reports its own index, while mListener is read at
            // click time, so a listener set after the adapter still receives clicks.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Width available to the tags; in the loop below a row's content width must stay within
        // this value.
        int maxLineWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under UNSPECIFIED the spec size carries no limit, so nothing wraps and all tags are
        // measured on one row.
        boolean wrap = widthMode != MeasureSpec.UNSPECIFIED;

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The lineWidth > 0 check keeps a tag on the current row when it is the row's first
            // tag, even if it is wider than the row. Example with 20px spacing and 300px
            // available: tags of 120 and 120 fit (260), and a third of 80 needs 360, so it starts
            // a new row.
            if (wrap && lineWidth > 0 && lineWidth + mTagSpacing + childWidth > maxLineWidth) {
                //换行
                totalHeight += lineHeight + (firstLine ? 0 : mLineSpacing);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? mTagSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last open row; with no visible children lineWidth stays 0 and the height is
        // padding only.
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : mLineSpacing);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // resolveSize keeps an EXACTLY size as given and caps the content size at the limit under
        // AT_MOST.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so the right limit is the width minus the
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same break rule as onMeasure: left already includes the gap after the previous tag,
            // and the first tag in a row never wraps.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                //换行
                left = getPaddingLeft();
                top += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + mTagSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}

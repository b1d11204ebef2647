// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a vertical layout around its content (a
// RecyclerView in the app's layouts) that starts a refresh when the content, scrolled to its top, is pulled
// down, and a load-more when the content list is scrolled to its end.
// The screens end them with finishRefresh()/finishLoadmore(). No header/footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    /** How far (dp) the content must be pulled down to start a refresh. */
    private static final int PULL_TO_REFRESH_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;

    private final int mTouchSlop;
    private final float mPullDistance;
    private float mDownY;
    private boolean mPulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = PULL_TO_REFRESH_DP * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh: calls the listener's onRefresh unless one is running already.
     *
     * @return whether a refresh was started
     */
    private boolean startRefresh() {
        if (mRefreshing || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more: calls the listener's onLoadmore unless a refresh or load-more is running, or
     * setLoadmoreFinished(true) said there is no more data.
     *
     * @return whether a load-more was started
     */
    private boolean startLoadmore() {
        if (mLoading || mRefreshing || mLoadmoreFinished || mLoadmoreListener == null) {
            return false;
        }
        mLoading = true;
        mLoadmoreListener.onLoadmore(this);
        return true;
    }

    /** The layout itself, e.g. to post delayed work on. */
    public ViewGroup getLayout() {
        return this;
    }

    /** Ends the running refresh; a new one may start. */
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    /** Ends the running load-more; a new one may start. */
    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        return this;
    }

    /** true: there is no more data, load-more no longer starts; false: it may start again. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    /** A content list scrolled down to its end starts a load-more. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    /** Takes over a downward drag that starts while the content is at its top. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && ev.getY() - mDownY > mTouchSlop && !contentCanScrollUp()) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    /** A pull released far enough down starts a refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mPulling && ev.getY() - mDownY >= mPullDistance) {
                    startRefresh();
                }
                mPulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                return true;
            default:
                return mPulling || super.onTouchEvent(ev);
        }
    }

    /** A list is at its top when its first row is laid out at the top (a first row of no height included). */
    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getChildCount() > 0) {
                RecyclerView list = (RecyclerView) child;
                View first = list.getChildAt(0);
                if (list.getChildAdapterPosition(first) > 0 || first.getTop() < list.getPaddingTop()) {
                    return true;
                }
            } else if (child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }
}

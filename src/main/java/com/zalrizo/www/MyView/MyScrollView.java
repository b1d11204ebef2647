/*
 * A ScrollView that reports its vertical scroll offset to an OnScrollListener on every touch
 * event. After the finger lifts, it keeps polling through a Handler until the fling settles. It
 * also forwards each onScrollChanged call to a ScrollViewListener. lastScrollY is shared between
 * onTouchEvent and the handler, which compares it with getScrollY to decide whether to poll again.
 */
package com.zalrizo.www.MyView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	private OnScrollListener onScrollListener;

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyScrollView(Context context) {
		super(context,null);
	}

	/**
	 * 设置滚动接口
	 * @param onScrollListener
	 */
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/**
	 * 滚动的回调接口
	 */
	public interface OnScrollListener{
		/**
		 * 回调方法， 返回MyScrollView滑动的Y方向距离
		 * @param scrollY
		 */
		public void onScroll(int scrollY);
	}

	/**
	 * Last offset reported; the handler stops re-posting once getScrollY equals it.
	 */
	private int lastScrollY;// 记录上次滚动的位置

	/**
	 * 触摸时回调当前滚动距离，手指抬起后继续跟踪惯性滚动直到停止
	 * @param ev
	 * @return
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			// 回调接口，拿到当前滚动的距离
			lastScrollY = this.getScrollY();
			onScrollListener.onScroll(lastScrollY);
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Starts the polling loop 20 ms after ACTION_UP, so scrolling that continues without
			// touch events still reaches the listener.
			handler.sendMessageDelayed(handler.obtainMessage(), 20);
		}
		return super.onTouchEvent(ev);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int scrollY = MyScrollView.this.getScrollY();
			// While the offset keeps changing between polls, re-post every 5 ms; the first
			// unchanged poll reports once more and ends the loop. For offsets 300, 340, 340, the
			// third poll reports 340 and sends no new message.
			if(lastScrollY != scrollY){
				lastScrollY = scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 5);
			}
			if(onScrollListener != null){
				onScrollListener.onScroll(scrollY);
			}
		}
	};

	private ScrollViewListener scrollViewListener = null;

	interface ScrollViewListener {
		void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

}

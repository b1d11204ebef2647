/*
 * A wrap-content, focusable popup that lists the given strings in a vertical RecyclerView through
 * SpinnerAdapter. Item clicks go to the OnItemClickListener passed in. The constructor stores the
 * context and data before calling init, which builds the view and the adapter from them.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrizo.www.Adapter.SpinnerAdapter;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

public class SpinnerPopupWindow<T> extends PopupWindow {

	private LayoutInflater inflater;
	private RecyclerView mRecyclerView;
	private Context mContext;
	private SpinnerAdapter mAdapter;
	private String[] data;

	public SpinnerPopupWindow(Context context, String[] data,OnItemClickListener itemOnClick) {
		super(context);
		this.mContext = context;
		this.data = data;
		inflater = LayoutInflater.from(context);
		// Must come after the field assignments, because init reads mContext and data.
		init(itemOnClick);
	}

	private void init( OnItemClickListener itemOnClick) {
		View view = inflater.inflate(R.layout.spinner_popup, null);

		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// An ARGB value with zero alpha, so the popup background is transparent.
		setBackgroundDrawable(new ColorDrawable(0x000000));

		mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mAdapter = new SpinnerAdapter(mContext, data);
		mRecyclerView.setAdapter(mAdapter);
		// The listener is attached to the adapter only; nothing here dismisses the popup when an
		// item is clicked.
		mAdapter.setOnItemClickListener(itemOnClick);
	}

}

/*
 * Shows an array of option strings as one text row each in a RecyclerView and reports the adapter
 * position of the tapped row to an OnItemClickListener, which each holder receives when
 * onCreateViewHolder builds it.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.MyViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept by reference; a null array makes getItemCount return zero, so no rows are built.
     */
    private String[] listDate; // 选项数据


    public SpinnerAdapter(Context context, String[] listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holders keep the listener they were given at creation, so set it before the list is first
     * laid out.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_spinner, viewGroup, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(SpinnerAdapter.MyViewHolder holder, int position) {
        // The position indexes the array directly: row 0 shows listDate[0].
        holder.tv_title.setText(listDate[position]);
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_title;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Rows map one to one to the array, so the listener can read listDate at this
                // position; the value is -1 (NO_POSITION) when the holder is not bound.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

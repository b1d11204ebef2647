/*
 * Lays out an array of tag strings, one text row per element, and forwards row clicks to a
 * listener as the adapter position. The array is held by reference, so its contents at bind time
 * are what appears, and a null array gives no rows.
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

public class OrderWelfareAdapter extends RecyclerView.Adapter<OrderWelfareAdapter.MyViewHolder> {
    private String[] listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;

    public OrderWelfareAdapter(Context context, String[] listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holders copy the listener when they are created, so it has to be set before the list is
     * first laid out to reach every row.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_welfare_tags, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position is always below getItemCount(), which is the array length, so the index stays
        // in range.
        holder.tv_title.setText(listDate[position]);
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            tv_title = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        /**
         * Reports the holder's current adapter position; nothing happens when no listener was set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

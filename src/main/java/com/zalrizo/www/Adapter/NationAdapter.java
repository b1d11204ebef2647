/*
 * Shows NationBean.DataBean entries as a list of single-line rows, each bound to the entry's
 * dict_value text. Rows come by position from the constructor's list, and a null list counts as
 * empty. A row click hands the row's adapter position to the listener that was set before its
 * holder was created.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class NationAdapter extends RecyclerView.Adapter<NationAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<NationBean.DataBean> listDate;
    private final LayoutInflater mLayoutInflater;

    public NationAdapter(Context context, List<NationBean.DataBean> date) {
        listDate = date;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The listener is copied into each holder in onCreateViewHolder, so it must be set before rows
     * are first created to reach them.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public NationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_welfare row layout, which must contain a TextView with id tv_title.
        return new NationAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_welfare, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(NationAdapter.MyViewHolder holder, int position) {
        holder.tv_title.setText(listDate.get(position).getDict_value());
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_title;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The caller can map this position back into its own copy of the same list to find
                // the chosen entry.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

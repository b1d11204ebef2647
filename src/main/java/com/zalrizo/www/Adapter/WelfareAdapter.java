/*
 * Lists NationBean entries as tappable tags whose look follows a per-position selected flag. Each
 * holder forwards a tap, with its adapter position, to the item-click listener, and the caller
 * marks positions through setSelectedItem or setUnselectedItem. onBindViewHolder then reads the
 * flag to pick either the selected background with white text or the plain background with dark
 * text.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.MyViewHolder> {


    private Context mContext;
    private List<NationBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * Keyed by adapter position, not by entry; a position never put reads as false, and several
     * positions can be true at once.
     */
    private SparseBooleanArray selected;

    public WelfareAdapter(Context mContext, List<NationBean.DataBean> listDate) {
        this.mContext = mContext;
        this.listDate = listDate;
        selected = new SparseBooleanArray();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only records the flag: a row shows its new look after the caller asks the adapter to rebind
     * it, for example with notifyItemChanged.
     */
    public void setSelectedItem(int position) {
        selected.put(position, true);
    }

    public void setUnselectedItem(int position) {
        selected.put(position, false);
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is captured when the holder is created, so setOnItemClickListener must be
        // called before the list creates its rows.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_welfare, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_title.setText(listDate.get(position).getDict_value());

        if (selected.get(position)) {
            holder.tv_title.setBackgroundResource(R.drawable.welfare_select_radian);
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_title.setBackgroundResource(R.drawable.welfare_radian);
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.BlackText));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            tv_title = view.findViewById(R.id.tv_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // being updated; that value is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

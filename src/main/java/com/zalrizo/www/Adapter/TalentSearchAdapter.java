/*
 * Lists search options as single-line text rows in a RecyclerView, each showing the dict_val of a
 * SearchBean.DataBean. A tap anywhere on a row reports the row's adapter position to the
 * OnItemClickListener.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.SearchBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class TalentSearchAdapter extends RecyclerView.Adapter<TalentSearchAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<SearchBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public TalentSearchAdapter(Context context, List<SearchBean.DataBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Call this before rows are created, because each holder copies the listener when it is
     * constructed.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_search, viewGroup, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_title.setText(listDate.get(i).getDict_val());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        OnItemClickListener mOnItemClickListener;
        /**
         * The whole row is the click target, and the title is the only view bound.
         */
        public MyViewHolder(View itemView, OnItemClickListener OnItemClickListener) {
            super(itemView);
            mOnItemClickListener = OnItemClickListener;
            itemView.setOnClickListener(this);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while no listener is set. The reported position comes from
            // getAdapterPosition at tap time.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows push messages from PushBean.DataBean, one row each with title, description and creation
 * time, set directly from the list by position. Holders receive the OnItemClickListener when
 * created and report the whole row's current adapter position on tap.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference, and no method here replaces it, so the caller must notify the adapter
     * after changing the list.
     */
    private List<PushBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public MessageAdapter(Context context, List<PushBean.DataBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Set this before holders are created; each holder copies the listener in its constructor and
     * never reads the adapter field again.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_title, tv_time, tv_content;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, so it reflects the row's place after any
            // earlier inserts or removals.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_message, parent, false), mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.tv_title.setText(listDate.get(position).getNewsTitle());
        holder.tv_content.setText(listDate.get(position).getNewsDes());
        holder.tv_time.setText(listDate.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listDate == null ? 0 : listDate.size();
    }
}

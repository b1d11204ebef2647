/*
 * Shows a vertical list of timestamps, each with a fixed label chosen by the row's position and,
 * for the second row, by the type string given to the constructor. Each row has a title and a
 * connecting line, and the last row hides its line. Row clicks go to the listener as the adapter
 * position.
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

import java.util.List;

public class OrderProgressAdapter extends RecyclerView.Adapter<OrderProgressAdapter.MyViewHolder> {
    private List<String> listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private String type;

    public OrderProgressAdapter(Context context, List<String> listDate, String type) {
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Must be called before rows are created, because each holder copies the listener when it is
     * built; a listener set later does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_order_progress, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions 0, 1 and 2 each get their own label prefix; rows at index 3 or beyond get no
        // text set by this switch.
        switch (position) {
            case 0:
                holder.tv_title.setText("项目发布时间：" + listDate.get(position));
                break;
            case 1:
                // Only type "1" and "2" set text for the second row; any other type value leaves
                // it unset here.
                switch (type) {
                    case "1":
                        holder.tv_title.setText("人员下单时间：" + listDate.get(position));
                        break;
                    case "2":
                        holder.tv_title.setText("项目下单时间：" + listDate.get(position));
                        break;
                }
                break;
            case 2:
                holder.tv_title.setText("订单取消时间：" + listDate.get(position));
                break;
        }
        // For a list of 3 dates, getItemCount() - 1 is 2, so only the third row hides its line.
        // Both branches are needed because holders are recycled and a reused one would otherwise
        // keep GONE.
        if (position == getItemCount() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound or indexed.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        TextView tv_line;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_line = itemView.findViewById(R.id.tv_line);
        }

        /**
         * getAdapterPosition() gives the row's current position, which is NO_POSITION (-1) while a
         * layout is pending; the listener receives it unchanged, and a null listener makes the
         * click a no-op.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

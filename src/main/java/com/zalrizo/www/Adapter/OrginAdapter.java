/*
 * Builds a two-level picker: each outer row shows an area name above a three-column grid of its
 * entries. Tapping an entry posts a MyEventBus event carrying this adapter's type and the entry's
 * key and value, then finishes the hosting Activity. For three specific type values the first row
 * is instead a single fixed option that posts the same fixed text as both key and value. Because
 * both tap paths cast the context to Activity, the adapter must be built with one.
 */
package com.zalrizo.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.OrginBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrginBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every outer bind, so it refers only to the grid adapter of the row bound most
     * recently.
     */
    private NationAdapter mAdapter;
    private Context mContext;
    private String type;
    /**
     * Replaced by a new object on each tap before posting, so every posted event is a fresh
     * instance.
     */
    private MyEventBus eventBus;

    public OrginAdapter(Context context, List<OrginBean.DataBean> listDate, String type) {
        this.mContext = context;
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_1 = 0;//第一部分Item
    private static final int ITEM_2 = 1;//第二部分Item

    @Override
    public int getItemViewType(int position) {
        // For these three type values position 0 becomes the fixed top option, and listDate
        // element 0 still counts toward getItemCount but is never read. For any other type every
        // row, including 0, is an area row. type must be non-null, since equals is called on it.
        if (type.equals("GeneralPositionWorkerNativePlace") || type.equals("SkilledPositionWorkerNativePlace") || type.equals("ManagerPositionWorkerNativePlace")) {
            if (position == 0) {
                return ITEM_1;
            } else {
                return ITEM_2;
            }
        } else {
            return ITEM_2;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ITEM_1 inflates the single-option layout; any other view type inflates the area layout
        // that holds a nested RecyclerView.
        if (viewType == ITEM_1) {
            return new MyTopViewHolder(mLayoutInflater.inflate(R.layout.item_orgin_no, parent, false), mOnItemClickListener);
        } else {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_orgin, parent, false), mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own view type, so the casts below always match the holder class
        // that onCreateViewHolder made for it.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                MyTopViewHolder myTopViewHolder = (MyTopViewHolder) holder;
                myTopViewHolder.tv_title.setText("不限");
                // This listener is set on the title itself, separate from the holder's itemView
                // listener, and it posts the fixed option and closes the screen.
                myTopViewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventBus = new MyEventBus();
                        eventBus.setType(type);
                        eventBus.setKey("不限");
                        eventBus.setContent("不限");
                        EventBus.getDefault().post(eventBus);
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case ITEM_2:
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.tv_title.setText(listDate.get(position).getArea());
                // A new GridLayoutManager and NationAdapter are made on every bind, so a recycled
                // holder always shows the entries of the row now bound to it.
                myViewHolder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                mAdapter = new NationAdapter(mContext, listDate.get(position).getList());
                myViewHolder.mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        eventBus = new MyEventBus();
                        eventBus.setType(type);
                        // position is the outer bind parameter captured here and pos is the index
                        // inside that area's entry list; tapping the second entry in outer row 3
                        // reads listDate.get(3).getList().get(1).
                        eventBus.setKey(listDate.get(position).getList().get(pos).getDict_key());
                        eventBus.setContent(listDate.get(position).getList().get(pos).getDict_value());
                        EventBus.getDefault().post(eventBus);
                        ((Activity) mContext).finish();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        RecyclerView mRecyclerView;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            tv_title = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public class MyTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_title;
        LinearLayout ll_all;

        public MyTopViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_all = itemView.findViewById(R.id.ll_all);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

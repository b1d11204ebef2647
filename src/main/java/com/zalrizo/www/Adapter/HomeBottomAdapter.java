/*
 * Shows a list of companies from MainBean.DataBean, each row holding a logo image and a company
 * name. The caller passes the list at construction and may register an OnItemClickListener.
 * onCreateViewHolder hands that listener to each new holder, which reports the tapped row's
 * current adapter position. Rows are filled in onBindViewHolder directly from the list by
 * position. The list reference is kept, not copied, so the caller must notify the adapter after
 * changing it.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;

import java.util.List;

public class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<MainBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public HomeBottomAdapter(Context context, List<MainBean.DataBean> listDate) {
        this.mContext = context;
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Call this before the RecyclerView creates its holders. Each holder keeps the listener it was
     * given in onCreateViewHolder, so holders made earlier keep a null listener and ignore taps.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_pic;
        TextView tv_name;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the index follows the row after
                // inserts or moves. It is NO_POSITION while the row is being removed.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_home_bottom, parent, false), mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ImageLoaderHelper.display(mContext, holder.iv_pic, listDate.get(position).getLogoPic(), R.mipmap.company_bottom);
        holder.tv_name.setText(listDate.get(position).getCompanyName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return listDate == null ? 0 : listDate.size();
    }
}

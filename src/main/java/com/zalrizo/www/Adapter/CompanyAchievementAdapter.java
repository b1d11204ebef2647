/*
 * Lists company achievement entries, each with a base title, a title and a picture loaded through
 * ImageLoaderHelper. Taps on a row report its adapter position to an optional listener. The list
 * is kept by reference, so after the caller changes it the adapter must be notified.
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

import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;

import java.util.List;

public class CompanyAchievementAdapter extends RecyclerView.Adapter<CompanyAchievementAdapter.MyViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<MyCompanyBean.DataBean.ResultsListBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public CompanyAchievementAdapter(Context mContext, List<MyCompanyBean.DataBean.ResultsListBean> listDate) {
        this.mContext = mContext;
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The listener is captured when each holder is created, so set it before the first layout;
     * holders made earlier keep the old value.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.view_company_achievement, viewGroup, false), mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull CompanyAchievementAdapter.MyViewHolder myViewHolder, int i) {
        // The name view shows the base title and the total view shows the title, both read from
        // the same entry at position i.
        myViewHolder.tv_name.setText(listDate.get(i).getBaseTitle());
        myViewHolder.tv_total.setText(listDate.get(i).getTitle());
        ImageLoaderHelper.display(mContext, myViewHolder.iv_image, listDate.get(i).getPic());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an error.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name, tv_total;
        ImageView iv_image;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = mOnItemClickListener;
            itemView.setOnClickListener(this);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_total = itemView.findViewById(R.id.tv_total);
            iv_image = itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void onClick(View v) {
            // A tap with no listener set is ignored; getAdapterPosition returns -1 while an update
            // is pending.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

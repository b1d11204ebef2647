/*
 * Lists a company's case entries as rows built from the view_company_achievement layout, each
 * showing a title and a picture, and reports row taps through an OnItemClickListener. The adapter
 * reads the caller's list in place. Each view holder copies the listener when it is created, so
 * the listener has to be set before rows exist. Images are handed to ImageLoaderHelper together
 * with the stored context.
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

public class CompanyProjectAdapter extends RecyclerView.Adapter<CompanyProjectAdapter.MyViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<MyCompanyBean.DataBean.CaseListBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept for ImageLoaderHelper.display during binding, in addition to building the inflater.
     */
    private Context mContext;

    public CompanyProjectAdapter(Context mContext, List<MyCompanyBean.DataBean.CaseListBean> listDate) {
        this.mContext = mContext;
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_name;
        TextView tv_total;
        ImageView iv_image;

        public MyViewHolder(final View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is shared with the qualification adapter. The holder receives whatever
        // listener is set at this moment, which may be null.
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.view_company_achievement, viewGroup, false), mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // The shared layout has a second text line that case rows do not use, so it is hidden on
        // every bind and never shown again.
        myViewHolder.tv_total.setVisibility(View.GONE);
        myViewHolder.tv_name.setText(listDate.get(i).getBaseTitle());
        // Passes the entry's picture value as given; whatever the helper does with an empty or
        // missing value is left to it.
        ImageLoaderHelper.display(mContext, myViewHolder.iv_image, listDate.get(i).getPic());
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, which also stops binding from touching it.
        return listDate == null ? 0 : listDate.size();
    }
}

/*
 * Lists a company's qualification entries in the view_company_achievement row layout, showing a
 * base title, a second title line and a picture per row. Taps go to an OnItemClickListener that
 * each view holder copies when it is created. The caller's list is used in place, and the pictures
 * load through ImageLoaderHelper with the stored context.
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

public class CompanyQualificationAdapter extends RecyclerView.Adapter<CompanyQualificationAdapter.MyViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<MyCompanyBean.DataBean.QualificationListBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Needed at bind time for ImageLoaderHelper.display, not only for building the inflater.
     */
    private Context mContext;

    public CompanyQualificationAdapter(Context mContext, List<MyCompanyBean.DataBean.QualificationListBean> listDate) {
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
            // The position may be RecyclerView.NO_POSITION (-1) while a layout is pending, and it
            // is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as the project case adapter, but here the tv_total line stays
        // visible because it is always filled in.
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.view_company_achievement, viewGroup, false), mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText(listDate.get(i).getBaseTitle());
        // The second line shows the entry's title, so both text views hold data for every row,
        // unlike case rows.
        myViewHolder.tv_total.setText(listDate.get(i).getTitle());
        ImageLoaderHelper.display(mContext, myViewHolder.iv_image, listDate.get(i).getPic());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called against it.
        return listDate == null ? 0 : listDate.size();
    }
}

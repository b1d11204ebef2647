/*
 * Shows a company's list of expectation entries in a RecyclerView, one inflated view_company_hope
 * row per entry, and forwards row taps to a single OnItemClickListener. The adapter keeps the
 * caller's list by reference, and each view holder keeps the listener it was given at creation.
 * The binding step switches both the type label and the caption of the position field on each
 * entry's bearing type, then copies five text fields straight from the entry.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class CompanyHopeAdapter extends RecyclerView.Adapter<CompanyHopeAdapter.MyViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row this adapter inflates.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept as the caller's list, not a copy, so the caller's later changes show up only after a
     * notify call on this adapter. A null list is allowed and makes the adapter report zero rows.
     */
    private List<MyCompanyBean.DataBean.ExpectItemListBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public CompanyHopeAdapter(Context mContext
            , List<MyCompanyBean.DataBean.ExpectItemListBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only view holders created after this call receive the listener, because each holder copies
     * it once in its constructor. Set it before the RecyclerView builds rows, or earlier rows stay
     * unclickable.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_type;
        TextView tv_work_category;
        TextView tv_scale;
        TextView tv_position;
        TextView tv_paypal_type;
        TextView tv_hope_area;
        TextView tv_position_type;

        public MyViewHolder(final View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_work_category = (TextView) itemView.findViewById(R.id.tv_work_category);
            tv_scale = (TextView) itemView.findViewById(R.id.tv_scale);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_paypal_type = (TextView) itemView.findViewById(R.id.tv_paypal_type);
            tv_hope_area = (TextView) itemView.findViewById(R.id.tv_hope_area);
            tv_position_type = (TextView) itemView.findViewById(R.id.tv_position_type);
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position. During a pending layout this can be
            // RecyclerView.NO_POSITION (-1), so the listener must accept that value.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.view_company_hope, viewGroup, false), mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // A bearing type of exactly "0" picks the first label pair for both the type and the
        // caption; every other value, including any unexpected code, falls through to the second
        // pair.
        if (listDate.get(i).getBearingType().equals("0")){
            myViewHolder.tv_type.setText("清包");
            myViewHolder.tv_position_type.setText("期望工种类别");
        }else {
            myViewHolder.tv_type.setText("专业分包");
            myViewHolder.tv_position_type.setText("期望专业类别");
        }
        // All five texts are assigned on every bind, so a recycled row never keeps an earlier
        // entry's text.
        myViewHolder.tv_position.setText(listDate.get(i).getProfessionType());
        myViewHolder.tv_work_category.setText(listDate.get(i).getProjectType());
        myViewHolder.tv_scale.setText(listDate.get(i).getProjectSize());
        myViewHolder.tv_paypal_type.setText(listDate.get(i).getPaymentType());
        myViewHolder.tv_hope_area.setText(listDate.get(i).getExpectType());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and
        // listDate.get is never reached.
        return listDate == null ? 0 : listDate.size();
    }
}

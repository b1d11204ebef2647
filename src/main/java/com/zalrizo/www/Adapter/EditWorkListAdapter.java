/*
 * Lists the work experience entries of a resume in item_edit_work rows, showing the company, the
 * period, the work category and the job content. Taps on a row are forwarded with the row's
 * adapter position to an OnItemClickListener. Each view holder copies that listener once, when it
 * is created. The adapter displays the caller's list in place, so changes to it need a notify
 * call.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class EditWorkListAdapter extends RecyclerView.Adapter<EditWorkListAdapter.MyViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<MyResumeBean.DataBean.WorkListBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The context only feeds LayoutInflater.from and is not kept, unlike the adapters that load
     * images.
     */
    public EditWorkListAdapter(Context mContext, List<MyResumeBean.DataBean.WorkListBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_company;
        TextView tv_time;
        TextView tv_work_category;
        TextView tv_describe;

        public MyViewHolder(final View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_work_category = (TextView) itemView.findViewById(R.id.tv_work_category);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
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
        // The listener is passed at creation time, so one set later does not reach this holder.
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.item_edit_work, viewGroup, false), mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_company.setText(listDate.get(i).getCompanyName());
        // The period reads start~end, so a start of 2016 and an end of 2020 give 2016~2020. Java
        // concatenation writes any null part as the text null.
        myViewHolder.tv_time.setText(listDate.get(i).getStartTime()+"~"+listDate.get(i).getEndTime());
        // The tv_work_category view shows the entry's engineering type value.
        myViewHolder.tv_work_category.setText(listDate.get(i).getEnginType());
        myViewHolder.tv_describe.setText(listDate.get(i).getJobContent());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never dereferences it.
        return listDate == null ? 0 : listDate.size();
    }
}

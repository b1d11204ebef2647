/*
 * Shows a resume's education entries as RecyclerView rows inflated from item_my_edu, one row per
 * list element. Each row fills in the school name, a start~end time span, the profession and the
 * qualification. The click listener is handed to each holder when the holder is created, and the
 * holder reports the clicked row's adapter position back through it.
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

public class MyEduAdapter extends RecyclerView.Adapter<MyEduAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Assigned directly from the constructor, so later edits to the caller's list show only after
     * the adapter is notified; getItemCount treats null as an empty list.
     */
    private List<MyResumeBean.DataBean.EduListBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public MyEduAdapter(Context context, List<MyResumeBean.DataBean.EduListBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Holders copy the listener in onCreateViewHolder, so call this before rows are created;
        // holders built earlier keep the old listener, or null.
        this.mOnItemClickListener = onItemClickListener;

    }

    /**
     * 创建出VH对象,加载布局
     *
     * @param parent
     * @param viewType
     * @return
     */

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_edu, parent, false), mOnItemClickListener);
        return myViewHolder;
    }

    /**
     * 数据绑定
     *
     * @param holder
     * @param position
     */

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_school.setText(listDate.get(position).getSchoolName());
        // Joins the two times with a tilde, so a start of "2015" and an end of "2019" give
        // "2015~2019".
        holder.tv_time.setText(listDate.get(position).getStartTime() + "~" + listDate.get(position).getEndTime());
        holder.tv_speciality.setText(listDate.get(position).getProfession());
        holder.tv_edu.setText(listDate.get(position).getQualification());
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * VH
     */

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_school, tv_time, tv_speciality, tv_edu;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            // The whole row is the click target, and onClick below forwards it.
            itemView.setOnClickListener(this);
            tv_school = (TextView) itemView.findViewById(R.id.tv_school);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_speciality = (TextView) itemView.findViewById(R.id.tv_speciality);
            tv_edu = (TextView) itemView.findViewById(R.id.tv_edu);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or before layout, so the listener may receive -1.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

/*
 * Shows a resume's project entries as RecyclerView rows inflated from item_my_pro. Each row fills
 * in the project name, a start~end time span, the role and the duty description. The click
 * listener is passed into each holder when the holder is created, and the holder forwards the
 * clicked row's adapter position.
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

public class MyProAdapter extends RecyclerView.Adapter<MyProAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Assigned by reference in the constructor; getItemCount treats null as empty.
     */
    private List<MyResumeBean.DataBean.ProListBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public MyProAdapter(Context context, List<MyResumeBean.DataBean.ProListBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only holders created after this call receive the listener, since each holder copies it
        // in its constructor.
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
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_pro, parent, false), mOnItemClickListener);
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
        // tv_company is filled with the project name, not with a company field.
        holder.tv_company.setText(listDate.get(position).getProjectName());
        // Start and end are joined with a tilde, so "2018" and "2020" give "2018~2020".
        holder.tv_time.setText(listDate.get(position).getStartTime() + "~" + listDate.get(position).getEndTime());
        holder.tv_duty.setText(listDate.get(position).getRole());
        holder.tv_describe.setText(listDate.get(position).getDutyDesc());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * VH
     */

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_company, tv_time, tv_duty,
                tv_describe;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            // The whole row is the click target.
            itemView.setOnClickListener(this);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_duty = (TextView) itemView.findViewById(R.id.tv_duty);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The adapter position may be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

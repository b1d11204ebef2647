/*
 * Shows a resume's hoped-for job entries as RecyclerView rows inflated from view_resume_hope. Each
 * row fills in the area, the position (taken from the qualification field) and the salary range,
 * with a fixed salary label and the work category hidden. Like the other resume adapters, it
 * passes the click listener into each holder at creation and forwards the row's adapter position
 * on click.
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
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

public class MyHopeAdapter extends RecyclerView.Adapter<MyHopeAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Assigned from the constructor; getItemCount treats null as an empty list.
     */
    private List<MyResumeBean.DataBean.HopeJobBean> listDate;
    private OnItemClickListener mOnItemClickListener;

    public MyHopeAdapter(Context context, List<MyResumeBean.DataBean.HopeJobBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only reaches holders created after this call, because each holder stores its own copy of
        // the listener in its constructor.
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
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.view_resume_hope, parent, false), mOnItemClickListener);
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
        holder.tv_work_category.setText(listDate.get(position).getHopeProType());
        // The category text is still set, but the view is GONE so it takes no space in the row;
        // because this runs on every bind, a recycled holder stays hidden too.
        holder.tv_work_category.setVisibility(View.GONE);
        // The raw area string goes through StringUtil.formatProvince before it is displayed.
        holder.tv_area.setText(StringUtil.formatProvince(listDate.get(position).getHopeWorkArea()));
        holder.tv_position.setText(listDate.get(position).getQualification());
        // The label is a fixed string for every row, not taken from the data.
        holder.tv_salary.setText("期望日薪");
        holder.tv_salary_range.setText(listDate.get(position).getHopeSalaryRange());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called against it.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * VH
     */

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_work_category, tv_position, tv_salary,
                tv_salary_range, tv_payment_method,
                tv_welfare, tv_area, tv_speciality;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_work_category = (TextView) itemView.findViewById(R.id.tv_work_category);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_salary = (TextView) itemView.findViewById(R.id.tv_salary);
            tv_salary_range = (TextView) itemView.findViewById(R.id.tv_salary_range);
            tv_payment_method = (TextView) itemView.findViewById(R.id.tv_payment_method);
            tv_welfare = (TextView) itemView.findViewById(R.id.tv_welfare);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
            tv_speciality = (TextView) itemView.findViewById(R.id.tv_speciality);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the row is no longer in the
                // adapter.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

/*
 * Lists a resume's work-history entries, binding company name, a start~end time span, work
 * category and job description into one row each. Rows are read by position from the list given to
 * the constructor, and a null list counts as empty. The click listener is copied into every holder
 * at creation. Clicking a row reports that row's adapter position.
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

public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<MyResumeBean.DataBean.WorkListBean> listDate;
    private final LayoutInflater mLayoutInflater;

    public MyWorkAdapter(Context context, List<MyResumeBean.DataBean.WorkListBean> date) {
        listDate = date;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only holders created after this call receive the new listener, because each holder keeps its
     * own copy.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyWorkAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyWorkAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_work, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyWorkAdapter.MyViewHolder holder, int position) {
        holder.tv_company.setText(listDate.get(position).getCompanyName());
        // Joins both times with a tilde, e.g. start "X" and end "Y" show as "X~Y". A null time
        // appears as the text "null" through string concatenation.
        holder.tv_time.setText(listDate.get(position).getStartTime() + "~" + listDate.get(position).getEndTime());
        holder.tv_work_category.setText(listDate.get(position).getEnginType());
        holder.tv_describe.setText(listDate.get(position).getJobContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_company, tv_time, tv_work_category, tv_describe;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            // The whole row is the click target; the four text views inside get no listeners of
            // their own.
            itemView.setOnClickListener(this);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_work_category = (TextView) itemView.findViewById(R.id.tv_work_category);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

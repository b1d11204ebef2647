/*
 * Shows a resume's skill entries as a RecyclerView list, one row per entry with the skill name and
 * its grade. The list given to the constructor is kept by reference and read by position on every
 * bind, and a null list counts as empty. The item click listener is handed to each holder when
 * that holder is created. A row click then reports the holder's adapter position through it.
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

public class MySkillAdapter extends RecyclerView.Adapter<MySkillAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<MyResumeBean.DataBean.SkillListBean> listDate;
    private final LayoutInflater mLayoutInflater;

    public MySkillAdapter(Context context, List<MyResumeBean.DataBean.SkillListBean> date) {
        listDate = date;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holders copy the listener when they are created, so a listener set after rows exist does not
     * reach those holders.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MySkillAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySkillAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_skill, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MySkillAdapter.MyViewHolder holder, int position) {
        holder.tv_grade.setText(listDate.get(position).getGrade());
        holder.tv_name.setText(listDate.get(position).getSkillName());
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_name, tv_grade;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before a pending layout; that value is passed through as-is.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Lists organisation entries, each showing its name and, only when type is 1, a recommendation
 * text derived from the entry's match level. Size and qualification are shown only when present,
 * and the bottom row that holds them collapses when both are absent. Row clicks report the adapter
 * position to a listener, which has to be set before holders are created because each holder
 * copies it.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class ReceiveListAdapter extends RecyclerView.Adapter<ReceiveListAdapter.MyViewHolder> {
    private List<ProjectSaveBean.DataBean.OrganBaseListBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private int type;

    public ReceiveListAdapter(Context context, List<ProjectSaveBean.DataBean.OrganBaseListBean> listDate, int type) {
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_receive_list, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(listDate.get(position).getOrganName());
        // For type 1, an empty or "0" match level shows a fixed text, and any other level is
        // wrapped as a percentage, so "85" is shown after the label prefix as "85%". Other types
        // never set tv_salary here, so it keeps whatever text it already held.
        if (type == 1) {
            // isEmpty is checked first, so a null match level never reaches the equals call.
            if (TextUtils.isEmpty(listDate.get(position).getMatchLevel()) || listDate.get(position).getMatchLevel().equals("0")) {
                holder.tv_salary.setText("不推荐");
            } else {
                holder.tv_salary.setText("推荐度" + listDate.get(position).getMatchLevel() + "%");
            }
        }
        // Visibility is set in both branches because holders are recycled; if only GONE were set,
        // a reused row would stay hidden after being bound to an entry that has a size.
        if (TextUtils.isEmpty(listDate.get(position).getCompSize())) {
            holder.tv_size.setVisibility(View.GONE);
        } else {
            holder.tv_size.setVisibility(View.VISIBLE);
            holder.tv_size.setText(listDate.get(position).getCompSize());
        }
        if (TextUtils.isEmpty(listDate.get(position).getQualificationGrade())) {
            holder.tv_qualification.setVisibility(View.GONE);
        } else {
            holder.tv_qualification.setVisibility(View.VISIBLE);
            // Name and grade are joined with no separator, and only the grade decides visibility,
            // so an entry with a grade but no qualification name still shows this view.
            holder.tv_qualification.setText(listDate.get(position).getQualificationName() + listDate.get(position).getQualificationGrade());
        }
        // Reads back the visibilities set just above, so this check has to stay after both field
        // blocks. An entry with no size and no grade hides ll_bottom entirely.
        if (holder.tv_size.getVisibility() == View.GONE && holder.tv_qualification.getVisibility() == View.GONE) {
            holder.ll_bottom.setVisibility(View.GONE);
        } else {
            holder.ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;
        TextView tv_salary;
        TextView tv_size;
        TextView tv_qualification;
        LinearLayout ll_bottom;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_salary = itemView.findViewById(R.id.tv_salary);
            tv_size = itemView.findViewById(R.id.tv_size);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            tv_qualification = itemView.findViewById(R.id.tv_qualification);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

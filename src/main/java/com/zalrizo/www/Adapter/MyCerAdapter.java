/*
 * Lists the qualification certificates of a resume. Each row shows the certificate name, its grade
 * and an image loaded from its URL through ImageLoaderHelper. Holders take the OnItemClickListener
 * when created and report the tapped row's current adapter position. The list is held by
 * reference, and the row count is zero when it is null.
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

import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;

import java.util.List;

public class MyCerAdapter extends RecyclerView.Adapter<MyCerAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<MyResumeBean.DataBean.QualistBean> listDate;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public MyCerAdapter(Context context, List<MyResumeBean.DataBean.QualistBean> listDate) {
        this.mContext = context;
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * This only affects holders created after the call, because each holder stores its own copy of
     * the listener.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_image;
        TextView tv_name, tv_skill;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_skill = itemView.findViewById(R.id.tv_skill);
            iv_image = itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it tracks the row after inserts or removals
                // elsewhere in the list.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_cer, parent, false), mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.tv_name.setText(listDate.get(position).getQualificationName());
        holder.tv_skill.setText(listDate.get(position).getQualificationGrade());
        // Calls the ImageLoaderHelper.display overload that takes no drawable argument, unlike the
        // company-logo list, which passes one.
        ImageLoaderHelper.display(mContext, holder.iv_image, listDate.get(position).getQualificationUrl());
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }
}

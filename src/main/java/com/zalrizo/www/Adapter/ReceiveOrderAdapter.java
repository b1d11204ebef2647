/*
 * Turns a list of received-order records into RecyclerView rows and reports row taps by position.
 * onCreateViewHolder inflates item_jobs_search_5 and hands each new MyViewHolder the listener set
 * at that moment. onBindViewHolder fills the row: craft type, a company-certification badge,
 * address, project cycle, acceptance and view counts, and a price string built from the talent
 * type and salary fields. MyViewHolder keeps the view references and forwards whole-row taps to
 * that listener. Call setOnItemClickListener before the first rows are created, because each
 * holder keeps only the listener it was given.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

public class ReceiveOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ReceiveOrderBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private String[] tagDate;
    private OrderWelfareAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    public ReceiveOrderAdapter(Context mContext, List<ReceiveOrderBean.DataBean> listDate) {
        this.mContext = mContext;
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is copied into the holder here, so a listener set later never reaches
        // holders that already exist.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_5,parent,false),mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        ReceiveOrderBean.DataBean bean = listDate.get(position);
        mHolder.tv_item_work_type.setText(bean.getCraftType());
        // Only the value "2" shows the certified badge. An empty or null value, or any other
        // value, shows the uncertified text and the default colour. Checking for empty first means
        // equals is never called on null.
        if (TextUtils.isEmpty(bean.getIsBusLicAuthen())){
            mHolder.tv_item_status.setText("企业未认证");
            mHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
        } else if (bean.getIsBusLicAuthen().equals("2")){
            mHolder.tv_item_status.setText("企业已认证");
            mHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_item));
        } else {
            mHolder.tv_item_status.setText("企业未认证");
            mHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
        }
        // The address goes through StringUtil.formatProvince before the fixed label is put in
        // front of it.
        mHolder.tv_work_address.setText("工作地点：" + StringUtil.formatProvince(bean.getItemAddress()));
        mHolder.tv_work_time.setText("项目周期：" + bean.getItem_cycle());
        mHolder.tv_get_work_num.setText(bean.getAcceped()+"个人接单");
        mHolder.tv_see_num.setText(bean.getBrowseNums());
        // When the talent type is "1" and hope_unit is empty, the rate unit is "/天" for "日薪" and
        // "/月" for anything else; when hope_unit is set, the text is hope_unit followed by
        // price_unit. For any other talent type the default flips: only "月薪" gives "/月". For
        // example, talent type "2", form "日薪" and range "200-300" produce "200-300/天".
        if (listDate.get(position).getTalent_type().equals("1")){
            if (TextUtils.isEmpty(listDate.get(position).getHope_unit()) || listDate.get(position).getHope_unit() == null)
                if (listDate.get(position).getClearingForm().equals("日薪"))
                    mHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/天");
                else
                    mHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/月");
            else
                mHolder.tv_item_work_pice.setText(listDate.get(position).getHope_unit() + listDate.get(position).getPrice_unit());
        } else {
            if (listDate.get(position).getClearingForm().equals("月薪"))
                mHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/月");
            else
                mHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/天");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one, so the view shows no rows.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        OnItemClickListener mOnItemClickListener;
        RelativeLayout rl_five_view;
        TextView tv_item_work_type, tv_item_status, tv_work_address, tv_work_time, tv_get_work_num, tv_see_num, tv_item_work_pice;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            rl_five_view = (RelativeLayout) itemView.findViewById(R.id.rl_five_view);
            tv_item_work_type = (TextView) itemView.findViewById(R.id.tv_item_work_type);
            tv_item_status = (TextView) itemView.findViewById(R.id.tv_item_status);
            tv_work_address = (TextView) itemView.findViewById(R.id.tv_work_address);
            tv_work_time = (TextView) itemView.findViewById(R.id.tv_work_time);
            tv_item_work_pice = (TextView) itemView.findViewById(R.id.tv_item_work_pice);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
            tv_get_work_num = (TextView) itemView.findViewById(R.id.tv_get_work_num);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
         * removed, and the listener receives that value unchanged.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

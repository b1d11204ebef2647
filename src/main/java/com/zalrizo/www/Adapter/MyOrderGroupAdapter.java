/*
 * Lists group order entries as RecyclerView rows built from item_jobs_search_group_5, in the same
 * shape as the per-person order adapter. It has two view-type ids: ITEM_1 gives a pager holder fed
 * from the constructor's BannerBean, and ITEM_2 gives a row bound from listDate. getItemViewType
 * returns ITEM_2 for every position, so each row comes from listDate at its own index. The group
 * row adds a hiring-count line, uses shorter badge labels and shows a per-day price only for
 * talent type "1". Row clicks go to the listener set through setOnItemClickListener, which holders
 * copy when they are created.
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

import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

public class MyOrderGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids; getItemViewType, onCreateViewHolder and onBindViewHolder must agree on them
     * or the holder casts fail.
     */
    private static final int ITEM_1 = 0;//ViewPager
    private static final int ITEM_2 = 1;//五类

    private final LayoutInflater mLayoutInflater;
    private List<MyOrderBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private OrderWelfareAdapter mAdapter;
    private BannerBean bean;
    private Context mContext;
    private LinearLayoutManager layoutManager;

    public MyOrderGroupAdapter(Context mContext, List<MyOrderBean.DataBean> listDate, BannerBean bean) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.bean = bean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Set this before rows are created: each MyViewHolder captures the listener in its
        // constructor, and later calls do not reach existing holders.
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_1://包含ViewPager
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
            case ITEM_2://五类 默认显示
                return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_group_5, parent, false), mOnItemClickListener);
            default:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, so the cast below matches what onCreateViewHolder
        // made for that type.
        switch (holder.getItemViewType()) {
            case ITEM_1://包含ViewPager
                ((TopViewPagerViewHolder) holder).setData(this.bean.getData(), 0);
                break;
            case ITEM_2: {
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                final MyOrderBean.DataBean dataBean = listDate.get(position);
                // The craft type gets a fixed suffix appended, unlike the per-person order
                // adapter, which shows it bare.
                myViewHolder.tv_item_work_type.setText(dataBean.getCraftType() + "班组");
                // A null or empty flag, or any value other than "2", shows the unverified label on
                // color_text_defult; only "2" shows the verified label on color_text_item.
                // Checking isEmpty first keeps equals from being called on null.
                if (TextUtils.isEmpty(dataBean.getIsBusLicAuthen())){
                    myViewHolder.tv_item_status.setText("未认证");
                    myViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                }else {
                    if (dataBean.getIsBusLicAuthen().equals("2")) {
                        myViewHolder.tv_item_status.setText("已认证");
                        myViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_item));
                    } else {
                        myViewHolder.tv_item_status.setText("未认证");
                        myViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                    }
                }
                // The employ count sits between fixed text, so a count of 5 gives a line ending in
                // "5人".
                myViewHolder.tv_seacrh_work_num.setText("招聘班组人数" + dataBean.getEmployNum() + "人");
                myViewHolder.tv_work_address.setText("工作地点：" + StringUtil.formatProvince(dataBean.getAtress()));
                // The cycle and the two counts are shown as received, with only fixed labels or
                // suffixes added.
                myViewHolder.tv_work_time.setText("项目时间：" + dataBean.getItem_cycle());
                myViewHolder.tv_get_work_num.setText(dataBean.getAcceped() + "个人接单");
                myViewHolder.tv_see_num.setText(dataBean.getBrowseNums());

                // Only talent type "1" writes a price, and it is always per day whatever the
                // calculation type. For other types, binding clears this view's text.
                if (listDate.get(position).getTalent_type().equals("1")) {
                    myViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/天");
                } else {
                    // Clearing matters because holders are recycled: without it, a row could keep
                    // the price bound for an earlier type "1" entry. getTalent_type must be
                    // non-null, or equals throws.
                    myViewHolder.tv_item_work_pice.setText("");
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads it.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * 所有条目都使用五类布局
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so row N binds listDate.get(N) with no offset for a header row.
        return ITEM_2;
    }

    /**
     * VH
     */

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;

        TextView
                tv_item_work_type, tv_item_status,
                tv_work_address, tv_work_time,
                tv_item_work_pice, tv_see_num,
                tv_get_work_num, tv_seacrh_work_num;
        RelativeLayout rl_five_view;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;

            rl_five_view = (RelativeLayout) itemView.findViewById(R.id.rl_five_view);
            tv_item_work_type = (TextView) itemView.findViewById(R.id.tv_item_work_type);
            tv_item_status = (TextView) itemView.findViewById(R.id.tv_item_status);
            tv_work_address = (TextView) itemView.findViewById(R.id.tv_work_address);
            tv_work_time = (TextView) itemView.findViewById(R.id.tv_work_time);
            tv_item_work_pice = (TextView) itemView.findViewById(R.id.tv_item_work_pice);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
            tv_get_work_num = (TextView) itemView.findViewById(R.id.tv_get_work_num);
            tv_seacrh_work_num = (TextView) itemView.findViewById(R.id.tv_seacrh_work_num);


            // The whole row is clickable; onClick forwards getAdapterPosition, which is
            // RecyclerView.NO_POSITION (-1) for a row being removed.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

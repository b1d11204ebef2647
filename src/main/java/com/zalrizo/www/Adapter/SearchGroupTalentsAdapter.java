/*
 * Drives a RecyclerView list whose first four rows are fixed header rows (a banner row, a message
 * flipper, an entry row of shortcuts and a filter bar) and whose remaining rows show team entries
 * from listDate. getItemViewType turns an adapter position into a row type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Clicks on the shortcut
 * and filter views all go to the one onThreeClick listener given to the constructor, while a tap
 * on a team row reports its adapter position to the OnItemClickListener. notifyItem and
 * notifyMenuInfo replace the stored push list or filter strings and ask RecyclerView to rebind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.MethodUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import java.util.List;

public class SearchGroupTalentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from mContext in the constructor and reused to inflate every row type.
     */
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<TalentListBean.DataBean> listDate; // 班组列表数据
    private List<PushBean.DataBean> listDatePush;
    private List<BannerBean.DataBean> listDateBanner; // 首页广告
    /**
     * Shared by the shortcut texts and the filter bar views; View.OnClickListener only receives
     * the clicked view, so the listener has to tell the views apart by that view.
     */
    private View.OnClickListener onThreeClick; // 点击事件
    /**
     * The three filter strings are set only through notifyMenuInfo and stay null until then; they
     * are passed as they are to MethodUtil.changerTextStatusByDate.
     */
    private String selectWork; // 工种类别
    private String selectProject;//日薪范围
    private String selectAddress;//工作地点

    /**
     * Each header constant equals the position of its row, which lets getItemViewType return the
     * position itself for positions 0 to 3; renumbering them moves the header rows.
     */
    private static final int ITEM_1 = 0; // 广告
    private static final int ITEM_2 = 1; // 消息
    private static final int ITEM_3 = 2; // 入驻
    private static final int ITEM_4 = 3; // 筛选
    private static final int ITEM_5 = 4; // 班组列表

    /**
     * Keeps the given lists without copying them, so later changes the caller makes to those lists
     * show up at the next bind.
     */
    public SearchGroupTalentsAdapter(Context context, List<TalentListBean.DataBean> listDate, List<PushBean.DataBean> listDatePush, List<BannerBean.DataBean> dateBannerList, View.OnClickListener onThreeClick) {
        this.mContext = context;
        this.listDate = listDate;
        this.listDatePush = listDatePush;
        this.onThreeClick = onThreeClick;
        this.listDateBanner = dateBannerList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Holders copy the listener when they are created, so this has to be called before rows are
     * first laid out; later calls reach only holders created afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 更新消息数据
     *
     * @param listDatePush
     */
    public void notifyItem(List<PushBean.DataBean> listDatePush) {
        this.listDatePush = listDatePush;
        // Position 1 is the message row (ITEM_2), so only that row rebinds.
        notifyItemChanged(1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case ITEM_1: //首页封面图
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, viewGroup, false));
            case ITEM_2: // 消息
                return new Talents2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, viewGroup, false));
            case ITEM_3:
                return new Talents3ViewHolder(mLayoutInflater.inflate(R.layout.item_talents_3, viewGroup, false));
            case ITEM_4:
                return new Talents4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, viewGroup, false));
            case ITEM_5:
                return new Talents5ViewHolder(mLayoutInflater.inflate(R.layout.item_search_group_new_order_receive, viewGroup, false), mOnItemClickListener);
            // An unknown type still gets a team row holder, the same as ITEM_5.
            default:
                return new Talents5ViewHolder(mLayoutInflater.inflate(R.layout.item_search_group_new_order_receive, viewGroup, false), mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses by the holder's type, which came from getItemViewType for this position, so each
        // cast below matches the holder built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                ((TopViewPagerViewHolder) holder).setData(listDateBanner, 2);
                break;
            case ITEM_2:
                Talents2ViewHolder holder2 = (Talents2ViewHolder) holder;
                // 清除所有View
                holder2.mViewFlipper.removeAllViews();
                // After the flipper is emptied, the no-data text is shown; listDatePush is not
                // read in this bind.
                holder2.tv_no_data.setVisibility(View.VISIBLE);
                break;
            case ITEM_3:
                Talents3ViewHolder holder3 = (Talents3ViewHolder) holder;
                // The label depends on the stored flag being exactly "1": that gives "我的公司", and
                // any other value gives "我的班组".
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                    holder3.tv_2.setText("我的公司");
                } else {
                    holder3.tv_2.setText("我的班组");
                }
                // All four shortcut texts hand their clicks to the same onThreeClick listener.
                holder3.tv_1.setOnClickListener(onThreeClick);
                holder3.tv_2.setOnClickListener(onThreeClick);
                holder3.tv_3.setOnClickListener(onThreeClick);
                holder3.tv_4.setOnClickListener(onThreeClick);


                break;
            case ITEM_4:
                Talents4ViewHolder holder4 = (Talents4ViewHolder) holder;
                holder4.tv_type_of_work.setOnClickListener(onThreeClick);
                holder4.tv_type_project.setOnClickListener(onThreeClick);
                holder4.tv_work_location.setOnClickListener(onThreeClick);
                holder4.ll_1.setOnClickListener(onThreeClick);
                holder4.ll_2.setOnClickListener(onThreeClick);
                holder4.ll_3.setOnClickListener(onThreeClick);
                // The pop area is made visible on every bind, so a recycled holder cannot keep it
                // hidden.
                holder4.rl_view_pop.setVisibility(View.VISIBLE);
                // Each filter text gets its default title together with the current selection from
                // notifyMenuInfo; on the first bind the selections are still null.
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWork, holder4.tv_type_of_work);
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, holder4.tv_type_project);
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, holder4.tv_work_location);
                break;
            case ITEM_5:
                Talents5ViewHolder holder5 = (Talents5ViewHolder) holder;
                // The entry is read at listDate.get(position), using the adapter position itself.
                // An idCard that is null or "" shows the unverified label with the default colour,
                // and any other value shows the verified label.
                if (TextUtils.isEmpty(listDate.get(position).getIdCard())) {
                    holder5.tv_order_item_status.setText("未认证");
                    holder5.tv_order_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                } else {
                    holder5.tv_order_item_status.setText("已认证");
                    holder5.tv_order_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_item));

                }
                // For example, a hopeSalaryRange of "300-400" is shown below as "300-400/天/人", and
                // the title is the qualification followed by "班组".
                holder5.tv_order_item_title.setText(listDate.get(position).getQualification() + "班组");
                holder5.tv_order_item_name.setText("包工头：" + listDate.get(position).getCnName());
                holder5.tv_order_item_address.setText(StringUtil.formatProvince(listDate.get(position).getHopeWorkArea()));
                holder5.tv_order_item_work_pice.setText(listDate.get(position).getHopeSalaryRange() + "/天/人");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which removes the header rows as well as the team rows.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * 更新筛选的数据
     *
     * @param selectWork
     * @param selectProject
     * @param selectAddress
     */
    public void notifyMenuInfo(String selectWork, String selectProject, String selectAddress) {
        this.selectWork = selectWork;
        this.selectProject = selectProject;
        this.selectAddress = selectAddress;
        // Triggers a full refresh, so every row rebinds, the filter bar with the new strings and
        // the message row with its flipper cleared again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 2 gives ITEM_3, and position 9 falls to the default branch and
        // gives ITEM_5.
        switch (position) {
            case ITEM_1:
                return ITEM_1;
            case ITEM_2:
                return ITEM_2;
            case ITEM_3:
                return ITEM_3;
            case ITEM_4:
                return ITEM_4;
            default:
                return ITEM_5;
        }
    }

    /**
     * The message row holder; onBindViewHolder uses only mViewFlipper and tv_no_data from it.
     */
    public class Talents2ViewHolder extends RecyclerView.ViewHolder {

        ViewFlipper mViewFlipper;
        LinearLayout ll_messages;
        LinearLayout ll_message;
        TextView tv_no_data;

        public Talents2ViewHolder(View view) {
            super(view);

            mViewFlipper = (ViewFlipper) view.findViewById(R.id.mViewFlipper);
            ll_message = (LinearLayout) view.findViewById(R.id.ll_message);
            ll_messages = (LinearLayout) view.findViewById(R.id.ll_messages);
            tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        }
    }

    public class Talents3ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_register; // 入驻
        TextView tv_4;
        LinearLayout ll_my_jobs;

        public Talents3ViewHolder(View view) {
            super(view);
            ll_my_jobs = (LinearLayout) view.findViewById(R.id.ll_my_jobs);
            tv_1 = (TextView) view.findViewById(R.id.tv_1);
            tv_2 = (TextView) view.findViewById(R.id.tv_2);
            tv_3 = (TextView) view.findViewById(R.id.tv_3);
            tv_4 = (TextView) view.findViewById(R.id.tv_4);
            tv_register = (TextView) view.findViewById(R.id.tv_register);// 入驻
        }
    }

    public class Talents4ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        LinearLayout ll_talent;
        LinearLayout ll_1;
        LinearLayout ll_2;
        LinearLayout ll_3;
        RelativeLayout rl_view_pop;
        TextView tv_type_of_work;
        TextView tv_type_project;
        TextView tv_work_location;
        TextView tv_title;

        public Talents4ViewHolder(View view) {
            super(view);
            rl_view_pop = (RelativeLayout) view.findViewById(R.id.rl_view_pop);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type_of_work = (TextView) view.findViewById(R.id.tv_type_of_work);
            tv_type_project = (TextView) view.findViewById(R.id.tv_type_project);
            tv_work_location = (TextView) view.findViewById(R.id.tv_work_location);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
            ll_talent = (LinearLayout) view.findViewById(R.id.ll_talent);
            ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
            ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
            ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
        }
    }

    /**
     * 搜索列表
     */
    public class Talents5ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The five texts of one team row, all filled in the ITEM_5 branch of onBindViewHolder.
         */
        TextView tv_order_item_title, tv_order_item_name, tv_order_item_status, tv_order_item_address, tv_order_item_work_pice;
        OnItemClickListener mOnItemClickListener;

        public Talents5ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            mOnItemClickListener = onItemClickListener;
            // The whole row view is the click target, so a tap anywhere on the row reaches
            // onClick.
            view.setOnClickListener(this);

            tv_order_item_title = (TextView) view.findViewById(R.id.tv_order_item_title);
            tv_order_item_name = (TextView) view.findViewById(R.id.tv_order_item_name);
            tv_order_item_status = (TextView) view.findViewById(R.id.tv_order_item_status);
            tv_order_item_address = (TextView) view.findViewById(R.id.tv_order_item_address);
            tv_order_item_work_pice = (TextView) view.findViewById(R.id.tv_order_item_work_pice);

        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The reported position is the adapter position, which counts the four header
                // rows, so the first team row reports 4; it is RecyclerView.NO_POSITION (-1) when
                // the holder is no longer bound to an adapter position.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }



}

/*
 * Builds a mixed job-search list. Adapter positions 0 to 3 are fixed header rows: a banner holder,
 * a ViewFlipper row, a row of text buttons and a filter bar. Every later position is a job card
 * taken from the ReceiveOrderBean list. getItemViewType maps each position to one of five
 * view-type codes, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back by that code. Header taps go to the single View.OnClickListener passed in; card taps
 * go to the OnItemClickListener. notifyMenuInfo and notifyItem replace state and redraw every row.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.MethodUtil;

import java.util.List;

public class JobsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: getItemViewType returns them by position, and both onCreateViewHolder and
     * onBindViewHolder switch on the same values, so all three must stay in step.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;
    private static final int ITEM_5 = 4;
    /**
     * Job list. Its size is the adapter's item count, and a card at adapter position p reads entry
     * p. Entries 0 to 3 therefore sit behind the header rows, and the list needs at least five
     * entries before any card appears.
     */
    List<ReceiveOrderBean.DataBean> listDate;
    /**
     * One handler shared by every header button: tv_1 to tv_4 and tv_register in row 2, and the
     * three filter labels in row 3. It is reattached on each bind and may be null, which leaves
     * those views without a handler.
     */
    private View.OnClickListener onThreeClick;
    private Context mContext;
    private Intent intent;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Current filter selections, written only by notifyMenuInfo and shown in the filter row's
     * labels; they are null until that method is first called.
     */
    private String selectWork, selectProject, selectAddress;

    private List<PushBean.DataBean> listPushDate;
    private List<BannerBean.DataBean> listBannerDate;
    private final LayoutInflater mLayoutInflater;


    /**
     * All three lists are stored by reference, not copied, so the caller must notify the adapter
     * after changing them in place. listBannerDate is handed to the position-0 holder on bind.
     */
    public JobsSearchAdapter(Context context, List<ReceiveOrderBean.DataBean> listDate, List<PushBean.DataBean> listPushDate, List<BannerBean.DataBean> listBannerDate, View.OnClickListener onThreeClick) {
        this.mContext = context;
        this.listDate = listDate;
        this.listPushDate = listPushDate;
        this.onThreeClick = onThreeClick;
        this.listBannerDate = listBannerDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holder for position 1: a ViewFlipper, two LinearLayouts and a no-data label.
     */
    public class JobsSearch2ViewHolder extends RecyclerView.ViewHolder {
        ViewFlipper mViewFlipper;
        LinearLayout ll_message, ll_messages;
        TextView tv_no_data;

        public JobsSearch2ViewHolder(View itemView) {
            super(itemView);
            mViewFlipper = (ViewFlipper) itemView.findViewById(R.id.mViewFlipper);
            ll_message = itemView.findViewById(R.id.ll_message);
            ll_messages = itemView.findViewById(R.id.ll_messages);
            tv_no_data = itemView.findViewById(R.id.tv_no_data);

        }
    }

    /**
     * Holder for position 2. Only tv_1 to tv_4 and tv_register receive onThreeClick; ll_my_jobs
     * and tv_is_perfect are looked up but not touched during binding.
     */
    public class JobsSearch3ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_my_jobs;
        TextView tv_1, tv_2, tv_3, tv_4, tv_is_perfect, tv_register;

        public JobsSearch3ViewHolder(View itemView) {
            super(itemView);
            ll_my_jobs = (LinearLayout) itemView.findViewById(R.id.ll_my_jobs);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_is_perfect = itemView.findViewById(R.id.tv_is_prefect);
            tv_register = itemView.findViewById(R.id.tv_register);
        }
    }

    /**
     * Holder for position 3: three filter labels plus a title, a container and a nested
     * RecyclerView. Only the labels and the container are changed during binding.
     */
    public class JobsSearch4ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_view_pop;
        TextView tv_title, tv_type_of_work, tv_type_project, tv_work_location;
        RecyclerView mRecyclerView;

        public JobsSearch4ViewHolder(View itemView) {
            super(itemView);
            rl_view_pop = itemView.findViewById(R.id.rl_view_pop);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_type_of_work = itemView.findViewById(R.id.tv_type_of_work);
            tv_type_project = itemView.findViewById(R.id.tv_type_project);
            tv_work_location = itemView.findViewById(R.id.tv_work_location);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
        }
    }


    /**
     * Holder for job cards at position 4 and beyond; rl_five_view is the clickable area of the
     * card.
     */
    public class JobsSearch5ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_five_view;
        TextView tv_item_work_type, tv_item_work_pice, tv_item_status, tv_work_address, tv_work_time, tv_see_num, tv_get_work_num;

        public JobsSearch5ViewHolder(View itemView) {
            super(itemView);
            rl_five_view = itemView.findViewById(R.id.rl_five_view);
            tv_item_work_type = itemView.findViewById(R.id.tv_item_work_type);
            tv_item_status = itemView.findViewById(R.id.tv_item_status);
            tv_work_address = itemView.findViewById(R.id.tv_work_address);
            tv_work_time = itemView.findViewById(R.id.tv_work_time);
            tv_item_work_pice = itemView.findViewById(R.id.tv_item_work_pice);
            tv_see_num = itemView.findViewById(R.id.tv_see_num);
            tv_get_work_num = itemView.findViewById(R.id.tv_get_work_num);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than the first four falls through to the card layout, matching
        // getItemViewType, which returns ITEM_5 for every position from 4 up.
        switch (viewType) {
            case ITEM_1:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
            case ITEM_2:
                return new JobsSearch2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, parent, false));
            case ITEM_3:
                return new JobsSearch3ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_3, parent, false));
            case ITEM_4:
                return new JobsSearch4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, parent, false));
            default:
                return new JobsSearch5ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_5, parent, false));
        }
    }


    /**
     * Swaps in a new push list and rebinds every row, header rows included, through
     * notifyDataSetChanged.
     */
    public void notifyItem(List<PushBean.DataBean> list) {
        listPushDate = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by the holder's view type, not by position, so each cast below matches the
        // class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                ((TopViewPagerViewHolder) (holder)).setData(listBannerDate, 1);
                break;
            // Each bind empties the flipper and makes the no-data label visible.
            case ITEM_2:

                ((JobsSearch2ViewHolder) (holder)).mViewFlipper.removeAllViews();
                ((JobsSearch2ViewHolder) (holder)).tv_no_data.setVisibility(View.VISIBLE);
                break;
            // The same onThreeClick instance serves all five buttons, so it has to tell them apart
            // by the clicked view.
            case ITEM_3:
                final JobsSearch3ViewHolder mJobsSearch3ViewHolder = (JobsSearch3ViewHolder) (holder);
                mJobsSearch3ViewHolder.tv_register.setOnClickListener(onThreeClick);
                mJobsSearch3ViewHolder.tv_1.setOnClickListener(onThreeClick);
                mJobsSearch3ViewHolder.tv_2.setOnClickListener(onThreeClick);
                mJobsSearch3ViewHolder.tv_3.setOnClickListener(onThreeClick);
                mJobsSearch3ViewHolder.tv_4.setOnClickListener(onThreeClick);
                break;
            case ITEM_4:
                final JobsSearch4ViewHolder mJobsSearch4ViewHolder = (JobsSearch4ViewHolder) (holder);
                mJobsSearch4ViewHolder.rl_view_pop.setVisibility(View.VISIBLE);
                mJobsSearch4ViewHolder.tv_type_of_work.setOnClickListener(onThreeClick);
                mJobsSearch4ViewHolder.tv_type_project.setOnClickListener(onThreeClick);
                mJobsSearch4ViewHolder.tv_work_location.setOnClickListener(onThreeClick);
                // Each label is passed its heading text (trade category, daily wage range, work
                // location) and the current selection, which may still be null. MethodUtil decides
                // how the label shows the pair.
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWork, mJobsSearch4ViewHolder.tv_type_of_work);
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, mJobsSearch4ViewHolder.tv_type_project);
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, mJobsSearch4ViewHolder.tv_work_location);

                break;
            // Every position from 4 up is a job card, bound from listDate at that same position.
            default:
                JobsSearch5ViewHolder mJobsSearch5ViewHolder = (JobsSearch5ViewHolder) (holder);

                ReceiveOrderBean.DataBean mCallBack = listDate.get(position);
                mJobsSearch5ViewHolder.tv_item_work_type.setText(mCallBack.getCraftType());
                // Verification badge: the flag "2" shows verified with the item colour. An empty,
                // null or any other value shows unverified with the default colour, so "1" also
                // reads unverified.
                if (TextUtils.isEmpty(mCallBack.getIsBusLicAuthen())) {
                    mJobsSearch5ViewHolder.tv_item_status.setText("企业未认证");
                    mJobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                } else if (mCallBack.getIsBusLicAuthen().equals("2")) {
                    mJobsSearch5ViewHolder.tv_item_status.setText("企业已认证");
                    mJobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_item));
                } else {
                    mJobsSearch5ViewHolder.tv_item_status.setText("企业未认证");
                    mJobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                }

                //去除省份
                String mAddress = StringUtil.formatProvince(mCallBack.getItemAddress());
                mJobsSearch5ViewHolder.tv_work_address.setText("工作地点：" + mAddress);
                mJobsSearch5ViewHolder.tv_work_time.setText("项目周期：" + mCallBack.getItem_cycle());


                // Price text depends on the talent type. For type "1", a non-blank hope unit is
                // shown joined to the price unit; otherwise the salary range gets /天 when the
                // clearing form is 日薪 and /月 for anything else. For other talent types, 月薪 gives
                // /月 and anything else /天. Example: talent type "2", form 日薪, range "300-400"
                // gives "300-400/天".
                if (mCallBack.getTalent_type().equals("1")) {
                    // A null or blank hope unit both take this branch and fall back to the salary
                    // range.
                    if (TextUtils.isEmpty(listDate.get(position).getHope_unit()) || listDate.get(position).getHope_unit() == null) {
                        if (mCallBack.getClearingForm().equals("日薪")) {
                            mJobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/天");
                        } else {
                            mJobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/月");
                        }
                    } else {
                        // Hope unit and price unit are joined directly, with no separator between
                        // them.
                        mJobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getHope_unit() + listDate.get(position).getPrice_unit());
                    }
                } else if (mCallBack.getClearingForm().equals("月薪")) {
                    mJobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/月");
                } else {
                    mJobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/天");
                }


                // The accepted count is followed by a label meaning that many people took the
                // order.
                mJobsSearch5ViewHolder.tv_get_work_num.setText(mCallBack.getAcceped() + "个人接单");
                mJobsSearch5ViewHolder.tv_see_num.setText(mCallBack.getBrowseNums());
                // A fresh listener is made on each bind and captures the position from bind time.
                // It reports that index, not the row's position at the moment of the tap.
                mJobsSearch5ViewHolder.rl_five_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    }
                });
                break;
        }


    }

    @Override
    public int getItemCount() {
        // The count is the job-list size alone; header rows are counted within it, not added on
        // top. With three entries, only the first three header rows show.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Stores all three filter selections together and rebinds every row, so the filter labels at
     * position 3 pick them up.
     */
    public void notifyMenuInfo(String work, String project, String address) {
        selectWork = work;
        selectProject = project;
        selectAddress = address;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone picks the type: 0 to 3 map to the four header types, and every later
        // position maps to the job card.
        switch (position) {
            case 0:
                return ITEM_1;
            case 1:
                return ITEM_2;
            case 2:
                return ITEM_3;
            case 3:
                return ITEM_4;
            default:
                return ITEM_5;
        }

    }
}

/*
 * Fills one RecyclerView with four fixed header rows followed by contractor-group job cards.
 * getItemViewType ties positions 0 to 3 to the banner, message strip, shortcut row and filter row,
 * and every later position to a card. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Cards read listDate at the same adapter position, and getItemCount is
 * the size of listDate, so its first four entries sit under the header rows and are never drawn as
 * cards. The screen triggers rebinding through notifyItem and notifyMenuInfo, and each of them
 * refreshes every row.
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

import com.zalrizo.www.Base.PositionRecommendBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.MethodUtil;

import java.util.List;

/**
 * 找班组
 */
public class SearchGroupJobsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder and onBindViewHolder both
     * switch on them, so the values must stay distinct, and any value not matched falls to the
     * card layout.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;
    private static final int ITEM_5 = 4;
    /**
     * Card data indexed directly by adapter position. Its size alone sets the row count, so an
     * empty or null list shows no rows at all, not even the headers.
     */
    List<PositionRecommendBean.DataEntity> listDate;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private Intent intent;
    private final LayoutInflater mLayoutInflater;
    private List<PushBean.DataBean> listPushDate;
    private List<BannerBean.DataBean>  listBannerDate;

    /**
     * Current filter selections shown in the filter row. They stay null until notifyMenuInfo first
     * supplies them.
     */
    private String selectWork;
    private String selectProject;
    private String selectAddress;
    /**
     * One listener shared by every tappable view in the shortcut and filter rows. It receives the
     * tapped View, so telling those views apart is left to it.
     */
    private View.OnClickListener onThreeClick;
    /**
     * Keeps the given lists and listener, and builds the inflater from the same context that is
     * later used for colours.
     */
    public SearchGroupJobsSearchAdapter(Context context, List<PositionRecommendBean.DataEntity> listDate, List<PushBean.DataBean> listPushDate, List<BannerBean.DataBean>listBannerDate, View.OnClickListener onThreeClick) {
        mContext = context;
        this.listDate = listDate;
        this.listPushDate = listPushDate;
        this.onThreeClick = onThreeClick;
        this.listBannerDate = listBannerDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type) {
            case ITEM_1:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, viewGroup, false));

            case ITEM_2:
                return new JobsSearch2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, viewGroup, false));

            case ITEM_3:
                return new JobsSearch3ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_3, viewGroup, false));

            case ITEM_4:
                return new JobsSearch4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, viewGroup, false));
            default:
                return new JobsSearch5ViewHolder(mLayoutInflater.inflate(R.layout.item_new_group_jobs_search_5, viewGroup, false));
        }
    }

    /**
     * Replaces the stored push list and redraws every row through notifyDataSetChanged, not only
     * the message strip.
     */
    public void notifyItem(List<PushBean.DataBean> listPushDate) {
        this.listPushDate = listPushDate;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Switches on the holder's own view type rather than on the position, so each branch casts
        // to the holder class that onCreateViewHolder made for that type.
        switch (viewHolder.getItemViewType()) {
            case ITEM_1:
                //banner
                TopViewPagerViewHolder topViewPagerViewHolder = (TopViewPagerViewHolder) viewHolder;
                // The banner list is handed over again on each bind, together with the fixed
                // argument 1.
                topViewPagerViewHolder.setData(listBannerDate,1);
                break;

            case ITEM_2:
                JobsSearch2ViewHolder jobsSearch2ViewHolder = (JobsSearch2ViewHolder) viewHolder;

                //清空滚动消息，显示无数据提示
                jobsSearch2ViewHolder.mViewFlipper.removeAllViews();
                jobsSearch2ViewHolder.tv_no_data.setVisibility(View.VISIBLE);
                break;
            case ITEM_3:
                JobsSearch3ViewHolder jobsSearch3ViewHolder = (JobsSearch3ViewHolder) viewHolder;
                //注册
                jobsSearch3ViewHolder.tv_register.setOnClickListener(onThreeClick);
                jobsSearch3ViewHolder.tv_1.setOnClickListener(onThreeClick);
                jobsSearch3ViewHolder.tv_2.setOnClickListener(onThreeClick);
                jobsSearch3ViewHolder.tv_3.setOnClickListener(onThreeClick);
                jobsSearch3ViewHolder.tv_4.setOnClickListener(onThreeClick);

                break;
            case ITEM_4:
                JobsSearch4ViewHolder jobsSearch4ViewHolder = (JobsSearch4ViewHolder) viewHolder;
                // Made visible on each bind, so this row shows its popup area whatever state an
                // earlier bind or tap left it in.
                jobsSearch4ViewHolder.rl_view_pop.setVisibility(View.VISIBLE );
                jobsSearch4ViewHolder.tv_type_of_work.setOnClickListener(onThreeClick);
                jobsSearch4ViewHolder.tv_type_project.setOnClickListener(onThreeClick);
                jobsSearch4ViewHolder.tv_work_location.setOnClickListener(onThreeClick);

                // Each filter label is redrawn from its default caption and the current selection,
                // which is null before notifyMenuInfo runs.
                MethodUtil.changerTextStatusByDate(mContext,"工种类别",selectWork, jobsSearch4ViewHolder.tv_type_of_work);
                MethodUtil.changerTextStatusByDate(mContext,"日薪范围",selectProject, jobsSearch4ViewHolder.tv_type_project);
                MethodUtil.changerTextStatusByDate(mContext,"工作地点",selectAddress, jobsSearch4ViewHolder.tv_work_location);
                break;
            default:
                JobsSearch5ViewHolder jobsSearch5ViewHolder = (JobsSearch5ViewHolder) viewHolder;
                //班组底部
                 PositionRecommendBean.DataEntity bean = listDate.get(position);
                 jobsSearch5ViewHolder.tv_item_work_type.setText(bean.getCraftType() + "班组");
                 jobsSearch5ViewHolder.tv_item_work_type_name.setText(listDate.get(position).getCompanyName());
                 jobsSearch5ViewHolder.tv_item_work_type_num.setText("招聘班组人数" + listDate.get(position).getEmployNum() + "人");

                 // Certification badge: an empty or null flag, and any value other than "2", show
                 // the uncertified text and default colour. Only "2" shows the certified text and
                 // highlight colour; for example "1" gives uncertified.
                 if(TextUtils.isEmpty(bean.getIsBusLicAuthen())){
                    jobsSearch5ViewHolder.tv_item_status.setText("企业未认证");
                     jobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                 }else{
                     if(bean.getIsBusLicAuthen().equals("2")){//认证通过
                         jobsSearch5ViewHolder.tv_item_status.setText("企业已认证");
                         jobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_item));
                     }else{
                         jobsSearch5ViewHolder.tv_item_status.setText("企业未认证");
                         jobsSearch5ViewHolder.tv_item_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_text_defult));
                     }
                 }

                jobsSearch5ViewHolder.tv_work_address.setText("工作地点："+ StringUtil.formatProvince(bean.getItemAddress()));
                jobsSearch5ViewHolder.tv_work_time.setText("项目周期："+bean.getItem_cycle());
                // Pay text: for talent type "1", a non-empty hope unit wins and is joined with the
                // price unit. Otherwise day pay appends "/天" and anything else appends "/月". Other
                // talent types test month pay first, so an unknown pay form gives "/天" there but
                // "/月" under type "1". Talent type and pay form must be non-null because equals is
                // called on them. Example: type "1", empty hope unit, form "日薪", range "300-400"
                // gives "300-400/天".
                if(bean.getTalent_type().equals("1")){
                    if(!TextUtils.isEmpty(listDate.get(position).getHope_unit()) && listDate.get(position).getHope_unit()!=null){
                        jobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getHope_unit()+listDate.get(position).getPrice_unit());
                    }else{
                        if(bean.getClearingForm().equals("日薪")){
                            jobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange()+"/天");
                        }else{
                            jobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange() + "/月");
                        }
                    }
                }else{
                     if(bean.getClearingForm().equals("月薪")){
                         jobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange()+"/月");
                     }else{
                         jobsSearch5ViewHolder.tv_item_work_pice.setText(listDate.get(position).getSalaryRange()+"/天");
                     }
                }

                 jobsSearch5ViewHolder.tv_get_work_num.setText(bean.getAcceped() + "个人接单");
                 jobsSearch5ViewHolder.tv_see_num.setText(bean.getBrowseNums());
                // A new listener is set on each bind and captures the bound position, so the
                // callback reports the position from the last bind. Nothing is called while no
                // item listener is set.
                jobsSearch5ViewHolder.rl_five_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // The count follows listDate only; the banner and push lists do not change it.
        return listDate == null? 0 : listDate.size();
    }


    //筛选回调
    public void notifyMenuInfo(String selectWork, String selectProject,String selectAddress){
        this.selectWork = selectWork;
        this.selectProject = selectProject;
        this.selectAddress = selectAddress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are fixed by position, so any change to the card data must keep those four
        // slots at the top of the list.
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


    /**
     * Message strip row. The adapter only touches the flipper and the no-data text.
     */
    public class JobsSearch2ViewHolder extends RecyclerView.ViewHolder {

        ViewFlipper mViewFlipper;
        LinearLayout ll_message;
        LinearLayout ll_messages;
        TextView tv_no_data;

        public JobsSearch2ViewHolder(View view) {
            super(view);
            mViewFlipper = view.findViewById(R.id.mViewFlipper);
            ll_message = view.findViewById(R.id.ll_message);
            ll_messages = view.findViewById(R.id.ll_messages);
            tv_no_data = view.findViewById(R.id.tv_no_data);
        }
    }

    /**
     * Shortcut row. The second entry's label is set once, when the holder is created, not on each
     * bind.
     */
    public class JobsSearch3ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_my_jobs;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_register;
        TextView tv_is_perfect;

        public JobsSearch3ViewHolder(View view) {
            super(view);
            ll_my_jobs = view.findViewById(R.id.ll_my_jobs);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_2.setText("我的班组");
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            tv_is_perfect = view.findViewById(R.id.tv_is_prefect);
            tv_register = view.findViewById(R.id.tv_register);
        }
    }

    public class JobsSearch4ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;
        TextView tv_type_of_work;
        TextView tv_type_project;
        TextView tv_work_location;
        TextView tv_title;
        RelativeLayout rl_view_pop;

        public JobsSearch4ViewHolder(View view) {
            super(view);
            rl_view_pop = view.findViewById(R.id.rl_view_pop);
            tv_title = view.findViewById(R.id.tv_title);
            tv_type_of_work = view.findViewById(R.id.tv_type_of_work);
            tv_type_project = view.findViewById(R.id.tv_type_project);
            tv_work_location = view.findViewById(R.id.tv_work_location);
            mRecyclerView = view.findViewById(R.id.mRecyclerView);
        }
    }

    /**
     * Card row for one group listing. The whole card is the click target that is set on bind.
     */
    public class JobsSearch5ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_status;
        TextView tv_item_work_type;
        TextView tv_item_work_type_name;
        TextView tv_item_work_type_num;
        TextView tv_work_address;
        TextView tv_work_time;
        TextView tv_item_work_pice;
        TextView tv_get_work_num;
        TextView tv_see_num;
        RelativeLayout rl_five_view;

        public JobsSearch5ViewHolder(View view) {
            super(view);
            rl_five_view = view.findViewById(R.id.rl_five_view);
            tv_item_work_type = view.findViewById(R.id.tv_item_work_type);
            tv_item_status = view.findViewById(R.id.tv_item_status);
            tv_work_address = view.findViewById(R.id.tv_work_address);
            tv_work_time = view.findViewById(R.id.tv_work_time);
            tv_item_work_pice = view.findViewById(R.id.tv_item_work_pice);
            tv_see_num = view.findViewById(R.id.tv_see_num);
            tv_get_work_num = view.findViewById(R.id.tv_get_work_num);
            tv_item_work_type_name = view.findViewById(R.id.tv_item_work_type_name);
            tv_item_work_type_num = view.findViewById(R.id.tv_item_work_type_num);
        }
    }

}

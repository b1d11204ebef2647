/*
 * Drives a RecyclerView whose first four positions are fixed header rows and whose later positions
 * are talent entries. getItemViewType maps positions 0 to 3 onto the header types ITEM_1 to ITEM_4
 * and any later position onto ITEM_5. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it from the fields. Those fields hold the banner, push and talent
 * lists, one shared header click listener and three filter selections. notifyItem and
 * notifyMenuInfo replace part of that state and then ask RecyclerView to rebind, while talent rows
 * report taps through the OnItemClickListener.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.MethodUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import java.util.List;

public class TalentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and used as switch keys in both onCreateViewHolder
     * and onBindViewHolder, so each holder class is tied to exactly one of these values.
     */
    private final static int ITEM_1 = 0;
    private final static int ITEM_2 = 1;
    private final static int ITEM_3 = 2;
    private final static int ITEM_4 = 3;
    private final static int ITEM_5 = 4;

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Talent entries; the size alone sets getItemCount, and a talent row at adapter position p
     * reads listDate.get(p) directly, with no offset for the four header rows.
     */
    private List<TalentListBean.DataBean> listDate;
    /**
     * Push list, replaced through notifyItem.
     */
    private List<PushBean.DataBean> listDatePush;
    /**
     * Banner list handed to the ITEM_1 holder on every bind.
     */
    private List<BannerBean.DataBean> listDateBanner;
    /**
     * One listener shared by every clickable view in the ITEM_3 and ITEM_4 header rows, so it
     * tells them apart only by the View it receives.
     */
    private View.OnClickListener onThreeClick;

    private final LayoutInflater mLayoutInflater;
    /**
     * Current filter selections shown in the ITEM_4 row; they stay null until notifyMenuInfo first
     * sets them.
     */
    private String selectWork;
    private String selectProject;
    private String selectAddress;

    /**
     * Keeps references to the given lists rather than copies, so changes to them only appear after
     * a notify call; the inflater is built once from the context.
     */
    public TalentsAdapter(Context mContext, List<TalentListBean.DataBean> listDate,
                          List<PushBean.DataBean> listDatePush, List<BannerBean.DataBean> listDateBanner,
                          View.OnClickListener onThreeClick) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.listDatePush = listDatePush;
        this.onThreeClick = onThreeClick;
        this.listDateBanner = listDateBanner;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Each Talents5ViewHolder receives this listener in its constructor, so it must be set before
     * rows are first created; holders made earlier keep whatever listener, possibly null, they got
     * then.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // ITEM_5 shares its branch with default, so any view type outside 0 to 3 yields a talent
        // row holder.
        switch (viewType) {
            case ITEM_1:
                viewHolder = new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
                break;
            case ITEM_2:
                viewHolder = new Talents2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, parent, false));
                break;
            case ITEM_3:
                viewHolder = new Talents3ViewHolder(mLayoutInflater.inflate(R.layout.item_talents_3, parent, false));
                break;
            case ITEM_4:
                viewHolder = new Talents4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, parent, false));
                break;
            case ITEM_5:
            default:
                viewHolder = new Talents5ViewHolder(mLayoutInflater.inflate(R.layout.item_new_order_receive, parent, false), mOnItemClickListener);
                break;
        }
        return viewHolder;
    }

    /**
     * Swaps in a new push list and rebinds only position 1, which getItemViewType maps to the
     * ITEM_2 row.
     */
    public void notifyItem(List<PushBean.DataBean> listDatePush) {
        this.listDatePush = listDatePush;
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type. That type came from getItemViewType for this same
        // position, so the cast in each case matches the holder created for it.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                TopViewPagerViewHolder topViewPagerViewHolder = (TopViewPagerViewHolder) holder;
                topViewPagerViewHolder.setData(listDateBanner, 2);
                break;
            case ITEM_2:
                Talents2ViewHolder talents2ViewHolder = (Talents2ViewHolder) holder;
                // Each bind empties the flipper and shows the no-data text, so a recycled holder
                // starts from the same state.
                talents2ViewHolder.mViewFlipper.removeAllViews();
                talents2ViewHolder.tv_no_data.setVisibility(View.VISIBLE);
                break;
            case ITEM_3:
                Talents3ViewHolder talents3ViewHolder = (Talents3ViewHolder) holder;
                // A stored flag of "1" labels tv_2 as the company entry; any other value labels it
                // as the team entry.
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                    talents3ViewHolder.tv_2.setText("我的公司");
                } else {
                    talents3ViewHolder.tv_2.setText("我的班组");
                }
                talents3ViewHolder.tv_1.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_2.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_3.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_4.setOnClickListener(onThreeClick);
                break;
            case ITEM_4:
                Talents4ViewHolder talents4ViewHolder = (Talents4ViewHolder) holder;
                talents4ViewHolder.tv_type_of_work.setOnClickListener(onThreeClick);
                talents4ViewHolder.tv_type_project.setOnClickListener(onThreeClick);
                talents4ViewHolder.tv_work_location.setOnClickListener(onThreeClick);
                talents4ViewHolder.ll_1.setOnClickListener(onThreeClick);
                talents4ViewHolder.ll_2.setOnClickListener(onThreeClick);
                talents4ViewHolder.ll_3.setOnClickListener(onThreeClick);
                // The popup container is made visible on every bind.
                talents4ViewHolder.rl_view_pop.setVisibility(View.VISIBLE);
                // Each filter TextView is passed to MethodUtil.changerTextStatusByDate with its
                // default label and current selection, which is null until notifyMenuInfo runs.
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWork, talents4ViewHolder.tv_type_of_work);
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, talents4ViewHolder.tv_type_project);
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, talents4ViewHolder.tv_work_location);
                break;
            case ITEM_5:
            default:
                Talents5ViewHolder talents5ViewHolder = (Talents5ViewHolder) holder;
                talents5ViewHolder.tv_name.setText(listDate.get(position).getName());
                // Talent type "1" prefers the hope_unit field; every other type builds the salary
                // text from calcuType and hopeSalary alone.
                if ("1".equals(listDate.get(position).getTalent_type())) {
                    // An empty or null hope_unit falls back to the calcuType rules below.
                    if (TextUtils.isEmpty(listDate.get(position).getHope_unit()) || listDate.get(position).getHope_unit() == null) {
                        // The daily type appends the per-day suffix and the monthly type the
                        // per-month suffix, e.g. hopeSalary "300" with the daily type shows
                        // "300/天"; an empty salary or any other calcuType clears the text.
                        if ("日薪".equals(listDate.get(position).getCalcuType())) {
                            if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                                talents5ViewHolder.tv_salary.setText("");
                            } else {
                                talents5ViewHolder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/天");
                            }
                        } else if ("月薪".equals(listDate.get(position).getCalcuType())) {
                            if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                                talents5ViewHolder.tv_salary.setText("");
                            } else {
                                talents5ViewHolder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/月");
                            }
                        } else {
                            talents5ViewHolder.tv_salary.setText("");
                        }
                    } else {
                        // A non-empty hope_unit is shown joined directly to price_unit with no
                        // separator.
                        talents5ViewHolder.tv_salary.setText(listDate.get(position).getHope_unit() + listDate.get(position).getPrice_unit());
                    }
                } else {
                    // The empty check runs first, so the equals calls below are never made on a
                    // null calcuType.
                    if (TextUtils.isEmpty(listDate.get(position).getCalcuType())) {
                        talents5ViewHolder.tv_salary.setText("");
                    } else if (listDate.get(position).getCalcuType().equals("月薪")) {
                        if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                            talents5ViewHolder.tv_salary.setText("");
                        } else {
                            talents5ViewHolder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/月");
                        }
                    } else if (listDate.get(position).getCalcuType().equals("日薪")) {
                        if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                            talents5ViewHolder.tv_salary.setText("");
                        } else {
                            talents5ViewHolder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/天");
                        }
                    } else {
                        talents5ViewHolder.tv_salary.setText("");
                    }
                }
                // Area and qualification each hide their TextView when null or empty and show it
                // otherwise. Visibility is set in both branches because a recycled holder keeps
                // the previous row's state.
                if (listDate.get(position).getArea() == null || TextUtils.isEmpty(listDate.get(position).getArea())) {
                    talents5ViewHolder.tv_area.setVisibility(View.GONE);
                } else {
                    talents5ViewHolder.tv_area.setVisibility(View.VISIBLE);
                    talents5ViewHolder.tv_area.setText(listDate.get(position).getArea());
                }
                if (listDate.get(position).getQualification() == null || TextUtils.isEmpty(listDate.get(position).getQualification())) {
                    talents5ViewHolder.tv_order_item_work_type.setVisibility(View.GONE);
                } else {
                    talents5ViewHolder.tv_order_item_work_type.setVisibility(View.VISIBLE);
                    talents5ViewHolder.tv_order_item_work_type.setText(listDate.get(position).getQualification());
                }
                ImageLoaderHelper.displayCircle(mContext, talents5ViewHolder.iv_user, listDate.get(position).getPic(), R.mipmap.user_pixmap);
                String talent_type = listDate.get(position).getTalent_type();
                // An empty type hides the badge; "0" shows the ordinary-worker label, "1" the
                // skilled-worker label, and any other value the management label.
                if (TextUtils.isEmpty(talent_type)) {
                    talents5ViewHolder.tv_order_item_type.setVisibility(View.GONE);
                } else {
                    talents5ViewHolder.tv_order_item_type.setVisibility(View.VISIBLE);
                    if (talent_type.equals("0")) {
                        talents5ViewHolder.tv_order_item_type.setText("普通工人");
                    } else if (talent_type.equals("1")) {
                        talents5ViewHolder.tv_order_item_type.setText("技术工人");
                    } else {
                        talents5ViewHolder.tv_order_item_type.setText("管理人员");
                    }
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts only listDate, with nothing added for the header rows: a list of three items
        // gives positions 0 to 2, showing only the first three headers, and a null or empty list
        // shows nothing.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Stores the three filter selections and rebinds every row, because the ITEM_4 row reads them
     * only while being bound.
     */
    public void notifyMenuInfo(String selectWork, String selectProject, String selectAddress) {
        this.selectWork = selectWork;
        this.selectProject = selectProject;
        this.selectAddress = selectAddress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 each get their own header type; position 4 and every later one fall to
        // ITEM_5, the talent row.
        switch (position) {
            case 0:
                return ITEM_1;
            case 1:
                return ITEM_2;
            case 2:
                return ITEM_3;
            case 3:
                return ITEM_4;
            case 4:
            default:
                return ITEM_5;
        }
    }

    /**
     * Filter bar header row: the three filter labels, rl_view_pop and the three talent-type entries
     * (ll_1 to ll_3) are bound.
     */
    public class Talents4ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_view_pop;
        TextView tv_type_of_work;
        TextView tv_type_project;
        TextView tv_work_location;
        TextView tv_title;

        RecyclerView mRecyclerView;
        LinearLayout ll_talent;
        LinearLayout ll_1;
        LinearLayout ll_2;
        LinearLayout ll_3;

        public Talents4ViewHolder(View view) {
            super(view);
            rl_view_pop = (RelativeLayout) view.findViewById(R.id.rl_view_pop);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type_of_work = (TextView) view.findViewById(R.id.tv_type_of_work);
            tv_type_project = (TextView) view.findViewById(R.id.tv_type_project);
            tv_work_location = (TextView) view.findViewById(R.id.tv_work_location);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);

            ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
            ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
            ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
            ll_talent = (LinearLayout) view.findViewById(R.id.ll_talent);

        }

    }

    /**
     * Header row with four entry TextViews; binding sets tv_2's label and routes all four to
     * onThreeClick.
     */
    public class Talents3ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_my_jobs;


        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_register;

        public Talents3ViewHolder(View view) {
            super(view);
            ll_my_jobs = (LinearLayout) view.findViewById(R.id.ll_my_jobs);
            tv_1 = (TextView) view.findViewById(R.id.tv_1);
            tv_2 = (TextView) view.findViewById(R.id.tv_2);
            tv_3 = (TextView) view.findViewById(R.id.tv_3);
            tv_4 = (TextView) view.findViewById(R.id.tv_4);
            tv_register = (TextView) view.findViewById(R.id.tv_register);
        }

    }

    /**
     * Header row holding a ViewFlipper and a no-data TextView, both reset on each bind.
     */
    public class Talents2ViewHolder extends RecyclerView.ViewHolder {

        ViewFlipper mViewFlipper;

        LinearLayout ll_message;
        LinearLayout ll_messages;

        TextView tv_no_data;

        public Talents2ViewHolder(View view) {
            super(view);
            mViewFlipper = (ViewFlipper) view.findViewById(R.id.mViewFlipper);

            ll_message = (LinearLayout) view.findViewById(R.id.ll_message);
            ll_messages = (LinearLayout) view.findViewById(R.id.ll_messages);
            tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        }

    }

    /**
     * Talent row holder that also serves as the click listener for its whole item view.
     */
    public class Talents5ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;

        RelativeLayout rl_e_item_view;
        ImageView iv_user;
        TextView tv_name;
        TextView tv_salary;
        TextView tv_area;
        TextView tv_matchLevel;
        TextView tv_order_item_work_type;
        TextView tv_order_item_type;

        public Talents5ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            mOnItemClickListener = onItemClickListener;
            // The whole item view is the click target, so a tap anywhere in the row reaches
            // onClick.
            view.setOnClickListener(this);

            rl_e_item_view = (RelativeLayout) view.findViewById(R.id.rl_e_item_view);
            iv_user = (ImageView) view.findViewById(R.id.iv_order_item_user);
            tv_name = (TextView) view.findViewById(R.id.tv_order_item_name);
            tv_salary = (TextView) view.findViewById(R.id.tv_order_item_work_pice);
            tv_area = (TextView) view.findViewById(R.id.tv_order_item_address);
            tv_matchLevel = (TextView) view.findViewById(R.id.tv_match_level);
            tv_order_item_work_type = (TextView) view.findViewById(R.id.tv_order_item_work_type);
            tv_order_item_type = (TextView) view.findViewById(R.id.tv_order_item_type);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when no listener was passed in. getAdapterPosition gives the
            // holder's current position and can be RecyclerView.NO_POSITION (-1) while the holder
            // is being removed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }

}

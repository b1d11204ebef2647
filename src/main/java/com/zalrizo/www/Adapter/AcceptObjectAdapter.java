/*
 * Builds a fixed four-row home list. Position 0 is a banner pager, 1 is a flipping feed of push
 * messages, 2 is a block with the registration status and four shortcut entries, and 3 is a
 * three-column grid of companies. getItemViewType maps each position to its row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the
 * constructor's lists and from flags read through SharePreferenceUtil. The message row, the status
 * text and the four shortcuts all report to the single onThreeClick listener, so the caller tells
 * them apart by the clicked view. Taps on the grid open GreatCompanyProjectActivity instead.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalrizo.www.Activity.Kundertake.GreatCompanyProjectActivity;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DividerGridItemDecoration;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AcceptObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Only its size is read, in getItemCount, where it sets how many rows the list has; its
     * entries are never used.
     */
    private List<String> listDate;
    /**
     * Push messages for the row at position 1; notifyItem replaces this reference.
     */
    private List<PushBean.DataBean> listDatePush;
    private List<BannerBean.DataBean> listDateBanner;
    /**
     * Companies for the bottom grid; the grid's click handler reads it again by position, so it
     * must still match what the grid was built from.
     */
    private List<MainBean.DataBean> listBottom;
    /**
     * Captured by the row 2 and row 3 holders when they are created, so setOnItemClickListener
     * must run before the list first lays out; holders made earlier keep the old value.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaced with a new GridLayoutManager on every bind of the grid row.
     */
    private GridLayoutManager mLayoutManager;
    private Intent intent;

    /**
     * One shared handler for the message row, the status text and the four shortcut views.
     */
    private View.OnClickListener onThreeClick;

    /**
     * View type constants; getItemViewType ties them to positions 0 to 3 in order.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;


    /**
     * Stores the caller's lists by reference, not as copies; listBanner is kept as listDateBanner
     * for the banner row.
     */
    public AcceptObjectAdapter(Context mContext, List<String> listDate, List<PushBean.DataBean> listDatePush,
                               List<MainBean.DataBean> listBottom, List<BannerBean.DataBean> listBanner, View.OnClickListener onThreeClick) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.listDatePush = listDatePush;
        this.listBottom = listBottom;
        this.onThreeClick = onThreeClick;
        listDateBanner = listBanner;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_1:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
            case ITEM_2:
                return new Talents2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, parent, false), mOnItemClickListener);
            case ITEM_3:
                return new Talents3ViewHolder(mLayoutInflater.inflate(R.layout.item_accept_object_3, parent, false), mOnItemClickListener);
            case ITEM_4:
                return new Talents4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, parent, false));
            default:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
        }
    }

    /**
     * Swaps in a new push list and rebinds only position 1, which is always the ITEM_2 row. The
     * banner, status and grid rows keep their current bound state.
     */
    public void notifyItem(List<PushBean.DataBean> pushList) {
        listDatePush = pushList;
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_1:
                TopViewPagerViewHolder mTopViewPagerViewHolder = (TopViewPagerViewHolder) holder;
                mTopViewPagerViewHolder.setData(listDateBanner, 3);
                break;
            case ITEM_2:
                Talents2ViewHolder talents2ViewHolder = (Talents2ViewHolder) holder;
                // Old flipper children are removed so that each bind starts from an empty flipper.
                talents2ViewHolder.mViewFlipper.removeAllViews();


                // An empty list shows the no-data text and leaves the flipper empty; the message
                // click listener is attached only when messages exist.
                if (listDatePush.size() < 1) {
                    talents2ViewHolder.tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    talents2ViewHolder.tv_no_data.setVisibility(View.GONE);
                    ScreenUtils.showViewFlipper(mContext, talents2ViewHolder.mViewFlipper, listDatePush);
                    talents2ViewHolder.ll_message.setOnClickListener(onThreeClick);
                }
                break;
            case ITEM_3:
                Talents3ViewHolder talents3ViewHolder = (Talents3ViewHolder) holder;
                // The status text and shortcut visibility come from stored flags. The outer split
                // is on the team flag being "0". Inside, a company registration flag of "1"
                // branches on the company auth flag: "0" and "1" hide the shortcuts and show a
                // waiting prompt, "2" shows them, and any other value shows a rejection prompt.
                if (SharePreferenceUtil.getIsRegTeam(mContext).equals("0")) {
                    if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText("企业审核，开启接项目服务");
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText(mContext.getResources().getString(R.string.authenticationed));
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.VISIBLE);
                            // In this branch the take-projects text also needs a non-empty stored
                            // id value, while the matching branch for other team flags checks only
                            // the hope-project flag.
                            if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1") && !TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                                talents3ViewHolder.tv_register.setText("我要接项目");
                            } else {
                                talents3ViewHolder.tv_register.setText("发布接项目需求");
                            }
                        } else {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText("审核未通过，请重新提交");
                        }
                    } else {
                        // Team flag "0" with no registered company: the shortcuts are hidden and
                        // the accept_object_bottom string is shown.
                        talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                        talents3ViewHolder.tv_register.setText(mContext.getResources().getString(R.string.accept_object_bottom));
                    }
                } else {
                    if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText("企业审核，开启接项目服务");
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText(mContext.getResources().getString(R.string.authenticationed));
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.VISIBLE);
                            if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1")) {
                                talents3ViewHolder.tv_register.setText("我要接项目");
                            } else {
                                talents3ViewHolder.tv_register.setText("发布接项目需求");
                            }
                        } else {
                            talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                            talents3ViewHolder.tv_register.setText("审核未通过，请重新提交");
                        }
                    } else {
                        // A team flag other than "0" with no registered company is treated as a
                        // team: the shortcuts are shown and the text depends only on the
                        // hope-project flag.
                        talents3ViewHolder.ll_my_jobs.setVisibility(View.VISIBLE);
                        if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1")) {
                            talents3ViewHolder.tv_register.setText("我要接项目");
                        } else {
                            talents3ViewHolder.tv_register.setText("发布接项目需求");
                        }
                    }
                }
                // The second shortcut label depends only on company registration.
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                    talents3ViewHolder.tv_2.setText("我的公司");
                } else {
                    talents3ViewHolder.tv_2.setText("我的班组");
                }
                // This runs after the branches above and overrides them. A user without a
                // registered company and with team flag "2" gets hidden shortcuts and a
                // disabled-team notice, and tv_register gets no click listener in this bind.
                // Example: company flag "0" with team flag "2" first takes the team branch that
                // shows the shortcuts, then is hidden here.
                if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsRegTeam(mContext).equals("2")) {
                    talents3ViewHolder.ll_my_jobs.setVisibility(View.GONE);
                    talents3ViewHolder.tv_register.setText("班组已停用，请联系管理员");
                } else {
                    talents3ViewHolder.tv_register.setOnClickListener(onThreeClick);
                }


                // The four shortcuts get onThreeClick whatever the status text shows.
                talents3ViewHolder.tv_1.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_2.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_3.setOnClickListener(onThreeClick);
                talents3ViewHolder.tv_4.setOnClickListener(onThreeClick);
                break;
            case ITEM_4:
                Talents4ViewHolder talents4ViewHolder = (Talents4ViewHolder) holder;
                //GridView
                mLayoutManager = new GridLayoutManager(mContext, 3);
                talents4ViewHolder.mRecyclerView.setLayoutManager(mLayoutManager);

                HomeBottomAdapter mTopViewPagerAdapter = new HomeBottomAdapter(mContext, listBottom);
                talents4ViewHolder.mRecyclerView.setAdapter(mTopViewPagerAdapter);
                mTopViewPagerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the company page with that company's name and id, then logs an
                        // analytics event whose suffix is the 1-based position. For example, the
                        // first grid cell logs the event ending in _1.
                        intent = new Intent(mContext, GreatCompanyProjectActivity.class);
                        intent.putExtra("name", listBottom.get(position).getCompanyName());
                        intent.putExtra("id", listBottom.get(position).getCompanyId());
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "home_accept_object_enterprice_list_" + (position + 1));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null listDate gives an empty screen. With more than four entries, every position past
        // 3 falls back to the banner type.
        return listDate == null ? 0 : listDate.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return ITEM_1;
            case 1:
                return ITEM_2;
            case 2:
                return ITEM_3;
            case 3:
                return ITEM_4;
        }
        return ITEM_1;
    }

    /**
     * Holder for the message row. Taps anywhere on the row report the adapter position to the item
     * listener, while taps on ll_message go to onThreeClick.
     */
    public class Talents2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        ViewFlipper mViewFlipper;
        LinearLayout ll_message, ll_messages;
        TextView tv_no_data;

        public Talents2ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            mViewFlipper = itemView.findViewById(R.id.mViewFlipper);
            ll_message = itemView.findViewById(R.id.ll_message);
            ll_messages = itemView.findViewById(R.id.ll_messages);
            tv_no_data = itemView.findViewById(R.id.tv_no_data);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while an update is pending, and that
            // value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for the status row; taps anywhere on the row report its adapter position, while its
     * inner views are wired to onThreeClick at bind time.
     */
    public class Talents3ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        LinearLayout ll_my_jobs;
        TextView tv_1, tv_2, tv_3, tv_4, tv_register;

        public Talents3ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            ll_my_jobs = itemView.findViewById(R.id.ll_my_jobs);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_register = itemView.findViewById(R.id.tv_register);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public class Talents4ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public Talents4ViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            // The divider is added once when the holder is created, not at bind, so rebinding the
            // grid does not stack decorations.
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 1));
        }
    }

}

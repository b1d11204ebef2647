/*
 * Builds a home screen list in which each row position has a fixed layout: position 0 a banner,
 * position 1 a flipper of push messages, position 2 a registration and shortcut panel whose text
 * depends on flags read from SharePreferenceUtil, and position 3 a three-column grid of companies.
 * getItemViewType maps a position to a type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it from the lists given to the constructor. Most buttons share the single
 * onThreeClick listener. notifyItem swaps in new push data and rebinds only the flipper row.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalrizo.www.Activity.Ktalents.MyCompanyPreviewActivity;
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

public class ReleaseObjectAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    private final LayoutInflater mLayoutInflater; //解析出item布局的对象
    private Context mContext;
    private List<BannerBean.DataBean> listDateBanner;
    private List<PushBean.DataBean> listDatePush;
    /**
     * Only its size is read, in getItemCount, so it decides how many rows exist; its entries are
     * never shown.
     */
    private List<String> listDate;
    private List<MainBean.DataBean> listBottom;
    /**
     * Handed to the message and panel holders when they are created, so setOnItemClickListener has
     * to run before the list first lays out; holders created earlier keep the value this field had
     * then.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Recreated on every bind of the grid row; the field only keeps the latest one.
     */
    private GridLayoutManager mLayoutManager;
    /**
     * Attached to up to six views (the message row, the register text and the four shortcut
     * texts), so the receiver gets the clicked view and must tell them apart from it.
     */
    private View.OnClickListener onThreeClick;
    private Intent intent;
    //定义常量准备给列表中的每个Item的类型赋值
    private static final int ITEM_1 = 0;
    /**
     * The view type values equal the row positions 0 to 3 that getItemViewType maps to them.
     */
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;


    public ReleaseObjectAdapter(Context mContext, List<String> listDate, List<PushBean.DataBean> listDatePush, List<MainBean.DataBean> listBottom, List<BannerBean.DataBean> listBannerDate, View.OnClickListener onThreeClick) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.listDatePush = listDatePush;
        this.listBottom = listBottom;
        this.onThreeClick = onThreeClick;
        this.listDateBanner = listBannerDate;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

//点击事件接口
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall back to the banner layout, matching getItemViewType's default for
        // positions past 3.
        switch (viewType) {
            case ITEM_1:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
            case ITEM_2:
                return new Talents2ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_2, parent, false), mOnItemClickListener);
            case ITEM_3:
                return new Talents3ViewHolder(mLayoutInflater.inflate(R.layout.item_release_object_3, parent, false), mOnItemClickListener);
            case ITEM_4:
                return new Talents4ViewHolder(mLayoutInflater.inflate(R.layout.item_jobs_search_4, parent, false));
            default:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
        }
    }

    /**
     * Replaces the push list and rebinds only position 1, the flipper row; the other rows keep
     * their content.
     */
    public void notifyItem(List<PushBean.DataBean> listDatePush) {
        this.listDatePush = listDatePush;
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_1:
                TopViewPagerViewHolder holder1 = (TopViewPagerViewHolder) holder;
                holder1.setData(listDateBanner, 4);

                break;
            case ITEM_2:
                Talents2ViewHolder holder2 = (Talents2ViewHolder) holder;
                // Clears the flipper first so that a rebind, such as one triggered by notifyItem,
                // does not append the new messages after the old ones.
                holder2.mViewFlipper.removeAllViews();
                // An empty list shows the no-data text and leaves the flipper empty; the message
                // row's click listener is only attached when there are messages.
                if (listDatePush.size() < 1) {
                    holder2.tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    holder2.tv_no_data.setVisibility(View.GONE);
                    ScreenUtils.showViewFlipper(mContext, holder2.mViewFlipper, listDatePush);
                    //消息
                    holder2.ll_message.setOnClickListener(onThreeClick);
                }
                break;
            case ITEM_3:
                Talents3ViewHolder holder3 = (Talents3ViewHolder) holder;
                // When the company flag is "1" both outer branches give the same result, chosen by
                // the audit flag: "0" and "1" hide the jobs link with a pending or authenticated
                // text, "2" shows it with the post-project text, and any other value shows the
                // rejected text. The team flag only matters for non-companies: "0" hides the link
                // and shows the release_object_bottom text, while any other value shows the link
                // with the post-project text.
                if (SharePreferenceUtil.getIsRegTeam(mContext).equals("0")) {
                    if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText("企业审核，开启发包服务");
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText(mContext.getResources().getString(R.string.authenticationed));
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                            holder3.ll_my_jobs.setVisibility(View.VISIBLE);
                            holder3.tv_register.setText("我要发项目");
                        } else {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText("审核未通过，请重新提交");
                        }
                    } else {
                        holder3.ll_my_jobs.setVisibility(View.GONE);
                        holder3.tv_register.setText(mContext.getResources().getString(R.string.release_object_bottom));
                    }
                } else {
                    if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText("企业审核，开启发包服务");
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText(mContext.getResources().getString(R.string.authenticationed));
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                            holder3.ll_my_jobs.setVisibility(View.VISIBLE);
                            holder3.tv_register.setText("我要发项目");
                        } else {
                            holder3.ll_my_jobs.setVisibility(View.GONE);
                            holder3.tv_register.setText("审核未通过，请重新提交");
                        }
                    } else {
                        holder3.ll_my_jobs.setVisibility(View.VISIBLE);
                        holder3.tv_register.setText("我要发项目");
                    }

                }
                //按钮显示
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                    // The second shortcut is labelled as company or team by the company flag
                    // alone.
                    holder3.tv_2.setText("我的公司");
                } else {
                    holder3.tv_2.setText("我的班组");
                }
                // Overrides the result above: a non-company with team flag "2" gets the link
                // hidden and the disabled-team text, and tv_register gets no click listener here.
                // For example, team "2" with company "0" first took the branch that shows the link
                // and the post-project text, then ends here with the link hidden.
                if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsRegTeam(mContext).equals("2")) {
                    holder3.ll_my_jobs.setVisibility(View.GONE);
                    holder3.tv_register.setText("班组已停用，请联系管理员");
                } else {
                    //入驻
                    holder3.tv_register.setOnClickListener(onThreeClick);
                }
                holder3.tv_1.setOnClickListener(onThreeClick);
                //我的公司
                holder3.tv_2.setOnClickListener(onThreeClick);
                holder3.tv_3.setOnClickListener(onThreeClick);
                holder3.tv_4.setOnClickListener(onThreeClick);
                break;
            case ITEM_4:
                Talents4ViewHolder holder4 = (Talents4ViewHolder) holder;
                /**
                 * 第一个参数：Context 第二个参数：跨度
                 */
                mLayoutManager = new GridLayoutManager(mContext, 3);
                // A fresh three-span grid manager and HomeBottomAdapter are built on every bind,
                // so rebinding this row picks up the current listBottom contents.
                holder4.mRecyclerView.setLayoutManager(mLayoutManager);
                HomeBottomAdapter mAdapter = new HomeBottomAdapter(mContext, listBottom);
                holder4.mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the company preview with type "2" and the tapped company's id as
                        // organNo, looking the entry up in listBottom at click time.
                        intent = new Intent(mContext, MyCompanyPreviewActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("organNo", listBottom.get(position).getCompanyId());
                        mContext.startActivity(intent);
                        // Analytics event names are 1-based: a tap at position 0 logs the name
                        // ending in "_1".
                        MobclickAgent.onEvent(mContext,"home_release_object_enterprice_list_" + (position + 1) + "");
                    }
                });
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Row count follows listDate alone. With 2 entries only the banner and flipper rows
        // appear, and with 5 entries the fifth row, at position 4, falls back to the banner type.
        return listDate == null ? 0 : listDate.size();
    }


    //根据当前位置判断Item类型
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
            default:
                return ITEM_1;
        }
    }

    public class Talents2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewFlipper mViewFlipper;
        OnItemClickListener mOnItemClickListener;
        LinearLayout ll_message, ll_messages;
        TextView tv_no_data;

        public Talents2ViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            this.mOnItemClickListener = mOnItemClickListener;
            mViewFlipper = (ViewFlipper) view.findViewById(R.id.mViewFlipper);
            ll_message = (LinearLayout) view.findViewById(R.id.ll_message);
            ll_messages = (LinearLayout) view.findViewById(R.id.ll_messages);
            tv_no_data = view.findViewById(R.id.tv_no_data);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Reports the holder's adapter position at tap time, which is 1 for this row.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }

    public class Talents3ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll_my_jobs;
        TextView tv_register;
        TextView tv_1, tv_2, tv_3, tv_4;
        OnItemClickListener mOnItemClickListener;

        public Talents3ViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            this.mOnItemClickListener = mOnItemClickListener;
            view.setOnClickListener(this);

            ll_my_jobs = view.findViewById(R.id.ll_my_jobs);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            tv_register = view.findViewById(R.id.tv_register);

        }

        @Override
        public void onClick(View v) {
            // Reports the panel's adapter position, 2, to the item listener; taps on the shortcut
            // texts are handled by their own onThreeClick listener instead.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public class Talents4ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public Talents4ViewHolder(View view) {
            super(view);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
            // Added once per holder here rather than in onBindViewHolder, so rebinding the row
            // does not stack dividers.
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 1));

        }
    }


}

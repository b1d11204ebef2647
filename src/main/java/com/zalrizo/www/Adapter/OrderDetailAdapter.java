/*
 * Builds an order detail screen as a RecyclerView of fixed sections, each with its own layout and
 * holder: an order header with action buttons, a job and company summary, the job requirements and
 * the job description. The section type depends only on the row position. Every section reads from
 * the single OrderDetailBean.DataBean given to the constructor, while the string list only sets
 * how many rows exist. The header's buttons and close icon all route to one onThreeClick listener
 * from OrderDetailsActivity. The summary section also builds a nested horizontal list of welfare
 * tags from a semicolon-separated string.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Bean.OrderDetailBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only the size of this list is used, to set the row count; its strings are never read.
     */
    private List<String> listDate;
    /**
     * View type ids; getItemViewType maps positions 0 to 3 onto these one-to-one.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private OrderWelfareAdapter mAdapter;
    private OrderDetailBean.DataBean bean;
    /**
     * Welfare tags of the summary row most recently bound, split from the order item's welfare
     * string.
     */
    private String[] tagDate;
    /**
     * Optional time text for the summary section; a null or empty value hides its time view.
     */
    private String time;
    /**
     * One shared handler, set on every header action button and on the close icon.
     */
    private OrderDetailsActivity.onThreeClick onThreeClick;
    /**
     * Last holder bound for each section type; each field is overwritten whenever a row of that
     * type is bound.
     */
    private OrderDetailOneViewHolder oneHolder;
    private OrderDetailTwoViewHolder twoHolder;
    private OrderDetailThreeViewHolder threeHolder;
    private OrderDetailFourViewHolder fourHolder;

    public OrderDetailAdapter(Context mContext, List<String> date, OrderDetailBean.DataBean bean,
                              String time, OrderDetailsActivity.onThreeClick onThreeClick) {
        listDate = date;
        this.mContext = mContext;
        this.bean = bean;
        this.time = time;
        this.onThreeClick = onThreeClick;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_1:
                return new OrderDetailOneViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_1, parent, false),
                        mOnItemClickListener);
            case ITEM_2:
                return new OrderDetailTwoViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_2, parent, false),
                        mOnItemClickListener);
            case ITEM_3:
                return new OrderDetailThreeViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_3, parent, false),
                        mOnItemClickListener);
            case ITEM_4:
                return new OrderDetailFourViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_4, parent, false),
                        mOnItemClickListener);

        }
        // Falls back to the header layout for any view type that has no case above.
        return new OrderDetailOneViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_1, parent, false)
                , mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, so each cast below matches the holder class that
        // onCreateViewHolder created for that type.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                oneHolder = (OrderDetailOneViewHolder) holder;
                oneHolder.tv_order_no.setText(bean.getOrderId());
                oneHolder.tv_order_time.setText(bean.getRef_order_item().getCreateTime());
                // All five header actions and the close icon share onThreeClick, so that listener
                // has to tell them apart by the clicked view.
                oneHolder.tv_schedule.setOnClickListener(onThreeClick);
                oneHolder.tv_customer_service.setOnClickListener(onThreeClick);
                oneHolder.tv_go.setOnClickListener(onThreeClick);
                oneHolder.tv_no_go.setOnClickListener(onThreeClick);
                oneHolder.tv_cancel_order.setOnClickListener(onThreeClick);

                // The go / no-go row is hidden once isGo holds anything other than empty or "0";
                // e.g. "1" hides it, while null, "" or "0" show it.
                if (!TextUtils.isEmpty(bean.getIsGo()) && !bean.getIsGo().equals("0")) {
                    oneHolder.ll_go.setVisibility(View.GONE);
                } else {
                    oneHolder.ll_go.setVisibility(View.VISIBLE);
                }

                oneHolder.img_close.setOnClickListener(onThreeClick);

                break;
            case ITEM_2:
                twoHolder = (OrderDetailTwoViewHolder) holder;

                layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                twoHolder.tv_name.setText(bean.getRef_order_item().getProName());
                twoHolder.tv_address.setText(StringUtil.formatProvince(bean.getRef_order_item().getAtress()));
                twoHolder.tv_company_name.setText(bean.getOrganName());

                // Maps the business-licence status: "0" shows not certified, "1" shows
                // certification in progress, and any other value shows certified.
                if (bean.getIsBusLicAuthen().equals("0")) {
                    twoHolder.tv_company_name_status.setText("企业未认证");
                } else if (bean.getIsBusLicAuthen().equals("1")) {
                    twoHolder.tv_company_name_status.setText("企业认证中");
                } else {
                    twoHolder.tv_company_name_status.setText("企业已认证");
                }

                // Tapping the status label toggles the extra status text, which the holder
                // constructor sets to GONE at first.
                twoHolder.tv_company_name_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (twoHolder.tv_company_status_hide.getVisibility() == View.VISIBLE) {
                            twoHolder.tv_company_status_hide.setVisibility(View.GONE);
                        } else {
                            twoHolder.tv_company_status_hide.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // A missing time hides the view instead of leaving it blank.
                if (TextUtils.isEmpty(time)) {
                    twoHolder.tv_time.setVisibility(View.GONE);
                } else {
                    twoHolder.tv_time.setVisibility(View.VISIBLE);
                    twoHolder.tv_time.setText(time);
                }
                // Match text is set only for a non-empty level other than "0", e.g. "85" shows as
                // "匹配度85%"; otherwise the view keeps its existing text.
                if (!TextUtils.isEmpty(bean.getRef_order_item().getMatchLevel())) {
                    if (!bean.getRef_order_item().getMatchLevel().equals("0")) {
                        twoHolder.tv_matching.setText("匹配度" + bean.getRef_order_item().getMatchLevel() + "%");
                    }
                }
                //判断价格
                if (bean.getOrgan_Position().getTalentType().equals("1")) {
                    // For talent type "1" with a hopeUnit, the price is hopeUnit/priceUnit. In
                    // every other case, the salary range gets "/月" (per month) when the
                    // calculation type is "月薪" (monthly pay), and "/天" (per day) for any other
                    // type. For example, range "5000-8000" with monthly pay shows "5000-8000/月".
                    if (TextUtils.isEmpty(bean.getOrgan_Position().getHopeUnit())) {
                        if ("月薪".equals(bean.getRef_order_item().getCalcuType())) {
                            twoHolder.tv_salary.setText(bean.getRef_order_item().getSalaryRange() + "/月");
                        } else {
                            twoHolder.tv_salary.setText(bean.getRef_order_item().getSalaryRange() + "/天");
                        }
                    } else {
                        twoHolder.tv_salary.setText(bean.getOrgan_Position().getHopeUnit() + "/" + bean.getOrgan_Position().getPriceUnit());
                    }

                } else {
                    // Talent types other than "1" always show the salary range, with the same
                    // month/day suffix rule.
                    if ("月薪".equals(bean.getRef_order_item().getCalcuType())) {
                        twoHolder.tv_salary.setText(bean.getRef_order_item().getSalaryRange() + "/月");
                    } else {
                        twoHolder.tv_salary.setText(bean.getRef_order_item().getSalaryRange() + "/天");
                    }
                }

                twoHolder.tv_work.setText(bean.getRef_order_item().getCraftType());

                // Headcount lines: planned hires, already accepted and still open places, each
                // number placed inside fixed Chinese text.
                twoHolder.tv_plan_number.setText("计划招聘" + bean.getOrgan_Position().getEmployNumber() + "人");
                twoHolder.tv_planed_number.setText("已有" + bean.getOrgan_Position().getAccepted() + "人接单");
                twoHolder.tv_surplus_number.setText("剩余" + bean.getOrgan_Position().getRest() + "人可接单");


                // The tag list scrolls horizontally. A new manager is created for each bind
                // because a LinearLayoutManager can be attached to only one RecyclerView at a
                // time.
                layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                twoHolder.mRecyclerView.setLayoutManager(layoutManager);

                // Splits on semicolons, e.g. "A;B;C" gives three tags and "A;B;" gives two, since
                // split drops trailing empty strings. An empty string gives one empty tag, while
                // ";;" gives none, so no new tag adapter is set in that case.
                tagDate = bean.getRef_order_item().getWelfare().split("[;]");
                if (tagDate.length > 0) {
                    mAdapter = new OrderWelfareAdapter(mContext, tagDate);
                    twoHolder.mRecyclerView.setAdapter(mAdapter);
                }
                break;
            case ITEM_3:
                threeHolder = (OrderDetailThreeViewHolder) holder;
                // Concatenating "" makes the argument a String whatever type getSex returns, so
                // setText always receives text.
                threeHolder.tv_sex.setText(bean.getOrgan_Position().getSex() + "");
                threeHolder.tv_age.setText(bean.getOrgan_Position().getAgeReq());
                threeHolder.tv_experience.setText(bean.getOrgan_Position().getWorkExperience());
                threeHolder.tv_edu.setText(bean.getOrgan_Position().getEduReq());

                break;
            case ITEM_4:
                fourHolder = (OrderDetailFourViewHolder) holder;
                fourHolder.tv_describe.setText(bean.getOrgan_Position().getJobDescription());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the list size alone, even past the four section types.
        return listDate == null ? 0 : listDate.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone picks the section: 0 header, 1 summary, 2 requirements, 3 description.
        // For example, with six strings, positions 4 and 5 fall through to ITEM_1 and each show
        // another header.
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
     * Holder for the header section: order number, creation time, the action buttons, the go /
     * no-go row and the close icon.
     */
    public class OrderDetailOneViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_order_no, tv_order_time, tv_schedule, tv_customer_service, tv_cancel_order,
                tv_go, tv_no_go;
        ImageView img_close;
        LinearLayout ll_go;


        public OrderDetailOneViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            img_close = (ImageView) itemView.findViewById(R.id.img_close_order_detail);
            mOnItemClickListener = onItemClickListener;
            // The whole row reports its position through the item listener, while the buttons
            // inside get onThreeClick in onBindViewHolder.
            itemView.setOnClickListener(this);
            tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
            tv_schedule = (TextView) itemView.findViewById(R.id.tv_schedule);
            tv_customer_service = (TextView) itemView.findViewById(R.id.tv_customer_service);
            tv_cancel_order = (TextView) itemView.findViewById(R.id.tv_cancel_order);
            tv_go = (TextView) itemView.findViewById(R.id.tv_go);
            tv_no_go = (TextView) itemView.findViewById(R.id.tv_no_go);
            ll_go = (LinearLayout) itemView.findViewById(R.id.ll_go);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }


    /**
     * Holder for the job and company summary, including the nested RecyclerView that shows the
     * welfare tags.
     */
    public class OrderDetailTwoViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_company_name, tv_company_status_hide, tv_company_name_status, tv_name,
                tv_salary, tv_work, tv_time, tv_address
                , tv_matching, tv_plan_number, tv_planed_number, tv_surplus_number;


        RecyclerView mRecyclerView;


        public OrderDetailTwoViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);

            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            tv_company_name_status = (TextView) itemView.findViewById(R.id.tv_company_name_status);
            tv_company_status_hide = (TextView) itemView.findViewById(R.id.tv_company_status_hide);
            // Starts hidden so that the first tap on the status label shows it.
            tv_company_status_hide.setVisibility(View.GONE);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_salary = (TextView) itemView.findViewById(R.id.tv_salary);
            tv_work = (TextView) itemView.findViewById(R.id.tv_work);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_matching = (TextView) itemView.findViewById(R.id.tv_matching);
            tv_plan_number = (TextView) itemView.findViewById(R.id.tv_plan_number);
            tv_planed_number = (TextView) itemView.findViewById(R.id.tv_planed_number);
            tv_surplus_number = (TextView) itemView.findViewById(R.id.tv_surplus_number);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }


    /**
     * Holder for the requirements section: sex, age, work experience and education.
     */
    public class OrderDetailThreeViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_sex, tv_age, tv_experience, tv_edu;

        public OrderDetailThreeViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_experience = (TextView) itemView.findViewById(R.id.tv_experience);
            tv_edu = (TextView) itemView.findViewById(R.id.tv_edu);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }


    /**
     * Holder for the job description section, which has a single text view.
     */
    public class OrderDetailFourViewHolder extends
            RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_describe;

        public OrderDetailFourViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }
}

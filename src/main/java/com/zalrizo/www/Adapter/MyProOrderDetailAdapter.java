/*
 * Drives a project order detail screen built from three fixed sections, all filled from one
 * ProjectDetailBean. getItemViewType maps position 0 to the order header, 1 to the project
 * information and 2 to the contractor requirements; any further position falls back to the header
 * type. The number of rows comes only from the size of listDate, whose strings are never read. The
 * five header buttons send their clicks to the onThreeClick handler supplied by the activity. Taps
 * on a whole row go to mOnItemClickListener, which each holder copies at creation, so it must be
 * set before the first layout.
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
import android.widget.TextView;

import com.zalrizo.www.Activity.Kundertake.MyProOrderDetailActivity;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class MyProOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private OrderDetailOneViewHolder oneHolder;
    private OrderDetailTwoViewHolder twoHolder;
    private OrderDetailThreeViewHolder threeHolder;
    /**
     * Passed to setOnClickListener for five header buttons, so it acts as a View.OnClickListener.
     * It receives the clicked view and must tell the buttons apart itself.
     */
    private MyProOrderDetailActivity.onThreeClick onThreeClick;
    /**
     * Only its size is used. Three entries give the three sections, and a fourth entry would add
     * another header section.
     */
    private List<String> listDate;
    private ProjectDetailBean bean;

    /**
     * The context is used only to obtain the inflater and is not stored.
     */
    public MyProOrderDetailAdapter(Context mContext, List<String> listDate, ProjectDetailBean bean, MyProOrderDetailActivity.onThreeClick onThreeClick) {
        this.listDate = listDate;
        this.onThreeClick = onThreeClick;
        this.bean = bean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Holders built before this call keep the listener that was set at their creation, possibly
     * null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_1:
                return new OrderDetailOneViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_1, parent, false), mOnItemClickListener);
            case ITEM_2:
                return new OrderDetailTwoViewHolder(mLayoutInflater.inflate(R.layout.item_pro_order_detail_2, parent, false), mOnItemClickListener);
            case ITEM_3:
                return new OrderDetailThreeViewHolder(mLayoutInflater.inflate(R.layout.item_pro_order_detail_3, parent, false), mOnItemClickListener);
        }
        // An unexpected view type falls back to the order header layout.
        return new OrderDetailOneViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_1, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_1:
                // The cached holder fields are overwritten on each bind and only reference the
                // most recently bound holder of each type.
                oneHolder = (OrderDetailOneViewHolder) holder;
                oneHolder.tv_order_no.setText(bean.getData().getOrderId());
                oneHolder.tv_order_time.setText(bean.getData().getCreateOrderTiem());
                // All five header buttons share the single onThreeClick handler.
                oneHolder.tv_schedule.setOnClickListener(onThreeClick);
                oneHolder.tv_customer_service.setOnClickListener(onThreeClick);
                oneHolder.tv_go.setOnClickListener(onThreeClick);
                oneHolder.tv_no_go.setOnClickListener(onThreeClick);
                oneHolder.tv_cancel_order.setOnClickListener(onThreeClick);
                // The bid prompt and its two answer labels are set in code, so they replace any
                // text defined in item_order_detail_1.
                oneHolder.tv_go_title.setText("您是否中标？");
                oneHolder.tv_go.setText("已中标");
                oneHolder.tv_no_go.setText("未中标");

                // The bid question row is shown while isGo is empty or "0" and hidden for any
                // other value, e.g. "1". Both branches set visibility so a rebound holder always
                // reflects the current bean.
                if (TextUtils.isEmpty(bean.getData().getIsGo()) || bean.getData().getIsGo().equals("0")) {
                    oneHolder.ll_go.setVisibility(View.VISIBLE);
                } else {
                    oneHolder.ll_go.setVisibility(View.GONE);
                }

                break;

            case ITEM_2:
                twoHolder = (OrderDetailTwoViewHolder) holder;
                twoHolder.tv_company_name.setText(bean.getData().getNicknamecomp());

                // An empty company introduction hides the detail text view instead of showing
                // blank text.
                if (!TextUtils.isEmpty(bean.getData().getCompanyIntroduce())) {
                    twoHolder.tv_company_detail.setText(bean.getData().getCompanyIntroduce());
                } else {
                    twoHolder.tv_company_detail.setVisibility(View.GONE);
                }
                twoHolder.tv_work_category.setText(bean.getData().getProjectType());
                // A bearing type of "0" is shown as a labor-only contract ("清包") with a trade
                // category and work type. Any other value is shown as a specialist subcontract
                // with a specialty category and profession type. The value must be non-null
                // because equals is called on it.
                if (bean.getData().getBearingType().equals("0")) {
                    twoHolder.tv_contractual_type.setText("清包");
                    twoHolder.tv_work_type.setText("工种类别");
                    twoHolder.tv_work_type_position.setText(bean.getData().getWorkType());
                } else {
                    twoHolder.tv_contractual_type.setText("专业分包");
                    twoHolder.tv_work_type.setText("专业类别");
                    twoHolder.tv_work_type_position.setText(bean.getData().getProfessionType());
                }

                // Joins the item address and the detailed address with a comma, e.g. "A" and "B" →
                // "A,B". A null part appears as the text "null".
                twoHolder.tv_address.setText(bean.getData().getItemAddress() + "," + bean.getData().getDetailedAddress());
                twoHolder.tv_scale.setText(bean.getData().getProjectSize());
                twoHolder.tv_univalent.setText(bean.getData().getItmeWorkPrice());
                twoHolder.tv_pay_type.setText(bean.getData().getPaymentType());
                twoHolder.tv_end_time.setText(bean.getData().getEndTime());
                break;
            case ITEM_3:
                threeHolder = (OrderDetailThreeViewHolder) holder;

                // The third section shows the expected contractor scale and qualification.
                threeHolder.tv_hope_scale.setText(bean.getData().getContractorScale());
                threeHolder.tv_hope_qualification.setText(bean.getData().getContractorQualification());

                break;
        }
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The section order is fixed by position, not by the contents of listDate.
        switch (position) {
            case 0:
                return ITEM_1;
            case 1:
                return ITEM_2;
            case 2:
                return ITEM_3;
        }
        return ITEM_1;
    }

    /**
     * Holds the order header views: order number and time, the schedule, customer-service and
     * cancel buttons, and the bid question row.
     */
    public class OrderDetailOneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 引用的布局中的控件
        OnItemClickListener mOnItemClickListener;
        TextView tv_order_no;
        TextView tv_order_time;
        TextView tv_schedule;
        TextView tv_customer_service;
        TextView tv_cancel_order;
        TextView tv_go;
        TextView tv_no_go;
        LinearLayout ll_go;
        TextView tv_go_title;

        public OrderDetailOneViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            // The whole item view reports row taps. The buttons inside it get their own
            // onThreeClick listener in onBindViewHolder.
            view.setOnClickListener(this);
            tv_order_no = (TextView) view.findViewById(R.id.tv_order_no);
            tv_order_time = (TextView) view.findViewById(R.id.tv_order_time);
            tv_schedule = (TextView) view.findViewById(R.id.tv_schedule);
            tv_customer_service = (TextView) view.findViewById(R.id.tv_customer_service);
            tv_cancel_order = (TextView) view.findViewById(R.id.tv_cancel_order);
            tv_go = (TextView) view.findViewById(R.id.tv_go);
            tv_no_go = (TextView) view.findViewById(R.id.tv_no_go);
            ll_go = (LinearLayout) view.findViewById(R.id.ll_go);
            tv_go_title = (TextView) view.findViewById(R.id.tv_go_title);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holds the project information views: company, category, contract type, address, scale, unit
     * price, payment type and end time.
     */
    public class OrderDetailTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 引用的布局中的控件
        OnItemClickListener mOnItemClickListener;

        TextView tv_company_name;
        TextView tv_company_detail;
        TextView tv_work_category;
        TextView tv_work_type;
        TextView tv_work_type_position;
        TextView tv_address;
        TextView tv_scale;
        TextView tv_univalent;
        TextView tv_contractual_type;
        TextView tv_pay_type;
        TextView tv_end_time;

        public OrderDetailTwoViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            view.setOnClickListener(this);

            tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            tv_company_detail = (TextView) view.findViewById(R.id.tv_company_detail);
            tv_work_category = (TextView) view.findViewById(R.id.tv_work_category);
            tv_work_type = (TextView) view.findViewById(R.id.tv_work_type);
            tv_work_type_position = (TextView) view.findViewById(R.id.tv_work_type_position);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_scale = (TextView) view.findViewById(R.id.tv_scale);
            tv_univalent = (TextView) view.findViewById(R.id.tv_univalent);
            tv_contractual_type = (TextView) view.findViewById(R.id.tv_contractual_type);
            tv_pay_type = (TextView) view.findViewById(R.id.tv_pay_type);
            tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holds the two contractor-requirement views, expected scale and qualification.
     */
    public class OrderDetailThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 引用的布局中的控件
        OnItemClickListener mOnItemClickListener;
        TextView tv_hope_scale;
        TextView tv_hope_qualification;

        public OrderDetailThreeViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            view.setOnClickListener(this);
            tv_hope_scale = (TextView) view.findViewById(R.id.tv_hope_scale);
            tv_hope_qualification = (TextView) view.findViewById(R.id.tv_hope_qualification);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before the click was handled.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

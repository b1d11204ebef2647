/*
 * Shows a list of project-order rows in a RecyclerView, one row per MyProOrderBean.DataBean in
 * listDate. getItemViewType returns ITEM_2 for every position, so onCreateViewHolder inflates
 * item_my_pro_order into a MyViewHolder and onBindViewHolder fills its text views from the entry
 * at the same position. Each holder copies the click listener when it is created, so
 * setOnItemClickListener must be called before the list is first laid out. A tapped row reports
 * its adapter position to that listener.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyProOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataUtils;

import java.util.List;

public class MyProOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private MyViewHolder mHolder;
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MyProOrderBean.DataBean> listDate;
    /**
     * Read only by the ITEM_1 bind branch, which passes its data to TopViewPagerViewHolder.
     */
    private BannerBean bean;

    public MyProOrderAdapter(Context mContext, List<MyProOrderBean.DataBean> listDate, BannerBean bean) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.bean = bean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The listener is handed to each MyViewHolder in its constructor, so holders that already
     * exist keep whatever listener was set when they were built.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_1:
                return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
            case ITEM_2:
                return new MyProOrderAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_my_pro_order, parent, false), mOnItemClickListener);
        }
        return new TopViewPagerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_jobs_search_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_1:
                TopViewPagerViewHolder holder2 = (TopViewPagerViewHolder) holder;
                holder2.setData(bean.getData(), 0);
                break;

            case ITEM_2:
                // mHolder is overwritten on every bind and only points at the row being bound
                // right now.
                mHolder = (MyProOrderAdapter.MyViewHolder) holder;
                mHolder.tv_name.setText(listDate.get(position).getItemName());
                mHolder.tv_address.setText(listDate.get(position).getItemAddress());

                mHolder.tv_total.setText(listDate.get(position).getItmeTotalPrice());
                // The raw create date goes through DataUtils.getDateChange before the "creation
                // time" prefix is added.
                mHolder.tv_create_time.setText("创建时间：" + DataUtils.getDateChange(listDate.get(position).getCreateDate()));
                // A bearing type of "0" labels the row as a trade and shows the work type. Any
                // other value labels it as a specialty and shows the profession type. equals is
                // called on the value, so the bearing type must be non-null.
                if (listDate.get(position).getBearingType().equals("0")) {
                    mHolder.tv_position_type.setText("工种：");
                    mHolder.tv_position.setText(listDate.get(position).getWorkType());
                } else {
                    mHolder.tv_position_type.setText("专业：");
                    mHolder.tv_position.setText(listDate.get(position).getProfessionType());
                }
                // An empty or "0" match level shows "no match". Otherwise the value becomes a
                // percentage, e.g. "85" → "匹配度85%".
                if (!TextUtils.isEmpty(listDate.get(position).getMatchLevel()) && !listDate.get(position).getMatchLevel().equals("0")) {
                    mHolder.tv_matchlevel.setText("匹配度" + listDate.get(position).getMatchLevel() + "%");
                } else {
                    mHolder.tv_matchlevel.setText("不匹配");
                }
                // Remaining slots are the contract number minus the filled number, and an empty
                // filled number counts as 0. For example, "10" and "3" give "剩余名额7个", and "10"
                // with "" gives 10. Both values must be numeric strings, because Integer.valueOf
                // throws otherwise.
                mHolder.tv_surplus_number.setText("剩余名额" + (Integer.valueOf(listDate.get(position).getContractNumber()) - (TextUtils.isEmpty(listDate.get(position).getNumber()) ? 0 : Integer.valueOf(listDate.get(position).getNumber()))) + "个");
                mHolder.tv_end_time.setText(listDate.get(position).getEndTime() + "后过期");

                // Replaces the end-time text with "expired" when the check status is "1", the end
                // time is "0", or remaining slots are exactly 0 (contract "5", filled "5"). A
                // negative remainder does not trigger this.
                if (listDate.get(position).getCheckStatus().equals("1") || listDate.get(position).getEndTime().equals("0") || (Integer.valueOf(listDate.get(position).getContractNumber()) - (TextUtils.isEmpty(listDate.get(position).getNumber()) ? 0 : Integer.valueOf(listDate.get(position).getNumber()))) == 0) {
                    mHolder.tv_end_time.setText("已过期");
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Every position is bound as an order row.
        return ITEM_2;

    }

    /**
     * Caches the row's text views once per inflated view, and makes the whole row clickable.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 引用的布局中的控件
        OnItemClickListener mOnItemClickListener;
        TextView tv_total;
        TextView tv_name;
        TextView tv_address;
        TextView tv_position_type;
        TextView tv_position;
        TextView tv_create_time;

        TextView tv_surplus_number;
        TextView tv_end_time;
        TextView tv_matchlevel;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
            tv_position_type = (TextView) view.findViewById(R.id.tv_position_type);
            tv_position = (TextView) view.findViewById(R.id.tv_position);
            tv_surplus_number = (TextView) view.findViewById(R.id.tv_surplus_number);
            tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
            tv_matchlevel = (TextView) view.findViewById(R.id.tv_matchlevel);
            tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
                // before the click was handled.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}

/*
 * Fills a RecyclerView with item_accept_list rows from a list of items, showing each item's accept
 * state, name, address, total, creation time, trade or specialty, places left, match level and
 * expiry. onBindViewHolder reads the entry at the row's position; the list is held by reference,
 * so changes show only after the adapter is notified. A tap on a row goes through its holder to
 * the OnItemClickListener along with the adapter position. The listener is handed to each holder
 * when it is created, so it must be set before rows are created.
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

import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataUtils;

import java.util.List;

public class AcceptListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed into each holder at creation. Replacing it later reaches only holders created
     * afterwards.
     */
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<ProjectSaveBean.DataBean.OrganItemListBean> listDate;

    public AcceptListAdapter(Context ctx, List<ProjectSaveBean.DataBean.OrganItemListBean> listDate) {
        this.listDate = listDate;
        mLayoutInflater = LayoutInflater.from(ctx);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_accept_list, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The shared mHolder field is only scratch for this call. Each bind overwrites it.
        mHolder = ((MyViewHolder) holder);
        // Accept "1" shows the accepted label and background. The else branch resets both, because
        // recycled holders keep whatever an earlier bind set.
        if (listDate.get(position).getAccept().equals("1")){
            mHolder.tv_receive_order.setText("已接单");
            mHolder.tv_receive_order.setBackgroundResource(R.drawable.login_radian);
        }else {
            mHolder.tv_receive_order.setText("接单");
            mHolder.tv_receive_order.setBackgroundResource(R.drawable.login_select_radian);
        }
        mHolder.tv_name.setText(listDate.get(position).getItemName());
        mHolder.tv_address.setText(listDate.get(position).getItemAddress());
        mHolder.tv_total.setText(listDate.get(position).getItmeTotalPrice());
        // The creation date is formatted by DataUtils.getDateChange and placed after a fixed
        // label.
        mHolder.tv_create_time.setText("创建时间："+DataUtils.getDateChange(listDate.get(position).getCreateDate()));
        // BearingType "0" shows the work type under the trade label. Any other value shows the
        // profession type under the specialty label.
        if (listDate.get(position).getBearingType().equals("0")){
            mHolder.tv_position_type.setText("工种：");
            mHolder.tv_position.setText(listDate.get(position).getWorkType());
        }else {
            mHolder.tv_position_type.setText("专业：");
            mHolder.tv_position.setText(listDate.get(position).getProfessionType());
        }
        // Places left is the contract number minus the taken number, with an empty number counted
        // as 0. For example, contractNumber 5 and number "2" display 3.
        mHolder.tv_surplus_number.setText("剩余名额"+(listDate.get(position).getContractNumber()-(TextUtils.isEmpty(listDate.get(position).getNumber())?0:Integer.valueOf(listDate.get(position).getNumber())))+"个");
        // An empty or "0" match level shows the no-match label. Otherwise the value is shown as a
        // percentage, e.g. "80" becomes 80%.
        if (TextUtils.isEmpty(listDate.get(position).getMatchLevel()) || listDate.get(position).getMatchLevel().equals("0")){
            mHolder.tv_matchlevel.setText("不匹配");
        }else {
            mHolder.tv_matchlevel.setText("匹配度"+listDate.get(position).getMatchLevel()+"%");
        }
        mHolder.tv_end_time.setText(listDate.get(position).getEndTime()+"后过期");
        // A row counts as expired when checkStatus is "1", endTime is "0", or no places are left,
        // using the same subtraction as above (5 and "5" give 0). Then the expiry text is replaced
        // and the button is hidden, unless the item is already accepted, in which case its
        // accepted badge stays visible.
        if (listDate.get(position).getCheckStatus().equals("1") || listDate.get(position).getEndTime().equals("0") ||
                (listDate.get(position).getContractNumber()-(TextUtils.isEmpty(listDate.get(position).getNumber())?0:Integer.valueOf(listDate.get(position).getNumber())))==0){
            mHolder.tv_end_time.setText("已过期");
            if (!listDate.get(position).getAccept().equals("1")){
                mHolder.tv_receive_order.setVisibility(View.GONE);
            }else {
                mHolder.tv_receive_order.setVisibility(View.VISIBLE);
            }
        } else {
            // a recycled holder may still have the button hidden
            mHolder.tv_receive_order.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    private MyViewHolder mHolder;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_name, tv_address, tv_total,tv_position_type,tv_position,tv_surplus_number,tv_matchlevel,tv_end_time,tv_receive_order,tv_create_time;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.mOnItemClickListener = onItemClickListener;
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_total = view.findViewById(R.id.tv_total);
            tv_position_type = view.findViewById(R.id.tv_position_type);
            tv_position = view.findViewById(R.id.tv_position);
            tv_surplus_number = view.findViewById(R.id.tv_surplus_number);
            tv_end_time = view.findViewById(R.id.tv_end_time);
            tv_receive_order = view.findViewById(R.id.tv_receive_order);
            tv_matchlevel = view.findViewById(R.id.tv_matchlevel);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            // The whole row is clickable. The order button inside it gets no separate listener
            // here.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while a row is being
                // removed, and that value is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows a list of team job entries, one row per TalentListBean entry, filling each row's company
 * name, salary range, license verification label, work address and qualification. A row tap is
 * passed to the OnItemClickListener as the row's adapter position. OnMyClick turns chat and
 * telephone taps into MyEventBus messages posted on the default EventBus for subscribers to act
 * on.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchGroupJobSAdapter extends RecyclerView.Adapter<SearchGroupJobSAdapter.MyViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Given to each holder when it is created, so it must be set before rows are first laid out;
     * holders made earlier keep the older value.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<TalentListBean.DataBean> listDate;
    private int type;
    private MyEventBus eventBus;

    public SearchGroupJobSAdapter(Context mContext, List<TalentListBean.DataBean> listDate, int type) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.type = type;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_seacrch_group_jobs, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(listDate.get(position).getCompanyName());
        holder.tv_salary.setText(listDate.get(position).getSalaryRange());
        // Only the exact value "2" counts as verified; "0", "1" or any other string shows the
        // unverified label.
        if (listDate.get(position).getIsBusLicAuthen().equals("2")){
            holder.tv_order_item_status.setText("已认证");
        }else{
            holder.tv_order_item_status.setText("未认证");
        }
        // The address is passed through StringUtil.formatProvince and prefixed with a fixed
        // work-location label.
        holder.tv_area.setText("工作地点：" + StringUtil.formatProvince(listDate.get(position).getItemAddress()));
        // The qualification text is shown with a fixed team suffix appended.
        holder.tv_order_item_work_type.setText(listDate.get(position).getQualification() + "班组");
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving no rows.
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        ImageView iv_user;
        TextView tv_name;
        TextView tv_salary;
        TextView tv_area;
        TextView tv_matchLevel, tv_order_item_work_type, tv_order_item_type, tv_order_item_status;

        public MyViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            this.mOnItemClickListener = mOnItemClickListener;
            view.setOnClickListener(this);
            iv_user = (ImageView) view.findViewById(R.id.iv_order_item_user);
            tv_name = (TextView) view.findViewById(R.id.tv_order_item_name);
            tv_salary = (TextView) view.findViewById(R.id.tv_order_item_work_pice);
            tv_area = (TextView) view.findViewById(R.id.tv_order_item_address);
            tv_matchLevel = (TextView) view.findViewById(R.id.tv_match_level);
            tv_order_item_work_type = view.findViewById(R.id.tv_order_item_work_type);
            tv_order_item_type = view.findViewById(R.id.tv_order_item_type);
            tv_order_item_status = view.findViewById(R.id.tv_order_item_status);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Reports the holder's position at tap time rather than the position it was bound
                // at.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Keeps the row index it was built with and reads listDate at that index only when clicked, so
     * it sees whatever entry sits there at that moment.
     */
    private class OnMyClick implements View.OnClickListener {
        int position;

        public OnMyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_chat:
                    // Registers the contact's avatar and nickname in EaseUserDataUtils under its
                    // Huanxin id before posting, then posts a "TalentListChat" event carrying that
                    // id as the order id and the name as content.
                    EaseUserDataUtils.getInstance().setAvatar(listDate.get(position).getHuanxinId(), listDate.get(position).getPic());
                    EaseUserDataUtils.getInstance().setNickName(listDate.get(position).getHuanxinId(), listDate.get(position).getName());
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListChat");
                    eventBus.setOrderId(listDate.get(position).getHuanxinId());
                    eventBus.setContent(listDate.get(position).getName());
                    EventBus.getDefault().post(eventBus);
                    break;
                case R.id.iv_telephone:
                    // The call event carries only the phone number, under type "TalentListCall";
                    // each tap builds a new event object and overwrites the eventBus field.
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListCall");
                    eventBus.setTelephone(listDate.get(position).getPhone());
                    EventBus.getDefault().post(eventBus);
                    break;
            }
        }
    }
}

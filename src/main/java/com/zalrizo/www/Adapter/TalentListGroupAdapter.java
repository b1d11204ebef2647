/*
 * Shows work-team entries from TalentListBean.DataBean in a RecyclerView, using the
 * item_new_order_receive_group row. Each row gets the name, a team headcount line, a daily salary
 * range, a craft-type team label and an address shortened by StringUtil.formatProvince. A tap on a
 * row reports the adapter position to the OnItemClickListener. The phone and chat icons post
 * MyEventBus events of type TalentListCall and TalentListChat on the default EventBus, the same
 * events the single-talent list posts, so one subscriber can handle both lists.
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
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TalentListGroupAdapter extends RecyclerView.Adapter<TalentListGroupAdapter.MyViewHolder> {
    private Context mContext;
    private int type;
    private final LayoutInflater mLayoutInflater;
    private List<TalentListBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private MyEventBus eventBus;

    public TalentListGroupAdapter(Context context, List<TalentListBean.DataBean> listDate, int type) {
        mContext = context;
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Call this before rows are created, because each holder copies the listener in its
     * constructor.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_new_order_receive_group, viewGroup, false), mOnItemClickListener);
    }

    /**
     * Only the headcount has a case for an empty value. Salary, craft type and address are always
     * written, which also overwrites whatever a reused holder showed before.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText(listDate.get(i).getName());
        // A headcount of "5" shows the label followed by "5人"; an empty headcount leaves only the
        // label.
        if (!TextUtils.isEmpty(listDate.get(i).getTnumbers())){
            myViewHolder.tv_group_num.setText("班组人数： " + listDate.get(i).getTnumbers() + "人");
        }else {
            myViewHolder.tv_group_num.setText("班组人数： ");
        }
        // salaryRange is shown as given with the per-day suffix, so "200-300" becomes "200-300/天".
        myViewHolder.tv_salary.setText(listDate.get(i).getSalaryRange()+"/天");
        // The craft type gets the team suffix appended, whatever its value.
        myViewHolder.tv_order_item_work_type.setText(listDate.get(i).getCraftType()+"班组");
        myViewHolder.tv_area.setText(StringUtil.formatProvince(listDate.get(i).getItemAddress()));
        // New handlers are attached on each bind and hold index i, so they act on the entry at
        // that index when tapped.
        myViewHolder.iv_telephone.setOnClickListener(new OnMyClick(i));
        myViewHolder.iv_chat.setOnClickListener(new OnMyClick(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listDate == null ? 0 : listDate.size();
    }

    private class OnMyClick implements View.OnClickListener {
        int position;

        public OnMyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Both icons share one handler class and are told apart by the clicked view's id.
            switch (view.getId()) {
                case R.id.iv_telephone:
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListCall");
                    eventBus.setTelephone(listDate.get(position).getPhone());
                    EventBus.getDefault().post(eventBus);
                    break;
                case R.id.iv_chat:
                    // The chat partner's picture and name are passed to EaseUserDataUtils under
                    // the HuanxinId, and the event then carries the HuanxinId in orderId and the
                    // name in content.
                    EaseUserDataUtils.getInstance().setAvatar(listDate.get(position).getHuanxinId(), listDate.get(position).getPic());
                    EaseUserDataUtils.getInstance().setNickName(listDate.get(position).getHuanxinId(), listDate.get(position).getName());
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListChat");
                    eventBus.setOrderId(listDate.get(position).getHuanxinId());
                    eventBus.setContent(listDate.get(position).getName());
                    EventBus.getDefault().post(eventBus);
                    break;
            }
        }
    }

    /**
     * Looks up every view of the group row once, at creation. Taps on the whole row go to the
     * listener captured then.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_user, iv_telephone, iv_chat;
        TextView tv_name, tv_area, tv_salary, tv_order_item_work_type, tv_matchLevel,tv_order_item_type,tv_group_num;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener OnItemClickListener) {
            super(itemView);
            mOnItemClickListener = OnItemClickListener;
            itemView.setOnClickListener(this);
            iv_user = (ImageView) itemView.findViewById(R.id.iv_order_item_user);
            iv_telephone = (ImageView) itemView.findViewById(R.id.iv_telephone);
            iv_chat = (ImageView) itemView.findViewById(R.id.iv_chat);
            tv_name = (TextView) itemView.findViewById(R.id.tv_order_item_name);
            tv_salary = (TextView) itemView.findViewById(R.id.tv_order_item_work_pice);
            tv_area = (TextView) itemView.findViewById(R.id.tv_order_item_address);
            tv_matchLevel = (TextView) itemView.findViewById(R.id.tv_match_level);
            tv_order_item_work_type = (TextView) itemView.findViewById(R.id.tv_order_item_work_type);
            tv_order_item_type = (TextView) itemView.findViewById(R.id.tv_order_item_type);
            tv_group_num = (TextView) itemView.findViewById(R.id.tv_group_num);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The position is taken at tap time through getAdapterPosition, not from the
                // bind-time index.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows contractor talent entries, each as one card with name, pay, area and trade.
 * onCreateViewHolder passes the current item listener into each new MyViewHolder, which reports
 * row clicks with the position at click time. onBindViewHolder derives the pay text from talent
 * type, unit and pay form, and hides the match level unless the adapter was built with type 1.
 * OnMyClick turns chat and phone taps into EventBus posts that carry the entry's chat id, name or
 * phone.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 找班组
 */
public class SearchGroupTalentListAdapter extends RecyclerView.Adapter<SearchGroupTalentListAdapter.MyViewHolder> {

    private Context mContext;
    private List<TalentListBean.DataBean> listDate;
    /**
     * Fixed mode set in the constructor; only the value 1 keeps the match-level view visible.
     */
    private int type;

    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * Reused as the event holder and replaced by a new instance on every chat or phone tap.
     */
    private MyEventBus eventBus;

    public SearchGroupTalentListAdapter(Context context, List<TalentListBean.DataBean> listDate, int type) {
        mContext = context;
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holders capture the listener when they are created, so this must be called before rows are
     * created. Holders made earlier keep the old value.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view-type argument is ignored, so every row uses the same layout.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_new_order_receive_seacrch_group, viewGroup, false),mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(SearchGroupTalentListAdapter.MyViewHolder holder, final int position) {
        holder.tv_name.setText("包工头：" + listDate.get(position).getName());

        // Pay text: for talent type "1", a non-empty hope unit joined with the price unit comes
        // first. Otherwise, and for other types, day pay gives the hope salary plus "/天" and month
        // pay gives "/月". A missing salary or any other pay form gives an empty string. Every path
        // sets the text, so a recycled row never keeps old pay. Example: type "2", form "月薪",
        // salary "8000" shows "8000/月". Talent type must be non-null.
        if (listDate.get(position).getTalent_type().equals("1")) {
            if(!TextUtils.isEmpty(listDate.get(position).getHope_unit()) && listDate.get(position).getHope_unit()!=null){
                holder.tv_salary.setText(listDate.get(position).getHope_unit() + listDate.get(position).getPrice_unit());
            }else{
                if ("日薪".equals(listDate.get(position).getCalcuType())) {
                    if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                        holder.tv_salary.setText("");
                    } else {
                        holder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/天");
                    }
                } else if ("月薪".equals(listDate.get(position).getCalcuType())) {

                    if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                        holder.tv_salary.setText("");
                    } else {
                        holder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/月");
                    }
                } else {
                    holder.tv_salary.setText(("" ));
                }
            }

        } else {
            if(TextUtils.isEmpty(listDate.get(position).getCalcuType())){
                holder.tv_salary.setText("");
            }else{
                if (listDate.get(position).getCalcuType().equals("月薪")) {
                    if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                        holder.tv_salary.setText("");
                    } else {
                        holder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/月");
                    }
                } else if (listDate.get(position).getCalcuType().equals("日薪")) {
                    if (TextUtils.isEmpty(listDate.get(position).getHopeSalary())) {
                        holder.tv_salary.setText("");
                    } else {
                        holder.tv_salary.setText(listDate.get(position).getHopeSalary() + "/天");
                    }
                } else {
                    holder.tv_salary.setText("");
                }
            }
        }

        // This only hides the view and never shows it again. Because type is fixed for the
        // adapter, every row behaves the same way.
        if (type != 1) {
            holder.tv_matchLevel.setVisibility(View.GONE);
        }

        // The area view is hidden when empty so the card leaves no blank line. It is made visible
        // again on rebind when an area exists.
        if (listDate.get(position).getArea() != null && !TextUtils.isEmpty(listDate.get(position).getArea())) {
            holder.tv_area.setVisibility(View.VISIBLE);
            holder.tv_area.setText(listDate.get(position).getArea());
        } else {
            holder.tv_area.setVisibility(View.GONE);
        }

        holder.tv_order_item_work_type.setText(listDate.get(position).getQualification()+"班组");
        listDate.get(position).getTalent_type();
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }


    /**
     * Tap handler for one entry's chat and phone icons, chosen by the clicked view's id. Any other
     * id does nothing.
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
                    // The avatar and nickname are stored under the chat id before the event is
                    // posted.
                    EaseUserDataUtils.getInstance().setAvatar(listDate.get(position).getHuanxinId(),listDate.get(position).getPic());
                    EaseUserDataUtils.getInstance().setNickName(listDate.get(position).getHuanxinId(),listDate.get(position).getName());
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListChat");
                    eventBus.setOrderId(listDate.get(position).getHuanxinId());
                    eventBus.setContent(listDate.get(position).getName());
                    EventBus.getDefault().post(eventBus);
                    break;
                case R.id.iv_telephone:
                    // Posts the phone number under type "TalentListCall"; dialling is left to the
                    // subscribers.
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListCall");
                    eventBus.setTelephone(listDate.get(position).getPhone());
                    EventBus.getDefault().post(eventBus);
                    break;
            }
        }
    }

    /**
     * Row holder; the whole row is its click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_user;
        TextView tv_name;
        TextView tv_salary;
        TextView tv_area;
        TextView tv_matchLevel;
        TextView tv_order_item_work_type;
        TextView tv_order_item_type;
        OnItemClickListener mOnItemClickListener;


        public MyViewHolder(View itemView,OnItemClickListener mOnItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = mOnItemClickListener;
            itemView.setOnClickListener(this);
            iv_user =  itemView.findViewById(R.id.iv_order_item_user);
            tv_name =  itemView.findViewById(R.id.tv_order_item_name);
            tv_salary =  itemView.findViewById(R.id.tv_order_item_work_pice);
            tv_area =  itemView.findViewById(R.id.tv_order_item_address);
            tv_matchLevel =  itemView.findViewById(R.id.tv_match_level);
            tv_order_item_work_type =  itemView.findViewById(R.id.tv_order_item_work_type);
            tv_order_item_type =  itemView.findViewById(R.id.tv_order_item_type);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at click time, so it follows moves. It can be
                // RecyclerView.NO_POSITION while the row is being removed, and that value is
                // passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }
}

/*
 * Shows talent entries from a list of TalentListBean.DataBean in a RecyclerView, one
 * item_new_order_receive row each. onBindViewHolder turns each entry into row text: the name, a
 * salary line built either from hope_unit or from hopeSalary plus a per-day or per-month suffix,
 * the area, the qualification, a talent-type label, an avatar and an identity badge. A tap on a
 * row goes to the OnItemClickListener with the adapter position. The phone and chat icons instead
 * post a MyEventBus event on the default EventBus, leaving the dialing or chat handling to
 * subscribers of those event types.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.zalrizo.www.Utils.ImageLoaderHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The caller's list is kept by reference, so changes the caller makes to it appear after the
 * caller notifies the adapter.
 */
public class TalentListAdapter extends RecyclerView.Adapter<TalentListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Display mode from the constructor: only the value 1 leaves the match-level view untouched,
     * and any other value hides it.
     */
    private int type;
    private final LayoutInflater mLayoutInflater;
    private List<TalentListBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the last event built by a click; each click replaces it with a new instance before
     * posting.
     */
    private MyEventBus eventBus;

    public TalentListAdapter(Context context, List<TalentListBean.DataBean> listDate, int type) {
        mContext = context;
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Call this before any rows are created, because each holder copies the listener when it is
     * constructed and holders made earlier keep the old one, possibly null.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_new_order_receive, viewGroup, false), mOnItemClickListener);
    }

    /**
     * Fills a row from entry i. Most fields are written in both branches (text or empty, VISIBLE
     * or GONE) so that a reused holder does not keep the previous entry's values.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText(listDate.get(i).getName());
        // Talent type "1" first tries hope_unit joined with price_unit, so hope_unit "200" and
        // price_unit "X" show "200X". Without hope_unit, this type picks the suffix from the
        // calculation type, as every other type does.
        if ("1".equals(listDate.get(i).getTalent_type())) {
            if (!TextUtils.isEmpty(listDate.get(i).getHope_unit()) && listDate.get(i).getHope_unit()!=null) {
                myViewHolder.tv_salary.setText(listDate.get(i).getHope_unit() + listDate.get(i).getPrice_unit());
            }else {
                // Daily rate: a hopeSalary of "300" shows "300/天". An empty salary or an unknown
                // calculation type clears the text.
                if ("日薪".equals(listDate.get(i).getCalcuType())){
                    if (TextUtils.isEmpty(listDate.get(i).getHopeSalary())){
                        myViewHolder.tv_salary.setText("");
                    }else {
                        myViewHolder.tv_salary.setText(listDate.get(i).getHopeSalary() + "/天");
                    }
                }else if ("月薪".equals(listDate.get(i).getCalcuType())){
                    if (TextUtils.isEmpty(listDate.get(i).getHopeSalary())){
                        myViewHolder.tv_salary.setText("");
                    }else {
                        myViewHolder.tv_salary.setText(listDate.get(i).getHopeSalary() + "/月");
                    }
                }else {
                    myViewHolder.tv_salary.setText("");
                }
            }
        } else {
            // For the other talent types, an empty or null calculation type is handled here before
            // equals is called on it, so a null value never reaches equals.
            if (TextUtils.isEmpty(listDate.get(i).getCalcuType())) {
                myViewHolder.tv_salary.setText("");
            }else {
                if (listDate.get(i).getCalcuType().equals("月薪")) {
                    if (TextUtils.isEmpty(listDate.get(i).getHopeSalary())) {
                        myViewHolder.tv_salary.setText("");
                    } else {
                        myViewHolder.tv_salary.setText(listDate.get(i).getHopeSalary() + "/月");
                    }
                } else if (listDate.get(i).getCalcuType().equals("日薪")) {
                    if (TextUtils.isEmpty(listDate.get(i).getHopeSalary())) {
                        myViewHolder.tv_salary.setText("");
                    } else {
                        myViewHolder.tv_salary.setText(listDate.get(i).getHopeSalary() + "/天");
                    }
                }else {
                    myViewHolder.tv_salary.setText("");
                }
            }
        }
        if (type != 1) {
            myViewHolder.tv_matchLevel.setVisibility(View.GONE);
        }
        // A null or empty area hides the view rather than leaving a blank gap.
        if (listDate.get(i).getArea() == null || TextUtils.isEmpty(listDate.get(i).getArea())) {
            myViewHolder.tv_area.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_area.setVisibility(View.VISIBLE);
            myViewHolder.tv_area.setText(listDate.get(i).getArea());
        }
        if (listDate.get(i).getQualification() == null || TextUtils.isEmpty(listDate.get(i).getQualification())) {
            myViewHolder.tv_order_item_work_type.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_order_item_work_type.setVisibility(View.VISIBLE);
            myViewHolder.tv_order_item_work_type.setText(listDate.get(i).getQualification());
        }
        ImageLoaderHelper.displayCircle(mContext, myViewHolder.iv_user, listDate.get(i).getPic(), R.mipmap.user_pixmap);
        if ("1".equals(listDate.get(i).getIdentitySts())) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the badge is
            // sized to its minimum width and height first and then placed to the right of the
            // name.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.fill_in);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            myViewHolder.tv_name.setCompoundDrawables(null, null, drawable, null);
        }else {
            // The badge is cleared explicitly so that a reused holder does not keep another
            // entry's badge.
            myViewHolder.tv_name.setCompoundDrawables(null, null, null, null);
        }
        String talentType = listDate.get(i).getTalent_type();
        // An empty talent type hides the label. "0" and "1" each get their own label, and any
        // other value falls through to the third label.
        if (TextUtils.isEmpty(talentType)){
            myViewHolder.tv_order_item_type.setVisibility(View.GONE);
        }else {
            myViewHolder.tv_order_item_type.setVisibility(View.VISIBLE);
            if (talentType.equals("0")){
                myViewHolder.tv_order_item_type.setText("普通工人");
            }else if (talentType.equals("1")){
                myViewHolder.tv_order_item_type.setText("技术工人");
            }else {
                myViewHolder.tv_order_item_type.setText("管理人员");
            }
        }
        // Each bind attaches new handlers that hold index i, so the icons act on whichever entry
        // is at that index in listDate when they are tapped.
        myViewHolder.iv_telephone.setOnClickListener(new OnMyClick(i));
        myViewHolder.iv_chat.setOnClickListener(new OnMyClick(i));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * One class serves both icons by switching on the clicked view's id. The entry is read from
     * listDate at click time, not at bind time.
     */
    private class OnMyClick implements View.OnClickListener {
        int position;

        public OnMyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_telephone:
                    // Call event: type "TalentListCall" carries the entry's phone number, and
                    // subscribers of that type do the dialing.
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListCall");
                    eventBus.setTelephone(listDate.get(position).getPhone());
                    EventBus.getDefault().post(eventBus);
                    break;
                case R.id.iv_chat:
                    // The chat partner's picture and name are passed to EaseUserDataUtils under
                    // the HuanxinId before the chat event is posted.
                    EaseUserDataUtils.getInstance().setAvatar(listDate.get(position).getHuanxinId(), listDate.get(position).getPic());
                    EaseUserDataUtils.getInstance().setNickName(listDate.get(position).getHuanxinId(), listDate.get(position).getName());
                    eventBus = new MyEventBus();
                    eventBus.setType("TalentListChat");
                    // The chat event reuses the orderId field for the HuanxinId and the content
                    // field for the display name.
                    eventBus.setOrderId(listDate.get(position).getHuanxinId());
                    eventBus.setContent(listDate.get(position).getName());
                    EventBus.getDefault().post(eventBus);
                    break;
            }
        }
    }

    /**
     * Looks up the row's views once, at creation, and forwards taps on the whole row to the
     * listener it was given then.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_user, iv_telephone, iv_chat;
        TextView tv_name, tv_area, tv_salary, tv_order_item_work_type, tv_matchLevel,tv_order_item_type;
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
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns the position at tap time, which can differ from the
                // bind-time index held by OnMyClick. It returns NO_POSITION (-1) while the adapter
                // is updating.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

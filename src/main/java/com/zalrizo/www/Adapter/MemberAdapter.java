/*
 * Lists membership packages. Each row shows the package name, its price as ￥…元, and an action
 * button whose label depends on whether the user already holds that membership. The type picks
 * which MemberBean flag is checked: 1 for worker membership, 2 for project membership. notifyItem
 * swaps both the list and the type, then redraws. Only taps on the button, not the row, reach the
 * OnItemClickListener, which receives the row's current adapter position.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Bean.MemberBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<MemberBean.DataBean.ProjectDictBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private MemberBean bean;

    /**
     * Chooses which membership flag onBindViewHolder reads. Values other than 1 and 2 leave the
     * button text as the layout or a recycled row left it.
     */
    private int type;

    public MemberAdapter(Context context, List<MemberBean.DataBean.ProjectDictBean> listDate, MemberBean bean, int type) {
        this.listDate = listDate;
        this.bean = bean;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Call this before the list is first laid out. Each holder copies the listener when it is
     * created, so later calls do not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_open, tv_type, tv_number;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_open.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_member, parent, false), mOnItemClickListener);

    }

    /**
     * Holds the most recently bound holder; it is overwritten on every bind.
     */
    private MyViewHolder mHolder;

    public void notifyItem(List<MemberBean.DataBean.ProjectDictBean> list, int types) {
        listDate = list;
        type = types;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mHolder = (MyViewHolder) (holder);

        mHolder.tv_type.setText(listDate.get(position).getGoodsName());
        // The price is wrapped as ￥ + price + 元, so a price of 30 shows as ￥30元.
        mHolder.tv_number.setText("￥" + listDate.get(position).getGoodsPrice() + "元");
        // A flag of "1" shows 续费 (renew); anything else shows 开通 (open). With type 1 and
        // IsWorkerMember "0", every row reads 开通.
        switch (type) {
            case 1:
                if (bean.getData().getIsWorkerMember().equals("1")) {
                    mHolder.tv_open.setText("续费");
                } else {
                    mHolder.tv_open.setText("开通");
                }
                break;
            case 2:
                if (bean.getData().getIsProjectMember().equals("1")) {
                    mHolder.tv_open.setText("续费");
                } else {
                    mHolder.tv_open.setText("开通");
                }
                break;
        }
    }

    @Override
    public int getItemCount() {

        return listDate == null ? 0 : listDate.size();
    }
}

/*
 * Shows coupons in item_coupon rows, and the display mode string decides the look. In the
 * selectable modes 4-1 to 4-4 each row shows a choice icon, and one index is marked as selected.
 * Modes 2 and 3 grey the row and stamp it with the used or expired image. The hosting screen
 * changes the mark through setSelected, which rebinds every row. It reads it back, with the list,
 * through getSelected and getDate, and taps reach an OnItemClickListener captured by each view
 * holder.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Bean.CouponBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<CouponBean.DataBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private String type;
    /**
     * Index of the chosen coupon in listDate; -1 matches no row, so no coupon shows as selected.
     * The constructor always replaces this default with the caller's value.
     */
    private int selected = -1;
    /**
     * type 2  已使用
     * type 3  已过期
     * type 4-1 ~ 4-4 可选择
     */

    public CouponAdapter(Context mContext, List<CouponBean.DataBean> listDate, String type, int selected) {
        // The type is compared with equals during binding, so it must not be null.
        this.mContext = mContext;
        this.listDate = listDate;
        this.type = type;
        this.selected = selected;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Holders copy the listener when they are created, so the listener has to be set before the
     * RecyclerView creates rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds every row, not only the old and new ones, so that the previous choice returns to the
     * default icon. For example, with selected 2, setSelected(0) redraws row 0 with the selected
     * icon and row 2 with the default one.
     */
    public void setSelected(int i){
        this.selected = i;
        notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        ImageView iv_choose;
        ImageView iv_used;
        TextView tv_time;
        TextView tv_number;
        TextView tv_unit;
        LinearLayout ll_all;

        public MyViewHolder(final View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
            iv_used = (ImageView) itemView.findViewById(R.id.iv_used);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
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
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(mLayoutInflater.inflate(R.layout.item_coupon, viewGroup, false), mOnItemClickListener);
        return myViewHolder;
    }
    /**
     * Returns the same list the adapter displays, so the caller can look up the coupon at the
     * selected index.
     */
    public List<CouponBean.DataBean> getDate(){
        return listDate;
    }
    /**
     * Gives the last index set by the constructor or setSelected, or -1 when nothing is chosen.
     */
    public int getSelected(){
        return selected;
    }
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Only these four exact strings count as selectable modes. Any type not matched here or
        // below leaves the row's look as the layout defines it, and only the texts are set.
        if (type.equals("4-1")||type.equals("4-2")||type.equals("4-3")||type.equals("4-4")){
            myViewHolder.iv_choose.setVisibility(View.VISIBLE);
            // A row is compared by its position i. With selected 1, row 1 gets the selected image
            // and every other row gets the default image.
            if (selected==i){
                myViewHolder.iv_choose.setImageResource(R.mipmap.selected);
            }else {
                myViewHolder.iv_choose.setImageResource(R.mipmap.defaults);
            }
        }else if (type.equals("2")){
            myViewHolder.ll_all.setBackgroundResource(R.mipmap.bg_coupon_hui);
            myViewHolder.iv_used.setVisibility(View.VISIBLE);
            myViewHolder.iv_used.setImageResource(R.mipmap.have_used);
            myViewHolder.tv_number.setTextColor(mContext.getResources().getColor(R.color.BlackTextHint));
            myViewHolder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.BlackTextHint));
        }else if (type.equals("3")){
            myViewHolder.ll_all.setBackgroundResource(R.mipmap.bg_coupon_hui);
            myViewHolder.iv_used.setVisibility(View.VISIBLE);
            myViewHolder.iv_used.setImageResource(R.mipmap.have_expired);
            myViewHolder.tv_number.setTextColor(mContext.getResources().getColor(R.color.BlackTextHint));
            myViewHolder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.BlackTextHint));
        }
        myViewHolder.tv_number.setText(listDate.get(i).getCouponMoney());
        // A null expiry time is replaced with an empty string, so the row shows just the prefix
        // instead of the word null.
        myViewHolder.tv_time.setText("有效期至"+(listDate.get(i).getExpireTime()==null?"":listDate.get(i).getExpireTime()));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never reads it.
        return listDate == null ? 0 : listDate.size();
    }
}

/*
 * Fills an AdapterView with tag views, each showing one entry's dict_value and styled as selected
 * or not. Type 1 allows many selections, stored by position in arrSelected; type 2 allows one
 * selection, stored in selected. getView reuses row views through a ViewHolder kept in the view's
 * tag, applies the style for the current type, and then sets the text.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.R;

import java.util.List;

public class TagsAdapter extends BaseAdapter {
    private Context mContext;
    private List<NationBean.DataBean> listDate;
    /**
     * Any other value, such as the default 0, makes getView skip styling, so the tag keeps
     * whatever background and colour its view already had.
     */
    private int type = 0;//标签状态类型 1多选 2单选

    /**
     * Keyed by position; a position that was never put reads as false.
     */
    SparseBooleanArray arrSelected;

    public TagsAdapter(Context context, List<NationBean.DataBean> listDate, int type) {
        this.listDate = listDate;
        this.mContext = context;
        this.type = type;
        arrSelected = new SparseBooleanArray();
    }

    /**
     * The new list is shown, but arrSelected and selected are not reset, so existing marks stay on
     * the same positions in the new list.
     */
    public void setData(List<NationBean.DataBean> listDate) {
        this.listDate = listDate;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listDate.size();
    }

    @Override
    public Object getItem(int position) {
        return listDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever the list contents shift.
        return position;
    }

    /**
     * Neither this nor setUnselectedItem refreshes the views; the caller must call
     * notifyDataSetChanged for the change to show.
     */
    public void setSelectedItem(int position) {

        arrSelected.put(position, true);
    }

    public void setUnselectedItem(int position) {

        arrSelected.put(position, false);
    }

    /**
     * Clears every mark, sets one and refreshes, which gives single-choice behaviour through the
     * type 1 store.
     */
    public void setSelectedCurrentItem(int position) {
        arrSelected.clear();
        arrSelected.put(position, true);
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv;

    }

    /**
     * -1 means no selection, because no position equals -1.
     */
    private int selected = -1;

    // 点击改变当前项
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view already carries its holder in its tag, so inflation and the view lookup
        // only happen for new views.
        if (convertView == null) {
            holder = new ViewHolder();

            // 打气筒, 将一个布局文件转成一 view对象
            convertView = View.inflate(mContext, R.layout.item_tags, null);

            holder.tv = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The style is set on every call because a recycled view may still carry the previous
        // row's selected style.
        switch (type) {
            case 1:
                if (arrSelected.get(position)) {
                    holder.tv.setBackgroundResource(R.drawable.tablayout_select_radian);
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.orange));
                } else {

                    holder.tv.setBackgroundResource(R.drawable.tablayout_radian);
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.BlackText));
                }
                break;

            case 2:
                // For example, with selected = 2, only the tag at position 2 gets the selected
                // background and orange text, and all others get the plain style.
                if (selected == position) {
                    holder.tv.setBackgroundResource(R.drawable.tablayout_select_radian);
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.orange));
                } else {

                    holder.tv.setBackgroundResource(R.drawable.tablayout_radian);
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.BlackText));
                }
                break;
        }

        // 获取显示的文字
        String dict_value = listDate.get(position).getDict_value();

        // 对控件进行赋值
        holder.tv.setText(dict_value);


        return convertView;
    }
}

/*
 * Shows a list of work types as MetaData rows, each drawn by a TextHolder or a TextGridDingHolder
 * according to its type field. replaceAll swaps in the whole list and refreshes it, and binding
 * passes each row and its position to the holder's bindHolder. The delete listener set through
 * setOnPicOptions reaches only grid holders, at the moment they are created. The file also has a
 * density-based px-to-dp helper and a spacing item decoration.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrizo.www.Adapter.ViewHolder.AbsChooseHolder;
import com.zalrizo.www.Adapter.ViewHolder.TextGridDingHolder;
import com.zalrizo.www.Adapter.ViewHolder.TextHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseWorkTypeAdapter extends RecyclerView.Adapter<AbsChooseHolder> implements ChooseWokeTypeOptions {
    /**
     * Owned by the adapter. replaceAll copies entries into it, so later changes to the caller's
     * list do not reach it.
     */
    protected List<MetaData> datas = new ArrayList<>();
    protected Context ctx;
    protected LayoutInflater mInflater;

    /**
     * Read only when a grid holder is created. setOnPicOptions must run before the first layout,
     * or earlier holders keep a null listener.
     */
    protected Listener mListener;


    public ChooseWorkTypeAdapter(Context ctx) {
        this.ctx = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public AbsChooseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each MetaData.type must be TYPE_TEXT or TYPE_TEXT_LIST; these are the only values mapped
        // to a holder.
        switch (i) {
            case MetaData.TYPE_TEXT:
                return new TextHolder(mInflater, viewGroup);
            case MetaData.TYPE_TEXT_LIST:
                return new TextGridDingHolder(mInflater, viewGroup, mListener);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull AbsChooseHolder viewHolder, int i) {
        viewHolder.bindHolder(datas.get(i), i);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void setOnPicOptions(Listener l) {
        this.mListener = l;
    }

    /**
     * One row: type picks the holder kind, and the other three fields are plain strings the
     * holders read.
     */
    public static class MetaData implements Serializable {
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_TEXT_LIST = 2;
        public int type;

        // 类型
        private String dict_key;

        // 内容
        private String dict_value;

        // 大的工种ID
        private String superWorkType;

        public MetaData(int type, String dict_key, String dict_value, String superWorkType) {
            this.type = type;
            this.dict_key = dict_key;
            this.dict_value = dict_value;
            this.superWorkType = superWorkType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDict_key() {
            return dict_key;
        }

        public void setDict_key(String dict_key) {
            this.dict_key = dict_key;
        }

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }

        public String getSuperWorkType() {
            return superWorkType;
        }

        public void setSuperWorkType(String superWorkType) {
            this.superWorkType = superWorkType;
        }

        public static int getTypeText() {
            return TYPE_TEXT;
        }

        public static int getTypeTextList() {
            return TYPE_TEXT_LIST;
        }
    }

    /**
     * Divides pixels by screen density and rounds half up. Example at density 2.0: 30px gives 15 +
     * 0.5 = 15.5, truncated to 15; 31px gives 15.5 + 0.5 = 16.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Adds spacing around every item except the last one.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The base call leaves the offsets at zero, so the last item gets no spacing. Every
            // other item gets 10px on the left, top and right, and space pixels below.
            if (parent.getChildPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.set(10, 10, 10, space);  //可以根据不同的item进行设置
            }

        }
    }

    /**
     * Clears and refills the owned list, then redraws every row. An empty list empties the view.
     */
    public void replaceAll(List<MetaData> news) {
        datas.clear();
        datas.addAll(news);
        notifyDataSetChanged();
    }

}

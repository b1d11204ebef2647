/*
 * Shows picture paths as square thumbnails, each one third of the screen width, with a delete
 * button on each. Deleting removes the path from the list and posts a "PicChooseDelete" event
 * carrying the removed index. getPath joins the remaining paths with semicolons, so the current
 * selection can be read back after edits. The list is held by reference, so removals also change
 * the caller's list, and a type of 2 hides the delete button.
 */
package com.zalrizo.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.SystemUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OutletInformationAdapter extends RecyclerView.Adapter<OutletInformationAdapter.MyViewHolder> {
    private List<String> listDate;
    private int type;
    /**
     * Rebuilt from scratch on every getPath call, so its stored value reflects only the most
     * recent call.
     */
    private String path = "";
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private MyEventBus eventBus;
    private Context mContext;

    public OutletInformationAdapter(Context context, List<String> listDate, int type) {
        this.mContext = context;
        this.listDate = listDate;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_outlet_information, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only type 2 changes the delete button here; no branch in this method sets it back to
        // VISIBLE.
        if (type == 2) {
            holder.iv_delete.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = holder.iv_pic.getLayoutParams();
        // Width and height both use widthPixels / 3 with integer division; on a 1080-pixel-wide
        // display each thumbnail is 360 by 360. The context must be an Activity for this cast.
        layoutParams.width = SystemUtil.getDisplayMetrics((Activity) mContext).widthPixels / 3;
        layoutParams.height = SystemUtil.getDisplayMetrics((Activity) mContext).widthPixels / 3;
        holder.iv_pic.setLayoutParams(layoutParams);
        ImageLoaderHelper.display(mContext, holder.iv_pic, listDate.get(position), R.mipmap.company_bottom);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is changed first, then notifyItemRemoved removes the row and
                // notifyItemRangeChanged rebinds the rows after it so their handlers capture new
                // positions. Removing index 1 of 4 leaves 3 items and refreshes the range starting
                // at 1 with count 2.
                listDate.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, listDate.size() - position);
                eventBus = new MyEventBus();
                eventBus.setType("PicChooseDelete");
                // The posted position is the index that was removed from this list.
                eventBus.setPosition(position);
                EventBus.getDefault().post(eventBus);
            }
        });
    }

    /**
     * For the paths "a", "b", "c" the loop gives "a;b;c". A single path comes back with no
     * separator, and an empty or null list gives "".
     */
    public String getPath() {
        path = "";
        if (listDate != null) {
            for (int i = 0; i < listDate.size(); i++) {
                if (i == 0) {
                    path = listDate.get(i);
                } else {
                    path = path + ";" + listDate.get(i);
                }
            }
        }
        return path;
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_pic;
        ImageView iv_delete;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows one row per project, with the project name above a nested list of its positions. Each bind
 * gives the row's inner RecyclerView a new FullyLinearLayoutManager and a
 * TalentsResultPositionAdapter built from that project's position list, name and the home layout.
 * The project name opens NewProjectActivity and the new-position text opens OpenPositionActivity,
 * both keyed by the project number. Other taps on the row are passed to the OnItemClickListener.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Activity.Ktalents.NewProjectActivity;
import com.zalrizo.www.Activity.Ktalents.OpenPositionActivity;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.R;

import java.util.List;

public class TalentsResultAdapter extends RecyclerView.Adapter<TalentsResultAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<TalentsResultBean.DataBean> listDate;
    /**
     * Only the nested adapter from the most recent bind; each row's inner RecyclerView keeps its
     * own.
     */
    private TalentsResultPositionAdapter mAdapter;

    private final LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every click with a freshly built Intent before the activity starts.
     */
    private Intent intent;
    /**
     * Handed unchanged to each nested position adapter.
     */
    private LinearLayout home;

    public TalentsResultAdapter(Context mContext, List<TalentsResultBean.DataBean> listDate, LinearLayout home) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.home = home;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Set this before rows are created, since MyViewHolder stores the listener when it is
     * constructed.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_talents_result, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_project.setText(listDate.get(position).getProjectName());
        // Attaching a new layout manager and adapter on each bind keeps a recycled row from
        // showing another project's positions.
        holder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mAdapter = new TalentsResultPositionAdapter(mContext, listDate.get(position).getOrganPositionVo(), listDate.get(position).getProjectName(), home);
        holder.mRecyclerView.setAdapter(mAdapter);
        // Both text views get new listeners carrying the position of this bind.
        holder.tv_project.setOnClickListener(new OnClick(position));
        holder.tv_new_position.setOnClickListener(new OnClick(position));
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Click handler bound to a fixed position, which indexes listDate as it was when the row was
     * last bound.
     */
    private class OnClick implements View.OnClickListener {
        int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_project:
                    intent = new Intent(mContext, NewProjectActivity.class);
                    // The project editor gets type 2, the project number and the row position; the
                    // new-position screen gets the project name and number.
                    intent.putExtra("type", 2);
                    intent.putExtra("id", listDate.get(position).getProjectNo());
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_new_position:
                    intent = new Intent(mContext, OpenPositionActivity.class);
                    intent.putExtra("name", listDate.get(position).getProjectName());
                    intent.putExtra("id", listDate.get(position).getProjectNo());
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;

        TextView tv_project;
        TextView tv_new_position;
        RecyclerView mRecyclerView;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
            tv_project = (TextView) view.findViewById(R.id.tv_project);
            tv_new_position = (TextView) view.findViewById(R.id.tv_new_position);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        }

        @Override
        public void onClick(View view) {
            // Forwards row taps with the holder's current adapter position, and ignores them when
            // no listener was given.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }

}

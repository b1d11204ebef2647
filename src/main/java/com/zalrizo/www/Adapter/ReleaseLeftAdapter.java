/*
 * Lists released projects in RecyclerView rows and turns taps on four of each row's text views
 * into actions. Tapping the name, the picked-up count or the stop control opens
 * NewOutsourcingActivity, ReceiveListActivity or TalkActivity, passing the row position and
 * project number. Tapping continue fetches the "contractNumber" dictionary and shows a
 * ChoosePopupWindow; confirming in the popup posts a MyEventBus event for another component to act
 * on. The constructor's type value hides each row's bottom bar when it is 2 and is forwarded to
 * the opened screens. The loading dialog, intent, request map and popup are single fields shared
 * by all rows and replaced on each use.
 */
package com.zalrizo.www.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrizo.www.Activity.KContractAwarding.NewOutsourcingActivity;
import com.zalrizo.www.Activity.KContractAwarding.ReceiveListActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ReleaseResultBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.OkHttp;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class ReleaseLeftAdapter extends RecyclerView.Adapter<ReleaseLeftAdapter.MyViewHolder> {

    private Context mContext;
    private List<ReleaseResultBean.DataBean> listDate;
    private Intent intent;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;

    private ChoosePopupWindow mChoosePopupWindow;
    private Dialog dialog;
    private Map<String, Object> map;
    private LinearLayout home;
    private MyEventBus eventBus;
    private int type;

    public ReleaseLeftAdapter(Context mContext, List<ReleaseResultBean.DataBean> listDate, LinearLayout home, int type) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.home = home;
        this.type = type;
        // One loading dialog is built per adapter and is shown and dismissed around each continue
        // request.
        dialog = ProgressDialog.createLoadingDialog(mContext, mContext.getResources().getString(R.string.loading));
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_release_left,parent,false),mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Because type is fixed for the adapter's lifetime, every recycled row hides the bar in
        // the same way, so no branch is needed to make it visible again.
        if (type==2){
            holder.ll_bottom.setVisibility(View.GONE);
        }
        holder.tv_project.setText(listDate.get(position).getItemName());
        holder.tv_work_category.setText(listDate.get(position).getProjectType());
        // A bearing type of "0" labels the row as a work type and shows the work type; any other
        // value shows the profession type instead.
        if (listDate.get(position).getBearingType().equals("0")){
            holder.tv_work_type.setText("工种类别");
            holder.tv_work_type_position.setText(listDate.get(position).getWorkType());
        } else {
            holder.tv_work_type.setText("专业类别");
            holder.tv_work_type_position.setText(listDate.get(position).getProfessionType());
        }
        holder.tv_total.setText(listDate.get(position).getItmeTotalPrice());
        holder.tv_planned.setText(listDate.get(position).getContractNumber());
        // A null picked-up count is shown as "0".
        holder.tv_pick_up.setText(listDate.get(position).getNumber()==null?"0":listDate.get(position).getNumber());
        // Each bind attaches new handlers that capture this position. A click later uses that
        // saved index to read listDate, so the row must be rebound whenever the list changes.
        holder.tv_stop.setOnClickListener(new OnClick(position));
        holder.tv_project.setOnClickListener(new OnClick(position));
        holder.tv_pick_up.setOnClickListener(new OnClick(position));
        holder.tv_continue.setOnClickListener(new OnClick(position));
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    private class OnClick implements View.OnClickListener{
        int position;
        public OnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Actions are chosen by the id of the tapped child view; ids not listed here do
            // nothing.
            switch (v.getId()){
                case R.id.tv_project:
                    intent = new Intent(mContext,NewOutsourcingActivity.class);
                    // The type extra is always 2 on this path, and the adapter's own type travels
                    // as isShow.
                    intent.putExtra("type",2);
                    intent.putExtra("isShow",type);
                    intent.putExtra("position",position);
                    intent.putExtra("id",listDate.get(position).getProjectNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_pick_up:
                    intent = new Intent(mContext,ReceiveListActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",position);
                    intent.putExtra("id",listDate.get(position).getProjectNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_stop:
                    intent = new Intent(mContext,TalkActivity.class);
                    // Here type is the string "4", not an int as in the other cases, so the
                    // receiving screen has to read it as a string.
                    intent.putExtra("type","4");
                    intent.putExtra("position",position);
                    intent.putExtra("id",listDate.get(position).getProjectNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_continue:
                    // With no connection, no request is sent and only the no-network toast is
                    // shown.
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        dialog.show();
                        map = new HashMap<>();
                        map.put("dict_type", "contractNumber");
                        // Posts dict_type=contractNumber to the dictionary query endpoint; the
                        // result supplies the choices for the continue-recruiting count.
                        OkHttp.postAsync(MyApplication.pathUrl + "/dict/query?", map, new OkHttp.DataCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                // The dialog is dismissed before parsing, so it closes even when
                                // parsing throws.
                                dialog.dismiss();
                                try {
                                    LogUtil.e("info", "onSuccess: 获取继续招聘人数："+result);
                                    NationBean bean = new Gson().fromJson(result, NationBean.class);
                                    // An errCode of 1 means success. 10003 shows the server
                                    // message and calls ScreenUtils.initLogout; every other code
                                    // only shows the message.
                                    if (bean.getErrCode() == 1) {
                                        mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(),"EmpNumber","继续招聘人数");
                                        mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                        // The confirm handler is attached after the popup is
                                        // shown. On tap it closes the popup and posts the chosen
                                        // text, this row's project number and the type
                                        // "FourPositionTalk" on the default EventBus.
                                        mChoosePopupWindow.getContentView().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mChoosePopupWindow.dismiss();
                                                eventBus = new MyEventBus();
                                                eventBus.setCount(mChoosePopupWindow.getTextContent());
                                                eventBus.setOrderId(listDate.get(position).getProjectNo());
                                                eventBus.setType("FourPositionTalk");
                                                EventBus.getDefault().post(eventBus);
                                            }
                                        });
                                    } else if (bean.getErrCode() == 10003) {
                                        ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                                        ScreenUtils.initLogout(mContext);
                                    } else {
                                        ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                                    }

                                } catch (Exception e) {
                                    // A parsing or popup exception is only printed; the user sees
                                    // nothing, and the dialog is already closed.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Request request, IOException e) {
                                // On network failure the dialog closes with the no-network message.
                                dialog.dismiss();
                                ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                            }
                        });
                    } else {
                        ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                    }
                    break;
            }
        }
    }

    /**
     * Taps on the child views that have their own handlers go to OnClick; the whole-row listener
     * below handles taps elsewhere in the row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;
        TextView tv_work_category, tv_work_type, tv_work_type_position, tv_total, tv_planned, tv_project, tv_pick_up, tv_stop, tv_continue;
        LinearLayout ll_bottom;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            ll_bottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            tv_work_category = (TextView) itemView.findViewById(R.id.tv_work_category);
            tv_work_type = (TextView) itemView.findViewById(R.id.tv_work_type);
            tv_work_type_position = (TextView) itemView.findViewById(R.id.tv_work_type_position);
            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            tv_planned = (TextView) itemView.findViewById(R.id.tv_planned);
            tv_project = (TextView) itemView.findViewById(R.id.tv_project);
            tv_pick_up = (TextView) itemView.findViewById(R.id.tv_pick_up);
            tv_stop = (TextView) itemView.findViewById(R.id.tv_stop);
            tv_continue = (TextView) itemView.findViewById(R.id.tv_continue);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional and receives the adapter position at the moment of the tap.
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows one row per recruitment position, with its craft type, planned headcount and current
 * headcount, plus "stop talking" and "keep talking" buttons that are greyed out and inactive when
 * the employ status is "0". Each tappable view in a row gets an OnClick bound to that row's
 * position, which opens a detail or list screen or starts the keep-recruiting flow. That flow has
 * two requests. A dictionary query fills a bottom popup with headcount choices, and the OK button
 * then calls initAddTalk, which posts a signed continueEmploy request and broadcasts a MyEventBus
 * event on success. The loading dialog, the request map and the popup are adapter fields shared by
 * all rows and replaced on each use.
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
import com.zalrizo.www.Activity.Ktalents.PositionInformationActivity;
import com.zalrizo.www.Activity.Ktalents.TalentGroupListActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.OkHttp;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TalentsResultPositionGroupAdapter extends RecyclerView.Adapter<TalentsResultPositionGroupAdapter.MyViewHolder> {
    /**
     * Inflater is created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Held by reference, so changes to the caller's list show up after a notify call on this
     * adapter.
     */
    private List<TalentsResultBean.DataBean.OrganPositionVoBean> listDate;
    private Intent intent;
    private String projectName;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Anchor view for the headcount popup, which is shown at its bottom centre.
     */
    private LinearLayout home;
    /**
     * Loading dialog built once in the constructor; the tv_talk branch shows it and the network
     * callbacks dismiss it.
     */
    private Dialog dialog;
    private Map<String, Object> map;
    /**
     * Kept as a field so the OK handler can dismiss the popup and read the chosen value after the
     * request callback returns.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    private MyEventBus eventBus;

    public TalentsResultPositionGroupAdapter(Context mContext, List<TalentsResultBean.DataBean.OrganPositionVoBean> listDate, String projectName, LinearLayout home) {
        this.mContext = mContext;
        this.listDate = listDate;
        this.projectName = projectName;
        this.home = home;
        dialog = ProgressDialog.createLoadingDialog(mContext, mContext.getResources().getString(R.string.loading));
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The listener is copied into each holder when the holder is created, so it must be set before
     * the RecyclerView creates its holders; holders made earlier keep the old value.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = mLayoutInflater.inflate(R.layout.item_talents_result_position, parent, false);
        // 实例化viewholder
        MyViewHolder viewHolder = new MyViewHolder(v, mOnItemClickListener);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row text comes straight from the bean getters, with no formatting.
        holder.tv_position.setText(listDate.get(position).getCarftType());
        holder.tv_plan_number.setText(listDate.get(position).getEmployNum());
        holder.tv_receive_number.setText(listDate.get(position).getCurrNum());
        //职位明细
        holder.ll_position.setOnClickListener(new OnClick(position));
        //已接纳人数
        holder.tv_receive_number.setOnClickListener(new OnClick(position));
        // Employ status "0" greys out both buttons and clears their listeners; any other value,
        // including null, shows them orange and makes them clickable.
        if (listDate.get(position).getEmploySts() != null) {
            if (listDate.get(position).getEmploySts().equals("0")) {
                holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg));
                holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg));
                // 回收复用的视图不保留其他条目的点击事件
                holder.tv_no_talk.setOnClickListener(null);
                holder.tv_talk.setOnClickListener(null);
            } else {
                holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
                holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
                //不聊了
                holder.tv_no_talk.setOnClickListener(new OnClick(position));
                //继续聊
                holder.tv_talk.setOnClickListener(new OnClick(position));
            }
        } else {
            holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
            holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
            //不聊了
            holder.tv_no_talk.setOnClickListener(new OnClick(position));
            //继续聊
            holder.tv_talk.setOnClickListener(new OnClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Whole-row taps go to the external listener with the holder's current adapter position. Child
     * views given an OnClick in onBindViewHolder handle their own taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll_position;
        TextView tv_position;
        TextView tv_plan_number;
        TextView tv_receive_number;
        TextView tv_no_talk;
        TextView tv_talk;
        LinearLayout ll_talk_view;
        OnItemClickListener mOnItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            ll_position = itemView.findViewById(R.id.ll_position);
            ll_talk_view = itemView.findViewById(R.id.ll_talk_view);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_plan_number = itemView.findViewById(R.id.tv_plan_number);
            tv_receive_number = itemView.findViewById(R.id.tv_receive_number);
            tv_no_talk = itemView.findViewById(R.id.tv_no_talk);
            tv_talk = itemView.findViewById(R.id.tv_talk);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; without one, row taps do nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * One click class serves all four tappable views and picks the action by view id. The row
     * index is fixed when the row is bound.
     */
    private class OnClick implements View.OnClickListener {
        int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // View ids not listed here fall through and do nothing.
            switch (view.getId()) {
                case R.id.ll_position:
                    intent = new Intent(mContext, PositionInformationActivity.class);
                    intent.putExtra("name", projectName);
                    // The detail and list screens both receive the project name and the position
                    // number as "id".
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_receive_number:
                    intent = new Intent(mContext, TalentGroupListActivity.class);
                    intent.putExtra("isEmploy", listDate.get(position).getEmploySts());
                    intent.putExtra("name", projectName);
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    LogUtil.e("info", "onClick: 打印当前的PositonsID：" + listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_no_talk:
                    intent = new Intent(mContext, TalkActivity.class);
                    // "type" "1" is the only difference between this TalkActivity launch and any
                    // other caller's; the position number goes as "id".
                    intent.putExtra("type", "1");
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_talk:
                    // Step one of keep-recruiting: fetch the "empnum" dictionary that supplies the
                    // headcount choices. This request carries no sign or token, unlike
                    // initAddTalk.
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        dialog.show();
                        map = new HashMap<>();
                        map.put("dict_type", "empnum");
                        OkHttp.postAsync(MyApplication.pathUrl + "/dict/query?", map, new OkHttp.DataCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    LogUtil.e("info", "onSuccess: 获取继续招聘人数：" + response);
                                    dialog.dismiss();
                                    // errCode 1 opens the picker, 10003 shows the message and logs
                                    // the user out through ScreenUtils, and any other code only
                                    // shows the message.
                                    NationBean bean = new Gson().fromJson(response, NationBean.class);
                                    if (bean.getErrCode() == 1) {
                                        mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "EmpNumber", "继续招聘人数");
                                        mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                        mChoosePopupWindow.getContentView().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mChoosePopupWindow.dismiss();
                                                // The chosen text becomes the "num" parameter, and
                                                // the position number comes from the row this
                                                // OnClick was bound to.
                                                initAddTalk(mChoosePopupWindow.getTextContent(), listDate.get(position).getPositionNo());
                                            }
                                        });

                                    } else if (bean.getErrCode() == 10003) {
                                        ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                                        ScreenUtils.initLogout(mContext);
                                    } else {
                                        ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Request request, IOException e) {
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
     * Step two of keep-recruiting: posts the chosen headcount for one position, using the network
     * check and no_wifi toast the same way as the dictionary request.
     */
    private void initAddTalk(String num, String positionNo) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("positionNo", positionNo);
            map.put("num", num);
            // The sign is computed while the map holds only positionNo and num, so the token added
            // on the next line is not part of the signed content. Reordering these puts would
            // change what is signed.
            map.put("sign", ParamSignUtil.sign(map));
            map.put("token", SharePreferenceUtil.getToken(mContext));
            OkHttp.postAsync(MyApplication.pathUrl + "/organPosition/continueEmploy?", map, new OkHttp.DataCallBack() {
                @Override
                public void onSuccess(String response) {
                    // Dismissed on both success and failure.
                    dialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        // getInt and getString throw JSONException when a key is missing; the
                        // catch below then only prints the trace and shows nothing.
                        int errCode = object.getInt("errCode");
                        String errMess = object.getString("errMess");
                        LogUtil.e("info", "onSuccess: 继续招聘：" + response);
                        if (errCode == 1) {
                            // Success is only broadcast as a "PositionTalk" event. This adapter
                            // does not change its own rows, so any refresh depends on subscribers.
                            eventBus = new MyEventBus();
                            eventBus.setType("PositionTalk");
                            EventBus.getDefault().post(eventBus);
                        } else {
                            ToastUtils.showPhone(mContext, errMess, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    dialog.dismiss();
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                }

            });
        } else {
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }
}

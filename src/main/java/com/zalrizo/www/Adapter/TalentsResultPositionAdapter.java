/*
 * Shows each recruitment position as a RecyclerView row with its craft type, planned count and
 * received count, and sends taps on the row's parts to different screens or network calls. Tapping
 * the position area opens PositionInformationActivity, and tapping the received count opens
 * TalentListActivity. The stop-recruiting button opens TalkActivity with type "1". The
 * continue-recruiting button runs two requests in sequence: it queries the "empnum" dictionary,
 * shows the returned options in a ChoosePopupWindow anchored to `home`, and on OK posts the chosen
 * number to /organPosition/continueEmploy. On success it broadcasts a MyEventBus of type
 * "PositionTalk". The loading dialog, the `map` of request parameters and the `intent` are fields
 * reused by every click.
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
import com.zalrizo.www.Activity.Ktalents.TalentListActivity;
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

public class TalentsResultPositionAdapter extends RecyclerView.Adapter<TalentsResultPositionAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list, which may be null; getItemCount reports 0 in that case instead of failing.
     */
    private List<TalentsResultBean.DataBean.OrganPositionVoBean> listDate;
    private OnItemClickListener mOnItemClickListener;
    private Intent intent;
    private String projectName;
    /**
     * Built once in the constructor and shared by all rows. It is shown before the dictionary
     * query and dismissed in whichever callback ends the request.
     */
    private Dialog dialog;
    /**
     * Replaced with a fresh HashMap before each request, so parameters from one call do not leak
     * into the next.
     */
    private Map<String, Object> map;
    /**
     * Kept in a field so the OK handler can dismiss it and read the chosen value.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    /**
     * Parent layout used only as the anchor when showing the count popup at the bottom of the
     * screen.
     */
    private LinearLayout home;
    private MyEventBus eventBus;

    /**
     * Resources are resolved here to build the loading dialog, so the context must already be
     * usable when the adapter is created.
     */
    public TalentsResultPositionAdapter(Context mContext, List<TalentsResultBean.DataBean.OrganPositionVoBean> organPositionVo, String projectName, LinearLayout home) {
        this.mContext = mContext;
        this.listDate = organPositionVo;
        this.projectName = projectName;
        this.home = home;
        this.dialog = ProgressDialog.createLoadingDialog(mContext, mContext.getResources().getString(R.string.loading));
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Must be called before rows are created: onCreateViewHolder hands the current value to each
     * new holder, and holders created earlier keep whatever listener they were given.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new TalentsResultPositionAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_talents_result_position, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_position.setText(listDate.get(position).getCarftType());
        holder.tv_plan_number.setText(listDate.get(position).getEmployNum());
        holder.tv_receive_number.setText(listDate.get(position).getCurrNum());
        // Each listener captures the position at bind time, and its switch on view id decides what
        // the click does.
        holder.ll_position.setOnClickListener(new OnClick(position));
        holder.tv_receive_number.setOnClickListener(new OnClick(position));
        // A null status is treated like any value other than "0". For example, "0" gives grey
        // buttons with no listeners, while "1" or null gives orange, clickable buttons.
        if (listDate.get(position).getEmploySts() != null) {
            if(listDate.get(position).getEmploySts().equals("0")){//招聘结束
                holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg));
                holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg));
                // Listeners are cleared explicitly because holders are recycled; a holder last
                // bound to an open position would otherwise keep working buttons on a closed one.
                holder.tv_no_talk.setOnClickListener(null);
                holder.tv_talk.setOnClickListener(null);
            }else{
                holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
                holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
                holder.tv_no_talk.setOnClickListener(new OnClick(position));
                holder.tv_talk.setOnClickListener(new OnClick(position));
            }
        } else { //继续招聘
            holder.tv_no_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
            holder.tv_talk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_bg));
            holder.tv_no_talk.setOnClickListener(new OnClick(position));
            holder.tv_talk.setOnClickListener(new OnClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Caches the row's child views once per holder so binding does not look them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;
        LinearLayout ll_position, ll_talk_view;
        TextView tv_position, tv_plan_number, tv_receive_number, tv_no_talk, tv_talk;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);

            this.mOnItemClickListener = onItemClickListener;
            // A whole-row tap reaches the external listener only where no child view with its own
            // listener takes the click first.
            itemView.setOnClickListener(this);
            //获取控件
            ll_position = itemView.findViewById(R.id.ll_position);
            ll_talk_view = itemView.findViewById(R.id.ll_talk_view);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_plan_number = itemView.findViewById(R.id.tv_plan_number);
            tv_receive_number = itemView.findViewById(R.id.tv_receive_number);
            tv_no_talk = itemView.findViewById(R.id.tv_no_talk);
            tv_talk = itemView.findViewById(R.id.tv_talk);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Uses the holder's current adapter position rather than the one captured at bind
                // time.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Sends the chosen count `num` for position `id`. It is reached only from the popup's OK
     * button.
     */
    private void initAddTalk(String num, final String id) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("positionNo", id);
            map.put("num", num);
            // The signature is computed over positionNo and num only; the token is added
            // afterwards, so it is not part of the signed parameters.
            map.put("sign", ParamSignUtil.sign(map));
            map.put("token", SharePreferenceUtil.getToken(mContext));
            OkHttp.postAsync(MyApplication.pathUrl + "/organPosition/continueEmploy?", map, new OkHttp.DataCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is dismissed here as well as in onFailure, so it ends whichever
                    // way the request finishes.
                    dialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(result);
                        int errCode = object.getInt("errCode");
                        String errMess = object.getString("errMess");
                        LogUtil.e("info", "onSuccess: 继续招聘：" + result);
                        // errCode 1 means success. Instead of updating this adapter directly, it
                        // posts a "PositionTalk" event so a subscriber elsewhere can refresh the
                        // list.
                        if (errCode == 1) {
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
            // Without a connection no request is sent and only the no-network toast appears.
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * One listener class serves four different views. The view id picks the action and `position`
     * picks the row in listDate.
     */
    private class OnClick implements View.OnClickListener {

        int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_position: //点击进入岗位详情
                    // Opens the position details, passing the project name and the position
                    // number.
                    intent = new Intent(mContext, PositionInformationActivity.class);
                    intent.putExtra("name", projectName);
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_receive_number: //已接单
                    intent = new Intent(mContext, TalentListActivity.class);
                    // Passes the raw status string, which may be null, so the talent list can tell
                    // whether recruiting has ended.
                    intent.putExtra("isEmploy", listDate.get(position).getEmploySts());
                    intent.putExtra("name", projectName);
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    LogUtil.e("info", "onClick: 打印当前的PositonsID：" + listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_no_talk://不再招聘
                    intent = new Intent(mContext, TalkActivity.class);
                    // Type "1" tells TalkActivity it was opened from the stop-recruiting button.
                    intent.putExtra("type", "1");
                    intent.putExtra("id", listDate.get(position).getPositionNo());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_talk://继续招聘
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The dialog is shown only after the connectivity check passes; with no
                        // network the request is skipped entirely.
                        dialog.show();
                        map = new HashMap<>();
                        // Asks the dictionary service for the "empnum" entries, which become the
                        // choices in the count popup.
                        map.put("dict_type", "empnum");
                        OkHttp.postAsync(MyApplication.pathUrl + "/dict/query?", map, new OkHttp.DataCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    LogUtil.e("info", "onSuccess: 获取继续招聘人数：" + result);
                                    dialog.dismiss();
                                    // Gson maps the whole response into NationBean; its data list
                                    // feeds the popup.
                                    NationBean bean = new Gson().fromJson(result, NationBean.class);
                                    if (bean.getErrCode() == 1) {
                                        mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "EmpNumber", "继续招聘人数");
                                        mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                        // The OK handler is attached after the popup is shown,
                                        // replacing whatever handler its layout had for tv_ok.
                                        mChoosePopupWindow.getContentView().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mChoosePopupWindow.dismiss();
                                                // The chosen text is read after dismiss, so the
                                                // popup must still hold its selection once it is
                                                // dismissed. The position number comes from the row
                                                // captured when the listener was bound.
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
                                // A transport failure is reported with the same no-network toast
                                // as having no connection at all.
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
}

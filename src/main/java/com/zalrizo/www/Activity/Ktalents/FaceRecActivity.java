/*
 * Runs a liveness face check, compares the best captured frame with a photo supplied by the
 * caller, and on a match submits real-name or company details chosen by the caller's type.
 * onCreate reads the type, the photo path and an UpdateTalentsBean from the intent.
 * onLivenessCompletion saves the best frame to a temp JPEG, match uploads both images, and
 * initDatePost dispatches to postPrsonalAuthentication, initAddInfo or a BusinessLicenseActivity
 * hand-off. The static map is shared by match, initAddInfo and postPrsonalAuthentication, and each
 * replaces it with a fresh HashMap before filling it. Successful submissions post a MyEventBus
 * event and call MyAppManager's exit() before finishing.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.OkHttp;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceRecActivity extends FaceLivenessActivity {

    private Context mContext;
    /**
     * Static, so it outlives any one instance; each request method reassigns it rather than
     * clearing it.
     */
    private static Map<String, Object> map;
    /**
     * Stays null until saveImage writes a file; a null here after a successful detection makes
     * onLivenessCompletion report failure.
     */
    private String bestImagePath;
    private String type;
    private Intent intent;
    private String path;
    /**
     * Holds the name, ID number and other details that are submitted after a match; it is read in
     * onCreate from the "data" extra.
     */
    private UpdateTalentsBean bean;
    private MyEventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = FaceRecActivity.this;
        // Added to MyAppManager's list; the success paths below call its exit() before finish().
        MyAppManager.getInstance().addActivity(this);
        type = getIntent().getStringExtra("type");
        path = getIntent().getStringExtra("path");
        bean = (UpdateTalentsBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // mIsCompletion is state inherited from the liveness screen. Only an OK status with it set
        // goes on to the comparison; any other non-timeout status gets no handling here beyond
        // super's.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            LogUtil.e("info", "onLivenessCompletion: 检测成功");
            saveImage(base64ImageMap);
            if (bestImagePath != null) {
                match(path, bestImagePath);
            } else {
                ToastUtils.showPhone(mContext, "人脸识别未通过", 3);
                finish();
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            LogUtil.e(TAG, "onLivenessCompletion: 活体检测  采集超时");
        }
    }

    /**
     * 人脸对比
     */
    public void match(String path, String bestImagePath) {
        // Uploads the captured frame as file1 and the caller's photo as file2, together with the
        // session token. Only errCode 1 counts as a match and leads to initDatePost; any other
        // code, unparsable JSON or a network failure toasts the failure and closes the screen.
        map = new HashMap<>();
        File captureFile = new File(bestImagePath);
        map.put("file1", captureFile);
        File givenFile = new File(path);
        map.put("file2", givenFile);
        map.put("token", SharePreferenceUtil.getToken(mContext));
        OkHttp.postFileAsync(MyApplication.pathUrl + "/ai/faceMatch?", map, new OkHttp.DataCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, "onSuccess: 打印认证结果：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int errCode = jsonObject.getInt("errCode");
                    if (errCode == 1) {
                        initDatePost();
                    } else {
                        ToastUtils.showPhone(mContext, "人脸识别未通过", 2);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showPhone(mContext, "人脸识别未通过", 3);
                    finish();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                ToastUtils.showPhone(mContext, "人脸识别未通过", 3);
                finish();
            }
        });
    }

    /**
     * 判断集合类型
     */
    private void initDatePost() {
        // Worked path: "SkilledWorker" shares the personal branch with the other two worker types.
        // "TalentsCompany" opens the business licence screen only when the stored company flag is
        // "1"; otherwise it submits through initAddInfo, as "TalentsTeamGroup" does. Any other
        // value does nothing and leaves the activity open.
        switch (type) {
            case "GeneralWorker":
            case "SkilledWorker":
            case "ManagerWorker":
                //个人实名认证
                postPrsonalAuthentication();
                break;
            case "TalentsCompany":
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                    // Passes the name and ID number as extras and finishes without posting an
                    // event or calling exit().
                    intent = new Intent(mContext, BusinessLicenseActivity.class);
                    intent.putExtra("name", bean.getTrueName());
                    intent.putExtra("idCard", bean.getIdCord());
                    startActivity(intent);
                    finish();
                } else {
                    initAddInfo();
                }
                break;
            case "TalentsTeamGroup":
                initAddInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 注册
     */
    private void initRegister() {
        // Posts an empty parameter map. On errCode 1 it sets the team flag to "1", posts
        // "IsTalentsRegisterAuthentication", updates the chat nickname and avatar from the intent
        // bean, and calls exit(). Code 10003 shows the message and calls initLogout, other codes
        // only show the message, and a network failure is ignored.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            HashMap<String, Object> params = new HashMap<>();
            OkHttp.postAsync(MyApplication.pathUrl + "/organResume/add?", params, new OkHttp.DataCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        LogUtil.e(TAG, "onSuccess: 注册成功：" + result);
                        RegisterBean bean = new Gson().fromJson(result, RegisterBean.class);
                        if (bean.getErrCode() == 1) {
                            SharePreferenceUtil.setIsRegTeam(mContext, "1");
                            eventBus = new MyEventBus();
                            eventBus.setType("IsTalentsRegisterAuthentication");
                            EventBus.getDefault().post(eventBus);
                            // The callback's local bean shadows the field, so
                            // FaceRecActivity.this.bean is needed to reach the intent data.
                            EaseUserDataUtils.getInstance().setMyNickName(FaceRecActivity.this.bean.getOrganNames());
                            EaseUserDataUtils.getInstance().setMyAvatar(FaceRecActivity.this.bean.getTelphone());
                            MyAppManager.getInstance().exit();
                            finish();
                        } else if (bean.getErrCode() == 10003) {
                            ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                            ScreenUtils.initLogout(mContext);
                        } else {
                            ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {

                }
            });
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    private void saveImage(HashMap<String, String> base64ImageMap) {
        // The key built here is "bestImage0", the first entry of the best-image set.
        String bestimage = base64ImageMap.get("bestImage" + 0);
        Bitmap bmp = FaceLivenessActivity.base64ToBitmap(bestimage);
        File file;
        try {
            // The frame is written as a JPEG at quality 80 into a temp file so it can be uploaded
            // as a File. On IOException the path is left unchanged, and the caller sees whatever
            // value it already held.
            file = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
            bestImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is ended in onPause; start and end calls are paired by this name.
        MobclickAgent.onPageStart("用人才—注册企业类型—人脸识别");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用人才—注册企业类型—人脸识别");
        MobclickAgent.onPause(this);
    }

    private void initAddInfo() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Submits the user number, true name and ID card, with url and organName left empty.
            // errCode 1 sets the team flag to "1", posts a "FaceRec" event and calls exit(). Code
            // 10003 shows the message and calls initLogout, other codes show the message, and a
            // request failure shows the no-network text.
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("url", "");
            map.put("trueName", bean.getTrueName());
            map.put("idcard", bean.getIdCord());
            map.put("organName", "");
            // The signature covers every entry above it, not the token put after it (as in every
            // signed request). Entries added after this line go out unsigned.
            map.put("sign", ParamSignUtil.sign(map));
            map.put("token", SharePreferenceUtil.getToken(mContext));
            // the session token is kept out of the log
            Map<String, Object> logged = new HashMap<>(map);
            logged.remove("token");
            LogUtil.e(TAG, "initDatePost: 打印当前的数据：" + logged);
            OkHttp.postAsync(MyApplication.pathUrl + "/organBase/addBussinessLicence?", map, new OkHttp.DataCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        LogUtil.e(TAG, "onSuccess: 添加成功：" + result);
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.getErrCode() == 1) {
                            SharePreferenceUtil.setIsRegTeam(mContext, "1");
                            eventBus = new MyEventBus();
                            eventBus.setType("FaceRec");
                            EventBus.getDefault().post(eventBus);
                            MyAppManager.getInstance().exit();
                            finish();
                        } else if (bean.getErrCode() == 10003) {
                            ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                            ScreenUtils.initLogout(mContext);
                        } else {
                            ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            });
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * 个人实名认证
     */
    public void postPrsonalAuthentication() {
        // Sends the user number, real name, ID card and token through postFileAsync, the same call
        // match uses for its files. Every outcome finishes the screen, but only errCode 1 calls
        // exit() and posts a "FaceRec" event. No message is shown on failure.
        map = new HashMap<>();
        map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
        map.put("realName", bean.getTrueName());
        map.put("idCard", bean.getIdCord());
        map.put("token", SharePreferenceUtil.getToken(mContext));
        OkHttp.postFileAsync(MyApplication.pathUrl + "/userBase/prsonalAuthentication?", map, new OkHttp.DataCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, "onSuccess: 打印认证结果：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int errCode = jsonObject.getInt("errCode");
                    if (errCode == 1) {
                        // Here exit() runs before the event is posted, the reverse of the order
                        // used in initAddInfo.
                        MyAppManager.getInstance().exit();
                        eventBus = new MyEventBus();
                        eventBus.setType("FaceRec");
                        EventBus.getDefault().post(eventBus);
                        finish();
                    } else {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                finish();
            }
        });
    }
}

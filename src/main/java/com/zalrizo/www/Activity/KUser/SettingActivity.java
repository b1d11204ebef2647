/*
 * Settings screen that shows the app version and current identity type and routes taps to identity
 * switching, logout, about, user agreement, phone change and the update check. An update check
 * goes through SettingPresenter, and its answer arrives in onDateGet. Depending on the response,
 * onDateGet reports that the app is current, shows an update popup, or compares version strings
 * and asks with a dialog. Confirming an update calls downFile, which shows a non-cancelable
 * progress dialog while DownloadUtil saves the APK to external storage. On success, install starts
 * the package installer only if the downloaded file's package name and signatures match the
 * installed app.
 */
package com.zalrizo.www.Activity.KUser;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.KRegister.SwitIdentityTypeActivity;
import com.zalrizo.www.Activity.WebViewActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.UpdatePopupWindows;
import com.zalrizo.www.Presenter.SettingPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DownloadUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.SystemUtil;
import com.zalrizo.www.Utils.ThreadUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.SettingView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_setting_version)
    TextView tv_version;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    /**
     * Used only by the user agreement branch of onClick.
     */
    private Intent intent;
    /**
     * Shared between downFile and its download callbacks, which check that it is still showing
     * before acting on it.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.home)
    LinearLayout llMain;

    @Override
    public int getRootViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tv_title.setText("设置");
        tv_version.setText(SystemUtil.getVerName(mContext));
        //身份切换显示
        String identity = SharePreferenceUtil.getIdentity(mContext);
        // Identity codes "1", "2" and "3" get labels; any other non-empty value leaves the text as
        // the layout set it.
        if(!TextUtils.isEmpty(identity)){
            switch (identity){
                case "1":
                    tv_work_type.setText("工人");
                    break;
                case "2":
                    tv_work_type.setText("班组");
                    break;
                case "3":
                    tv_work_type.setText("企业");
                    break;
            }
        }else {
            tv_work_type.setText("");
        }
    }


    @Override
    public String initViewName() {
        return "个人中心—设置";
    }

    @Override
    public void initPresenter() {
        mPresenter = new SettingPresenter();
    }


    @Override
    public void initData() {

    }

    /**
     * All seven views route here and are told apart by ID.
     */
    @OnClick({R.id.iv_left, R.id.tv_logout, R.id.tv_about, R.id.tv_agreement, R.id.tv_phone,R.id.ll_upgrade,R.id.ll_switchover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_switchover:
                startActivity(new Intent(mContext, SwitIdentityTypeActivity.class));
                break;
            case R.id.ll_upgrade:
                //软件升级
                if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                    // Sends the token plus a signature of an empty parameter map; the reply
                    // arrives in onDateGet.
                    mPresenter.setDateGet(SharePreferenceUtil.getToken(mContext),
                            ParamSignUtil.sign(new HashMap<String,String>()));
                }else {
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                }
                break;

            case R.id.tv_logout:
                //弹出对话框
                View v = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                LoginDialog runDialog = new LoginDialog(mContext, "确定退出登录", v, 1);
                runDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runDialog.dismiss();
                        ScreenUtils.initLogout(mContext);
                    }
                });
                runDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runDialog.dismiss();
                    }
                });
                runDialog.show();


                break;
            case R.id.tv_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.tv_agreement:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra(WebViewActivity.TEXT_SIZE, 250);
                // The agreement page lives under MyApplication.pathUrl, so it follows whatever
                // server base URL is set there.
                intent.putExtra("url", MyApplication.pathUrl + "/cloud/page.html");
                startActivity(intent);
                break;
            case R.id.tv_phone:
                startActivity(new Intent(mContext, ChangePhoneActivity.class));
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDateGet(final UpdateBean bean) {
        // Only errCode 1 with non-null data is acted on; any other response is ignored without
        // feedback.
        if(bean.getErrCode() ==1){
            if(bean.getData() !=null){
                final UpdateBean.DataBean beanInfo = bean.getData();
                // When the response carries a state, it decides the outcome: "1" means current and
                // any other value shows the popup; with no state, checkVersion compares the
                // version strings locally.
                if(!TextUtils.isEmpty(beanInfo.getState())){
                    if (beanInfo.getState().equals("1")){//当前是最新版本
                        ToastUtils.showPhone(mContext,"当前是最新版本",1);
                    }else {//有新版本
                        UpdatePopupWindows popupWindows = new UpdatePopupWindows(this,beanInfo.getMessageTitle(),beanInfo.getMessageBody());
                        popupWindows.showAtLocation(llMain, Gravity.CENTER, 0, 0);
                        popupWindows.setButtonClickListener(new UpdatePopupWindows.OnButtonClickListener() {
                            // Confirm downloads from the URL given in the response.
                            @Override
                            public void onConfirm() {
                                //更新下载
                                downFile(beanInfo.getUrl());
                            }

                            // Leaving has an effect only for state "3": it logs an analytics
                            // event, shuts down the shared thread pool, closes all activities and
                            // posts a Logout event; for any other state onOut does nothing.
                            @Override
                            public void onOut() {
                                //强制升级退出
                                if (beanInfo.getState().equals("3")){
                                    MobclickAgent.onEvent(SettingActivity.this, "home_job_hunting_exit");
                                    ThreadUtil.getPool().shutdown();//关闭线程池
                                    //退出登录，跳转到登录界面
                                    MyAppManager.getInstance().exitAll();
                                    MyEventBus eventBus = new MyEventBus();
                                    eventBus.setType("Logout");
                                    EventBus.getDefault().post(eventBus);
                                }
                            }
                        });
                    }
                }else {//检测是否有最新版本
                    // checkVersion returns true when the local version is at least the server's,
                    // so true means no update is offered.
                    if(checkVersion(bean.getData().getAppVersion(),SystemUtil.getVerName(mContext))){//当前是最新版本
                        ToastUtils.showPhone(mContext,"当前是最新版本",1);
                    }else {//有新版本
                        //弹出对话框
                        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                        LoginDialog runDialog = new LoginDialog(mContext, "发现新版本，是否更新?"+"\n"+"版本："+bean.getData().getAppVersion(), view, 1);
                        runDialog.setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runDialog.dismiss();
                                // This branch downloads from a fixed path on the server, not from
                                // the bean's url.
                                downFile(MyApplication.pathUrl + "/cloud/app.apk");
                            }
                        });
                        runDialog.setOnNegativeListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runDialog.dismiss();
                            }
                        });
                        runDialog.show();
                    }
                }
            }
        }
    }

    private void downFile(String url){
        // A new dialog is created on each call and replaces the field that the callbacks read.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);    // 设置ProgressDialog 风格为长进度条
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        // Not cancelable, so the dialog stays until the success or failure callback dismisses it.
        progressDialog.setCancelable(false);
        // 调用download()方法开始下载
        DownloadUtil.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), "zalrizo.apk", new DownloadUtil.OnDownloadListener() {
            @Override
            //下载成功
            public void onDownloadSuccess(File file) {
                //下载完成进行相关逻辑操作
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    install(SettingActivity.this,file);
                }

            }

            @Override
            //下载进度
            public void onDownloading(int progress) {
                //更新进度条
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The failure toast appears whether or not the dialog was still showing.
                ToastUtils.showPhone(mContext, "下载失败", 3);
            }
        });
    }

    //安装应用
    private void install(Context context, File file) {
        // Nothing happens for a missing file.
        if (file == null || !file.exists()) {
            return;
        }
        // Installation goes ahead only when the archive's package name and signing certificates
        // match this app.
        if (!isSameSigner(context, file)) {
            return;
        }
        //安装新apk 代码处理
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with authority packageName + ".provider" and a read grant are used; earlier versions
        // pass the file URI directly.
        if (Build.VERSION.SDK_INT >= 24) {//7.0需要
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        //判断是否有可处理安装的应用；如果没有不能进行安装
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns true only if the archive parses, declares this app's package name, and has a
     * signature set equal to the installed app's; missing or empty signatures on either side, or a
     * failed lookup, give false.
     */
    private boolean isSameSigner(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so the order of signatures does not matter.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     *版本号比较
     * @param serverVersion 服务器版本号
     * @param localVersion 本地版本号
     * @return true(是最新版本)
     */
    private boolean checkVersion(String serverVersion,String localVersion){
        // Empty input gives false, which onDateGet treats as a newer version being available.
        if(TextUtils.isEmpty(serverVersion)||TextUtils.isEmpty(localVersion)){
            return false;
        }else {
            // The parts between the dots are compared in turn as numbers, so "1.10" is after "1.9";
            // a missing or non-numeric part counts as 0. Equal versions count as up to date.
            String[] serVer = serverVersion.split("\\.");
            String[] cuVer = localVersion.split("\\.");
            // Example: server "2.0.1" and local "2.0" agree at parts 0 and 1, but at part 2 the
            // local side counts as 0 against the server's 1, so false is returned and an update is
            // offered.
            for(int i=0;i<Math.max(serVer.length,cuVer.length);i++){
                int serverVersionNo = i<serVer.length&&serVer[i].matches("\\d+") ? Integer.parseInt(serVer[i]) : 0;
                int localVersionNo = i<cuVer.length&&cuVer[i].matches("\\d+") ? Integer.parseInt(cuVer[i]) : 0;
                // The first differing part decides; later parts are never looked at.
                if(localVersionNo!=serverVersionNo){
                    return localVersionNo>serverVersionNo;
                }
            }
            //本地版本号不低于服务器版本号
            return true;

        }
    }
}

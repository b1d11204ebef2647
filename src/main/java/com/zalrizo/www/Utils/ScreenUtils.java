/*
 * Static helpers for one Android app. They decode images, upload a file to object storage with
 * temporary credentials and announce the resulting URL on the EventBus default bus, sign in to and
 * out of the chat SDK, open image pickers, size views from the screen width, set the app icon
 * badge, supply chat notification text, format price differences, show a settings prompt and build
 * a request signature. State is shared only through outside holders: SharePreferenceUtil values,
 * MyApplication static fields, the EMClient singleton and the EventBus default bus. The chat login
 * flag set by loginWinXin is put back to 0 by initLogout and clearCache, and an upload's result
 * reaches callers later, as an event rather than a return value.
 */
package com.zalrizo.www.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Activity.KMessage.ChatActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.ChanneInfolBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 项目公共方法类，用于写第三方集成的公共方法或者个人习惯出发的项目工具集。
 * </p>
 */
public class ScreenUtils {

    /**
     * Throwing here means the class cannot be instantiated, even through reflection, so every
     * member is used statically.
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * >>>Uri转换成bitmap
     **/
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        // Stays null when the URI cannot be opened (FileNotFoundException is caught and printed)
        // or when BitmapFactory cannot decode the bytes, so callers must check for null.
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released whether decoding worked or not; a
            // failure while closing is only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * ********************************************************************
     * >>>阿里云>>>
     **/
    public static void setOSSDate(final Context mContext, UploadBean uploadBean,
                                  final String type, final String filePath) {
        // One timestamp is taken up front so that the key rebuilt in onSuccess names the same
        // object as the request. For example, type "a/", user number "42" and time 1000 give the
        // key "a/42/1000.jpeg".
        final long uploadTime = System.currentTimeMillis(); // 获取此时的时间戳
        // 使用STS临时凭证授权
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                uploadBean.getData().getAccessKeyId(), uploadBean.getData().getAccessKeySecret(),
                uploadBean.getData().getToken());
        // 端点取自服务器地址的设置。端点是 IP 时 SDK 以 ipWithHeader 作 Host 头、路径以 "//" 开头，
        // 这时经同一地址以完整 URL 发出（HTTP 代理的请求形式）
        Uri server = Uri.parse(MyApplication.pathUrl);
        ClientConfiguration conf = new ClientConfiguration();
        try {
            // Any exception from the IP check or the setters is printed, and the upload then goes
            // on with whatever of the configuration was set before it.
            if (OSSUtils.isValidateIP(server.getHost())) {
                conf.setIpWithHeader(server.getHost());
                conf.setProxyHost(server.getHost());
                // Uri.getPort returns -1 when the address names no port.
                conf.setProxyPort(server.getPort());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client is built with the application context, so it does not hold on to the calling
        // screen.
        OSS oss = new OSSClient(mContext.getApplicationContext(), MyApplication.pathUrl,
                credentialProvider, conf);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("zalrizo", type + SharePreferenceUtil.getUserNo(mContext) + "/" + uploadTime + ".jpeg", filePath);
        // The call returns at once. The outcome is never returned to the caller; it arrives only
        // as the event posted in onSuccess.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Rebuilt from the same type, user number and timestamp as the request key above.
                String objectKey = type + SharePreferenceUtil.getUserNo(mContext) + "/" + uploadTime + ".jpeg";
                String url = "";
                try {
                    // If presigning throws, the event is still posted, with the URL left
                    // unchanged.
                    // SDK 拼的公开地址不带端点的端口，带端口时补回
                    url = oss.presignPublicObjectURL("zalrizo", objectKey)
                            .replaceFirst("//" + server.getHost() + "/", "//" + server.getEncodedAuthority() + "/");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.e("url", url);
                // Subscribers tell uploads apart by the type, which is the same prefix used in the
                // object key, and read the public URL from the event.
                MyEventBus myEventBus = new MyEventBus();
                myEventBus.setUrl(url);
                myEventBus.setType(type);
                EventBus.getDefault().post(myEventBus);
            }

            // No event is posted on failure, so subscribers waiting for the URL hear nothing; the
            // errors only go to the log.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
    /** ********************************************************************* **/

    /**
     * >>>处理"我的:右部是否显示\"橙色区\""
     **/
    public static void initRightShow(Context context, boolean isOpen, TextView textView) {
        // Orange marks the open state and BlackText3 the closed one; no other style is changed.
        if (isOpen) {
            textView.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.BlackText3));
        }
    }

    /**
     * >>>隐藏键盘
     **/
    public static void onHinddenMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so the view must be attached to a window; flag
        // 0 sets no hide options.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * >>>分享
     **/
    public static void share(final Context context) {
        // The context is cast to Activity, so a non-activity context throws ClassCastException.
        // The description text comes from the share_hide string resource.
        ShareUtils
                .getInstance((Activity) context)
                .shareWeb("不求人，上蝌蚪",
                        "http://assets.example/defaultHeadPic/logo_bottom.png",
                        context.getResources().getString(R.string.share_hide),//描述
                        "http://www.share.example:8899/app/index.html");
    }

    /**
     * >>>登录环信
     **/
    public static void loginWinXin(final Context mContext, String userNo, String pwd) {

        // Login runs asynchronously. On success, groups and conversations are loaded into the chat
        // client first, and only then is the stored flag set to 1. Any error sets the flag to 0,
        // and progress reports are ignored.
        EMClient.getInstance().login(userNo, pwd, new EMCallBack() {

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                SharePreferenceUtil.setIsLoginWeChatID(mContext, 1);
            }

            @Override
            public void onError(int code, String error) {
                SharePreferenceUtil.setIsLoginWeChatID(mContext, 0);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * >>>退出登录
     **/
    public static void initLogout(final Context context) {
        // Passing true asks the chat SDK to unbind the device's push token as it logs out. The
        // stored token, the chat login flag and the JiGuangAngle count are then cleared, and push
        // delivery is stopped before the login screen opens.
        EMClient.getInstance().logout(true);
        SharePreferenceUtil.setToken(context, "");
        SharePreferenceUtil.setIsLoginWeChatID(context, 0);
        SharePreferenceUtil.setJiGuangAngle(context, 0);
        JPushInterface.stopPush(context);
        // 跳转至登录界面
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        // exitAll runs after the login screen has been started. The "Logout" event is posted last,
        // so subscribers see it after the session state is already cleared.
        MyAppManager.getInstance().exitAll();
        MyEventBus myEventBus = new MyEventBus();
        myEventBus.setType("Logout");
        EventBus.getDefault().post(myEventBus);

    }

    /**
     * >>>清楚缓存
     **/
    public static void clearCache(final Context context) {
        // The same session reset as initLogout, but without opening the login screen, calling
        // exitAll or posting the "Logout" event.
        EMClient.getInstance().logout(true);
        SharePreferenceUtil.setToken(context, "");
        SharePreferenceUtil.setIsLoginWeChatID(context, 0);
        SharePreferenceUtil.setJiGuangAngle(context, 0);
        JPushInterface.stopPush(context);
    }

    /**
     * **********************************************************************
     * 图片选择
     **/
    public static void initImageChoose(Context context, int type, int check) {
        // The context must be an Activity because the picker returns its result through that
        // activity's onActivityResult.
        Activity activity = ((Activity) context);
        DisplayMetrics dm = SystemUtil.getDisplayMetrics(activity);
        int screenWidth = dm.widthPixels; // 当前像素宽
        // Height for a 538:310 frame scaled to the screen width; for example, a width of 1080
        // gives 1080*310/538 = 622 with integer division.
        int cropHeight = dm.widthPixels * 310 / 538; // 裁剪高度
        // Only types 1 to 4 open a picker; any other value falls through and does nothing.
        switch (type) {
            case 1://图片-剪切
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(单选) or MULTIPLE(多选)
                        .imageSpanCount(3)// 每行显示个数int
                        .previewImage(false)// 是否可预览图片true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪true or false
                        .withAspectRatio(1, 1)//裁剪的纵横比1:1
                        .enableCrop(true)// 是否裁剪true or false
                        .compress(true)// 是否压缩true or false
                        .scaleEnabled(false)//当前裁剪框是否可以调整大小
                        .showCropFrame(false)// 是否显示裁剪边框
                        .showCropGrid(false)// 是否显示裁剪矩阵
                        .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                        .rotateEnabled(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case 2://图片-剪切(正方形)
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(单选) or MULTIPLE(多选)
                        .imageSpanCount(3)// 每行显示个数int
                        .previewImage(false)// 是否可预览图片true or false
                        .circleDimmedLayer(false)//是否是圆形裁剪
                        .enableCrop(true)
                        .withAspectRatio(screenWidth, screenWidth)//裁剪的纵横比
                        .compress(true)
                        .scaleEnabled(false)//当前裁剪框是否可以调整大小
                        .showCropFrame(false)// 是否显示裁剪边框
                        .showCropGrid(false)// 是否显示裁剪矩阵
                        .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                        .rotateEnabled(false)
                        .isDragFrame(false)//是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case 3://图片-不剪切
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(单选) or MULTIPLE(多选)
                        .imageSpanCount(3)// 每行显示个数int
                        .previewImage(false)// 是否可预览图片true or false
                        .enableCrop(false)// 是否裁剪true or false
                        .compress(true)// 是否压缩true or false
                        .showCropFrame(false)// 是否显示裁剪边框
                        .showCropGrid(false)// 是否显示裁剪矩阵
                        .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                        .rotateEnabled(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case 4://图片-剪切   主营业务
                // Unlike the other crop modes, this one lets the user resize and rotate the crop
                // frame and shows the uCrop tool bar.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(单选) or MULTIPLE(多选)
                        .imageSpanCount(3)// 每行显示个数int
                        .previewImage(false)// 是否可预览图片true or false
                        .circleDimmedLayer(false)//是否是圆形裁剪
                        .enableCrop(true)
                        .withAspectRatio(screenWidth, cropHeight)//裁剪的纵横比
                        .compress(true)
                        .showCropFrame(false)// 是否显示裁剪边框
                        .showCropGrid(false)// 是否显示裁剪矩阵
                        .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                        .scaleEnabled(true)//当前裁剪框是否可以调整大小
                        .rotateEnabled(true)
                        .isDragFrame(false)//是否可拖动裁剪框
                        .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                        .forResult(check == 1 ? PictureConfig.CHOOSE_REQUEST : 909);//结果回调onActivityResult code
                break;
        }
    }

    /**
     * >>>首页第一个模块:viewPager+appBar背景图+appBar头像
     **/
    public static void initImageShow(ViewPager viewPager, Context context, ImageView img_show, String url) {
        // The ViewPager is optional, but img_show must not be null. Both are set to the full
        // screen width with a 3:8 height, for example 1080 wide gives 1080*3/8 = 405 high.
        if (viewPager != null) {
            ViewGroup.LayoutParams param_a = viewPager.getLayoutParams();
            param_a.width = SystemUtil.getDisplayMetrics((Activity) context).widthPixels;
            param_a.height = SystemUtil.getDisplayMetrics((Activity) context).widthPixels * 3 / 8;
            viewPager.setLayoutParams(param_a);
        }
        ViewGroup.LayoutParams param_b = img_show.getLayoutParams();
        param_b.width = SystemUtil.getDisplayMetrics((Activity) context).widthPixels;
        param_b.height = SystemUtil.getDisplayMetrics((Activity) context).widthPixels * 3 / 8;
        img_show.setLayoutParams(param_b);
        ImageLoaderHelper.glideRound(context, img_show, url);
    }


    /**
     * >>>图片-非剪切(可多选9张)
     **/
    public static void initImageMoreChoose(BaseActivity baseActivity, List<LocalMedia> localMediaList) {
        // Multi-select allows up to 9 images and pre-ticks the entries of localMediaList, so items
        // already chosen show as selected when the gallery reopens.
        PictureSelector.create(baseActivity).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.MULTIPLE).imageSpanCount(3).
                maxSelectNum(9).selectionMedia(localMediaList).withAspectRatio(1, 1).previewImage(false).
                enableCrop(false).compress(true).showCropFrame(false).showCropGrid(false).
                freeStyleCropEnabled(false).rotateEnabled(false).
                forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * >>>角标>>>
     **/
    public static void showAngle(Context context) {
        //小红点
        int angleNumber = EMClient.getInstance().chatManager().getUnreadMessageCount() + SharePreferenceUtil.getJiGuangAngle(context);
        // The badge counts unread chat messages plus the stored JiGuangAngle count, for example 3
        // + 2 = 5. A total of 0 or less removes the badge instead of showing a number.
        if (angleNumber > 0) {
            ShortcutBadger.applyCount(context, angleNumber);
        } else {
            ShortcutBadger.removeCount(context);
        }
    }

    /**
     * >>>滚动条>>>
     **/
    public static void showViewFlipper(Context context, ViewFlipper viewFlipper, List<PushBean.DataBean> dataBeanList) {
        // Views are added to whatever the flipper already holds, so calling this twice shows each
        // item twice. A single item is shown still, with tv_2 hidden and auto start off.
        if (dataBeanList.size() == 1) {
            View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_viewflipper, null);
            TextView tv_1 = view.findViewById(R.id.tv_1);
            TextView tv_2 = view.findViewById(R.id.tv_2);
            tv_2.setVisibility(View.GONE);
            tv_1.setGravity(Gravity.CENTER_VERTICAL); //也可以在xml中设置
            tv_1.setText(dataBeanList.get(0).getNewsDes());
            viewFlipper.addView(view);
            viewFlipper.setAutoStart(false);
        } else {
            // An empty list also takes this branch: nothing is added and flipping starts on an
            // empty flipper. With two or more items, every item becomes one page and flipping
            // starts.
            for (int i = 0; i < dataBeanList.size(); i++) {
                View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_viewflipper, null);
                TextView tv_1 = view.findViewById(R.id.tv_1);
                TextView tv_2 = view.findViewById(R.id.tv_2);
                tv_1.setText(dataBeanList.get(i).getNewsDes());
                viewFlipper.addView(view);
            }
            viewFlipper.startFlipping();
        }
    }

    /**
     * >>>打开单聊页面>>>
     **/
    public static Intent initChat(Context context, String userName, String nickName) {

        // Only builds the intent; the caller starts it. The value 1 is the chat type ChatActivity
        // receives, together with the peer id and the title.
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userName);
        bundle.putString("extra_title", nickName);
        bundle.putInt("chatType", 1);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * >>>清除通知栏消息>>>
     **/
    public static void clearNotificaiton(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not just chat ones.
        notificationManager.cancelAll();
    }

    /**
     * >>>显示新消息提醒>>>
     **/
    public static void showNewMessage(final Context mContext) {
        // Installs one provider on the shared notifier, which replaces any provider set before, so
        // it applies to all later chat notifications.
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //标题使用消息中的昵称
                try {
                    // isNickName is true when the attribute is empty, in which case the title is
                    // null; when reading the attribute throws, "" is returned instead.
                    boolean isNickName=TextUtils.isEmpty(message.getStringAttribute("nickName"));
                    return isNickName ? null : message.getStringAttribute("nickName");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                //设置小图标，这里为默认
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                String ticker = EaseCommonUtils.getMessageDigest(message, mContext);
                if (message.getType() == EMMessage.Type.TXT) {
                    // Replaces any two- or three-character token in square brackets, such as
                    // "[abc]", with "[表情]"; "[a]" and "[abcd]" stay as they are.
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                /** 昵称:内容 **/
                try {
                    // When the message has no "nickName" attribute, the sender's nickname from
                    // EaseUserDataUtils is used in the "name: text" line instead.
                    return message.getStringAttribute("nickName") + ": " + ticker;
                } catch (HyphenateException e) {
                    return EaseUserDataUtils.getInstance().getNickName(message.getFrom()) + ": " +ticker;
                }

            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                // The same bracket replacement as above, but here it is applied to every message
                // type, not only text; the sender and message counts are not used.
                String ticker = EaseCommonUtils.getMessageDigest(message, mContext).replaceAll("\\[.{2,3}\\]", "[表情]");
                return ticker;

            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                //设置点击通知栏跳转事件
                try {
                    // Tapping the notification opens a single chat with the sender. If the
                    // nickname attribute cannot be read, an empty title is passed.
                    return initChat(mContext, message.getFrom(), message.getStringAttribute("nickName"));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    return initChat(mContext, message.getFrom(), "");
                }


            }
        });
    }

    /**
     * >>>价差>>>去掉末尾多余的0
     **/
    public static String PriceSpread(String s1, String s2) {
        // Both inputs must parse as numbers: null or non-numeric text throws. Going through
        // Double.toString keeps BigDecimal from carrying the full binary expansion of the double.
        double d1 = Double.valueOf(s1).doubleValue();
        double d2 = Double.valueOf(s2).doubleValue();
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        String temp = String.valueOf((b1.subtract(b2)).doubleValue());
        // Trailing zeros are stripped, and toPlainString avoids exponent notation. For example,
        // "10.50" - "3.2" gives "7.3", and "100" - "0" gives 100.0, which strips to 1E+2 and
        // prints as "100".
        return new BigDecimal(temp).stripTrailingZeros().toPlainString();
    }

    /**
     * >>>显示权限>>>
     **/
    public static void showPermission(final Context mContext, String message) {
        // The context must be able to host a dialog, which means an activity. Cancel only closes
        // the dialog, and the positive button opens this app's details page in system settings.
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle(message);
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        normalDialog.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + mContext.getPackageName());
                        intent.setData(uri);
                        mContext.startActivity(intent);
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * >>>验证用户是否注册过>>>
     **/
    public static boolean checkUserTypeRegister(String isProvider, String isSupplier, String isServiceProvider) {
        // Flags are checked in order and the first one equal to "1" returns true; true comes back
        // if any of the three is "1". equals is called on each argument, so a null that is reached
        // throws NullPointerException.
        if (isProvider.equals("1")) {
            return true;//需求
        }
        if (isSupplier.equals("1")) {
            return true;//设备
        }
        if (isServiceProvider.equals("1")) {
            return true;//服务
        }
        return false;
    }

    /**
     * >>>签名>>>
     **/
    public static String getSignStr() {
        // Requires MyApplication's channel info to be set; the signature is built from its device,
        // app and location fields, with extendedData as an empty string.
        ChanneInfolBean channeInfolBean = MyApplication.getmChanneInfolBean();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", channeInfolBean.getUserId());//用户Id
        map.put("refereeCode", channeInfolBean.getRefereeCode());//推荐码
        map.put("devId", channeInfolBean.getDevId());//设备号
        map.put("operSystemType", channeInfolBean.getOperSystemType());//操作系统类型
        map.put("operSystemVersion", channeInfolBean.getOperSystemVersion());//操作系统版本
        map.put("appVersion", channeInfolBean.getAppVersion());//app版本
        map.put("devBrand", channeInfolBean.getDevBrand());//设备品牌
        map.put("screamWeidth", channeInfolBean.getScreamWeidth());//屏幕宽
        map.put("screamHight", channeInfolBean.getScreamHight());//屏幕高
        map.put("latitude", channeInfolBean.getLatitude());//经纬度
        map.put("ip", channeInfolBean.getIp());//ip
        map.put("extendedData", "");//扩展字段
        return ParamSignUtil.sign(map);
    }
}

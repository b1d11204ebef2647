/*
 * Stores the app's per-user settings and session values in one private SharedPreferences file
 * through paired static getters and setters, each pair bound to one key constant below. Every
 * accessor goes through getInstant, which opens the file on first use and keeps it in a static
 * field shared by all callers. Setters write with commit, so each call is saved to storage on the
 * calling thread before it returns. Getters return a fixed default when the key was never written,
 * and many yes/no states are kept as strings with "0" as the unset value.
 */
package com.zalrizo.www.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences数据管理
 */

public class SharePreferenceUtil {
    /**
     * Set lazily by getInstant and reused for the life of the process; because it is static, the
     * file opened on the first call serves every later call, whatever name that call passes.
     */
    private static SharedPreferences mShareP;
    /**
     * 用户编号
     */
    private final static String User_no = "user_no";

    /**
     * These strings are the key names written to storage; changing one leaves data saved under the
     * old key unreadable by the accessors.
     */
    private final static String Phone = "Phone";

    private final static String is_token = "Token";

    /**
     * 城市
     */
    private final static String City = "City";
    /**
     * 身份
     */
    private final static String identity_Id = "identity_id";
    /**
     * 是否第一次打开 默认 true
     */
    private final static String first_open = "first_open";
    /**
     * 是否为找活人员注册 默认 0 1 是
     */
    private final static String isRegWorker = "isRegWorker";
    /**
     * Used like the neighbouring flags: a string read back as "0" until setIsPrefectResume stores
     * something else.
     */
    private final static String isPrefectResume = "isPrefectResume";
    /**
     * 是否为找人团队注册 默认 0 1 是
     */
    private final static String isRegTeam = "isRegTeam";
    /**
     * 是否为注册公司注册 默认 0 1 是
     */
    private final static String isRegCompany = "isRegCompany";
    /**
     * 是否为注册公司认证 默认 0 1 是
     */
    private final static String isAuthCompany = "isAuthCompany";

    private final static String companyName = "companyName";

    private final static String IsLoginWeChatID = "IsLoginWeChatID";

    private final static String WeChatPsd = "WeChatPsd";

    private final static String WeChatID = "WeChatID";

    private final static String IsHopeProject = "IsHopeProject";
    //是否有收到的消息
    private final static String IsHaveReceiverMessage = "IsHaveReceiverMessage";

    private final static String JiGuangAngle = "JiGuangAngle";

    private final static String Amount = "Amount";

    /**
     * These four keys are written together only by setNikeNmaeAndPic and are each read back by
     * their own getter.
     */
    private final static String NikeNmae = "nine_name";

    private final static String NikeNmaePic = "nine_name_pic";
    private final static String NineNameComp = "nine_name_comp";

    private final static String NikeNmaePicComp = "nine_name_pic_comp";

    /** 用户维度信息，商家认证状态*/
    private final static String isBusLicAuthen = "isBusLicAuthen";

    /** 用户维度信息，商家认证状态说明*/
    private final static String AuthInstroduce = "AuthInstroduce";

    /** 用户维度信息，证件号信息*/
    private final static String IdCarStr = "IdCarStr";

    /** 用户维度信息，实名认证状态*/
    private final static String RealNameAuthStatus = "RealNameAuthStatus";

    /** 组织机构代码*/
    private final static String OrganNo = "organNoStr";

    /**
     * Opens the preferences with MODE_PRIVATE on the first call only; once mShareP is set, both
     * context and sp_name are ignored and the cached object is returned, even when a different
     * name is passed.
     */
    private static SharedPreferences getInstant(Context context,String sp_name) {
        if (mShareP == null) {
            mShareP = context.getSharedPreferences(sp_name,
                    context.MODE_PRIVATE);
        }

        return mShareP;

    }

    /**
     * 获取金额
     *
     * @param context
     * @return
     */
    public static String getAmount(Context context) {

        // The default is the string "0", not a number, so a caller that parses it gets zero before
        // any setAmount call.
        return getInstant(context,"TadpoleCloud").getString(Amount, "0");
    }

    public static void setAmount(Context context,String amount) {

        // commit blocks until the value is written and returns a success flag, which this method
        // and every setter below leave unused.
        getInstant(context,"TadpoleCloud").edit().putString(Amount,amount).commit();
    }

    /**
     * 获取极光角标
     *
     * @param context
     * @return
     */
    public static int getJiGuangAngle(Context context) {

        // Stored with putInt, so this key must not be written as another type elsewhere or getInt
        // throws ClassCastException.
        return getInstant(context,"TadpoleCloud").getInt(JiGuangAngle, 0);
    }

    public static void setJiGuangAngle(Context context,int jiGuangAngle) {

        // Overwrites the stored count; nothing is added here, so callers pass the full new value.
        getInstant(context,"TadpoleCloud").edit().putInt(JiGuangAngle,jiGuangAngle).commit();
    }
    /**
     * 是否有收到的消息
     *
     * @param context
     * @return
     */
    public static Boolean getIsHaveReceiverMessage(Context context) {

        // Returns a boxed Boolean that reads false until a setter stores true.
        return getInstant(context,"TadpoleCloud").getBoolean(IsHaveReceiverMessage, false);
    }

    /**
     * A null argument is unboxed for putBoolean and throws NullPointerException before anything is
     * written.
     */
    public static void setIsHaveReceiverMessage(Context context,Boolean isHaveReceiverMessage) {

        getInstant(context,"TadpoleCloud").edit().putBoolean(IsHaveReceiverMessage,isHaveReceiverMessage).commit();
    }
    public static String getIsHopeProject(Context context) {

        return getInstant(context,"TadpoleCloud").getString(IsHopeProject, "0");
    }

    public static void setIsHopeProject(Context context,String isHopeProject) {

        getInstant(context,"TadpoleCloud").edit().putString(IsHopeProject,isHopeProject).commit();
    }

    public static int getIsLoginWeChatID(Context context) {

        // Kept as an int defaulting to 0, unlike the string flags around it.
        return getInstant(context,"TadpoleCloud").getInt(IsLoginWeChatID, 0);
    }

    public static void setIsLoginWeChatID(Context context,int isLoginWeChatID) {

        getInstant(context,"TadpoleCloud").edit().putInt(IsLoginWeChatID,isLoginWeChatID).commit();
    }

    public static String getWeChatPsd(Context context) {

        // Reads as an empty string until setWeChatPsd stores a value.
        return getInstant(context,"TadpoleCloud").getString(WeChatPsd, "");
    }

    public static void setWeChatPsd(Context context,String weChatPsd) {

        getInstant(context,"TadpoleCloud").edit().putString(WeChatPsd,weChatPsd).commit();
    }

    public static String getWeChatID(Context context) {

        return getInstant(context,"TadpoleCloud").getString(WeChatID, "");
    }

    public static void setWeChatID(Context context,String weChatID) {

        getInstant(context,"TadpoleCloud").edit().putString(WeChatID,weChatID).commit();
    }

    public static String getCompanyName(Context context) {

        return getInstant(context,"TadpoleCloud").getString(companyName, "");
    }

    public static void setCompanyName(Context context, String name) {

        getInstant(context,"TadpoleCloud").edit().putString(companyName,name).commit();
    }
    /**
     * 获取手机号
     *
     * @param context
     * @return
     */
    public static String getPhone(Context context) {

        return getInstant(context,"TadpoleCloud").getString(Phone, "");
    }

    public static void setPhone(Context context, String phone) {

        getInstant(context,"TadpoleCloud").edit().putString(Phone,phone).commit();
    }

    /**
     * 是否为找活人员注册 默认 0
     *
     * @param context
     * @return
     */
    public static String getIsRegWorker(Context context) {

        // Returns "0" when the key is absent, so a missing value and a stored "0" look the same to
        // callers.
        return getInstant(context,"TadpoleCloud").getString(isRegWorker, "0");
    }

    /**
     * 是否为找活人员注册 默认 0
     *
     * @param context
     * @param regWorker
     */
    public static void setIsRegWorker(Context context, String regWorker) {

        // Stores whatever string is given; nothing here checks that it is "0" or "1".
        getInstant(context,"TadpoleCloud").edit().putString(isRegWorker, regWorker).commit();
    }
    /**
     * 是否完善简历 默认 0
     *
     * @param context
     * @return
     */
    public static String getIsPrefectResume(Context context) {

        return getInstant(context,"TadpoleCloud").getString(isPrefectResume, "0");
    }

    /**
     * 是否完善简历 默认 0
     *
     * @param context
     * @param prefectResume
     */
    public static void setIsPrefectResume(Context context, String prefectResume) {

        getInstant(context,"TadpoleCloud").edit().putString(isPrefectResume, prefectResume).commit();
    }

    /**
     * 是否为找人团队注册 默认 0
     *
     * @param context
     * @return
     */
    public static String getIsRegTeam(Context context) {

        return getInstant(context,"TadpoleCloud").getString(isRegTeam, "0");
    }

    /**
     * 是否为找人团队注册 默认 0
     *
     * @param context
     * @param regTeam
     */
    public static void setIsRegTeam(Context context, String regTeam) {

        getInstant(context,"TadpoleCloud").edit().putString(isRegTeam, regTeam).commit();
    }
    /**
     * 是否为注册公司注册 默认 0
     *
     * @param context
     * @return
     */
    public static String getIsRegCompany(Context context) {

        return getInstant(context,"TadpoleCloud").getString(isRegCompany, "0");
    }

    /**
     * 设置是否为注册公司注册
     *
     * @param context
     * @param regCompany
     */
    public static void setIsRegCompany(Context context, String regCompany) {

        getInstant(context,"TadpoleCloud").edit().putString(isRegCompany, regCompany).commit();
    }
    /**
     * 是否为注册公司认证 默认 0
     *
     * @param context
     * @return
     */
    public static String getIsAuthCompany(Context context) {

        return getInstant(context,"TadpoleCloud").getString(isAuthCompany, "0");
    }

    /**
     * 设置注册公司认证状态
     *
     * @param context
     * @param authCompany
     */
    public static void setIsAuthCompany(Context context, String authCompany) {

        getInstant(context,"TadpoleCloud").edit().putString(isAuthCompany, authCompany).commit();
    }

    /**
     * 用户的token唯一标识符
     *
     * @param context
     * @return
     */
    public static String getToken(Context context) {

        // An empty string is the only sign that no token has been stored; no separate absent state
        // is returned.
        return getInstant(context,"TadpoleCloud").getString(is_token, "");
    }

    /**
     * 用户的token唯一标识符
     *
     * @param context
     * @param token
     */
    public static void setToken(Context context, String token) {

        getInstant(context,"TadpoleCloud").edit().putString(is_token, token).commit();
    }

    /**
     * 获取用户最后定位城市
     *
     * @param context
     * @return
     */
    public static String getCity(Context context) {

        return getInstant(context,"TadpoleCloud").getString(City, "");
    }

    /**
     * 设置用户最后定位城市
     *
     * @param context
     * @param city
     */
    public static void setCity(Context context, String city) {

        getInstant(context,"TadpoleCloud").edit().putString(City, city).commit();
    }

    /**
     * 是否第一次打开 默认是true
     *
     * @param context
     * @return
     */
    public static boolean getFirstOpen(Context context) {

        // The only getter whose default is true: a fresh install reads true until
        // setFirstOpen(false) is committed.
        return getInstant(context,"TadpoleCloud").getBoolean(first_open, true);
    }

    /**
     * 设置是否第一次打开
     *
     * @param context
     * @param firstOpen
     */
    public static void setFirstOpen(Context context, boolean firstOpen) {

        getInstant(context,"TadpoleCloud").edit().putBoolean(first_open, firstOpen).commit();
    }

    /**
     * 获取用户编号
     *
     * @param context
     * @return
     */
    public static String getUserNo(Context context) {

        return getInstant(context,"TadpoleCloud").getString(User_no, "");
    }

    public static void setUserNo(Context context, String userNo) {

        getInstant(context,"TadpoleCloud").edit().putString(User_no, userNo).commit();
    }
    /**
     * 设置商家认证状态
     *
     * @param context
     * @param IsBusLicAuthen
     */
    public static void setIsBusLicAuthen(Context context, String IsBusLicAuthen) {

        getInstant(context,"TadpoleCloud").edit().putString(isBusLicAuthen, IsBusLicAuthen).commit();
    }

    /**
     * 获取商家认证状态
     *
     * @param context
     * @return
     */
    public static String getIsBusLicAuthen(Context context) {

        // Unlike the company flags, this status defaults to "" rather than "0", so an unset status
        // reads as an empty string.
        return getInstant(context,"TadpoleCloud").getString(isBusLicAuthen, "");
    }

    /**
     * 设置商家认证状态说明
     *
     * @param context
     * @param authIntroduce
     */
    public static void setAuthInstroduce(Context context, String authIntroduce) {

        getInstant(context,"TadpoleCloud").edit().putString(AuthInstroduce, authIntroduce).commit();
    }

    /**
     * 获取商家认证状态说明
     *
     * @param context
     * @return
     */
    public static String getAuthInstroduce(Context context) {

        return getInstant(context,"TadpoleCloud").getString(AuthInstroduce, "");
    }

    /**
     * 设置证件号信息
     *
     * @param context
     * @param idCard
     */
    public static void setIdCar(Context context, String idCard) {

        getInstant(context,"TadpoleCloud").edit().putString(IdCarStr, idCard).commit();
    }

    public static String getIdcar(Context context) {

        return getInstant(context,"TadpoleCloud").getString(IdCarStr, "");
    }

    public static void setRealNameAuthStatus(Context context, String realNameAuthStatus) {

        getInstant(context,"TadpoleCloud").edit().putString(RealNameAuthStatus, realNameAuthStatus).commit();
    }

    public static String getRealNameAuthStatus(Context context) {

        return getInstant(context,"TadpoleCloud").getString(RealNameAuthStatus, "");
    }

    /**
     * Each of the four values goes through its own edit and commit, so these are four separate
     * synchronous writes and a reader running between them can see new and old values mixed; a
     * null argument removes its key, as putString with null does in SharedPreferences.
     */
    public static void setNikeNmaeAndPic(Context context, String nickName, String NikeNmaePics, String NikeNmaeComp, String NikeNmaePicCom) {

        getInstant(context,"TadpoleCloud").edit().putString(NikeNmae, nickName).commit();
        getInstant(context,"TadpoleCloud").edit().putString(NikeNmaePic, NikeNmaePics).commit();
        // Read back by getNineNameComp under the NineNameComp key.
        getInstant(context,"TadpoleCloud").edit().putString(NineNameComp, NikeNmaeComp).commit();
        getInstant(context,"TadpoleCloud").edit().putString(NikeNmaePicComp, NikeNmaePicCom).commit();
    }

    public static String getNikeNmae(Context context) {

        return getInstant(context,"TadpoleCloud").getString(NikeNmae, "");
    }

    public static String getNikeNmaePic(Context context) {

        return getInstant(context,"TadpoleCloud").getString(NikeNmaePic, "");
    }
    public static String getNineNameComp(Context context) {

        return getInstant(context,"TadpoleCloud").getString(NineNameComp, "");
    }
    public static String getNikeNmaePicComp(Context context) {

        return getInstant(context,"TadpoleCloud").getString(NikeNmaePicComp, "");
    }
    public static void setOrganNo(Context context, String organNo) {

        getInstant(context,"TadpoleCloud").edit().putString(OrganNo, organNo).commit();
    }

    /**
     * The getter name differs from setOrganNo, but both read and write the OrganNo key.
     */
    public static String getOrganNoStr(Context context) {

        return getInstant(context,"TadpoleCloud").getString(OrganNo, "");
    }

    public static void setIdentity(Context context, String identity) {

        // getIdentity returns "" for this key until a value is set here.
        getInstant(context,"TadpoleCloud").edit().putString(identity_Id, identity).commit();
    }

    public static String getIdentity(Context context) {

        return getInstant(context,"TadpoleCloud").getString(identity_Id, "");
    }
}

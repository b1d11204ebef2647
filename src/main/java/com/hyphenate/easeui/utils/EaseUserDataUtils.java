/*
 * Keeps chat profile strings (service contact, base URL, own and other users' nicknames and
 * avatars, company name and logo) in the single SharedPreferences file "ease_user_data". The
 * static init opens that file once into the shared static field. The singleton's getters and
 * setters read and write through it. init must therefore run before any accessor, or mShareP is
 * still null and every call throws a NullPointerException.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class EaseUserDataUtils {
    /**
     * Static and shared by every call; the singleton instance holds no state of its own.
     */
    private static SharedPreferences mShareP;
    private static String SP_NAME = "ease_user_data";
    private static String KEFU = "KeFu";
    private static String BASE_URL = "base_url";
    private static String NickName = "nickName_";
    private static String Avatar = "avatar_";
    private static String CompanyName = "CompanyName";
    private static String CompanyLogo = "CompanyLogo";
    private static final String JiGuangAngle = "JiGuangAngle";

    private static final EaseUserDataUtils  EASE_USER_DATA_UTILS = new EaseUserDataUtils();

    /**
     * Only the first call opens the file (mode 0, private); the Context of any later call is
     * ignored.
     */
    public static void init(Context context){
        if (mShareP == null){
            mShareP =  context.getSharedPreferences(SP_NAME,0);
        }
    }

    public static EaseUserDataUtils getInstance(){
       return EASE_USER_DATA_UTILS;
    }

    /**
     * 客服
     * @param kefu
     */
    public void setKeFu(String kefu){
        // apply() commits in memory at once and writes to disk in the background, so a following
        // getKeFu already sees the new value.
        mShareP.edit().putString(KEFU,kefu).apply();
    }
    public String getKeFu(){
        // Like every string getter here, returns "" when the key was never stored.
        return mShareP.getString(KEFU,"");
    }

    /**
     * 读取已保存的 JiGuangAngle 值
     */
    public static int getJiGuangAngle(Context context){
        // Reads from the already-opened file, not from the given context; returns 0 if the key is
        // absent.
        return mShareP.getInt(JiGuangAngle,0);
    }

    /**
     * BASE_url
     * @param baseUrl
     */
    public void setBaseUrl(String baseUrl){
        mShareP.edit().putString(BASE_URL,baseUrl).apply();
    }
    public String getBaseUrl(){
        return mShareP.getString(BASE_URL,"");
    }

    /**
     * 我的昵称
     * @param nickName
     */
    public void setMyNickName(String nickName){
        // Own nickname uses the bare prefix "nickName_" as key, so it cannot collide with a
        // per-user key.
        mShareP.edit().putString(NickName,nickName).apply();
    }
    public String getMyNickName(){
        return mShareP.getString(NickName,"");
    }

    /**
     * 我的avatar
     * @param avatar
     */
    public void setMyAvatar(String avatar){
        mShareP.edit().putString(Avatar,avatar).apply();
    }
    public String getMyAvatar(){
        return mShareP.getString(Avatar,"");
    }

    /**
     * 公司名称
     * @param name
     */
    public void setCompanyName(String name){
        mShareP.edit().putString(CompanyName,name).apply();
    }
    public String getCompanyName(){
        return mShareP.getString(CompanyName,"");
    }

    /**
     * 公司logo
     * @param companyLogo
     */
    public void setCompanyLogo(String companyLogo){
        mShareP.edit().putString(CompanyLogo,companyLogo).apply();
    }
    public String getCompanyLogo(){
        return mShareP.getString(CompanyLogo,"");
    }


    /**
     * 对方昵称
     * @param nickName
     */
    public void setNickName(String userId,String nickName){
        // Key is prefix + "_" + userId, so user "42" is stored under "nickName__42" (double
        // underscore, since the prefix already ends in one).
        mShareP.edit().putString(NickName+"_"+userId,nickName).apply();
    }
    public String getNickName(String userId){
        return mShareP.getString(NickName+"_"+userId,"");
    }

    /**
     * 对方avatar
     * @param avatar
     */
    public void setAvatar(String userId,String avatar){
        mShareP.edit().putString(Avatar+"_"+userId,avatar).apply();
    }
    public String getAvatar(String userId){
        return mShareP.getString(Avatar+"_"+userId,"");
    }
}

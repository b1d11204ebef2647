/*
 * Holds device and client details (device id, system type and version, app version, brand, screen
 * size), plus location, IP, user id and a referee code, all as Strings. Every getter passes its
 * field through StringUtil.isChechNull instead of returning it directly, while every setter stores
 * the raw argument. What a getter yields is therefore that helper's result for the stored value,
 * not necessarily the value that was set.
 */
package com.zalrizo.www.Bean;

import com.zalrizo.www.Utils.Image.StringUtil;

public class ChanneInfolBean {
    /**
     * Fields have no access modifier, so classes in the same package can read the raw values
     * directly and skip the StringUtil.isChechNull step that the getters apply.
     */
    String userId;
    String latitude;
    String ip;

    public String getDevId() {
        return StringUtil.isChechNull(devId);
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getOperSystemType() {
        return StringUtil.isChechNull(operSystemType);
    }

    public void setOperSystemType(String operSystemType) {
        this.operSystemType = operSystemType;
    }

    public String getOperSystemVersion() {
        return StringUtil.isChechNull(operSystemVersion);
    }

    public void setOperSystemVersion(String operSystemVersion) {
        this.operSystemVersion = operSystemVersion;
    }

    public String getAppVersion() {
        return StringUtil.isChechNull(appVersion);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevBrand() {
        return StringUtil.isChechNull(devBrand);
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getScreamWeidth() {
        return StringUtil.isChechNull(screamWeidth);
    }

    public void setScreamWeidth(String screamWeidth) {
        this.screamWeidth = screamWeidth;
    }

    public String getScreamHight() {
        return StringUtil.isChechNull(screamHight);
    }

    public void setScreamHight(String screamHight) {
        this.screamHight = screamHight;
    }

    /**
     * These fields are declared below the accessors that use them; Java allows this, and the
     * grouping has no effect on behaviour.
     */
    String devId;
    String operSystemType;
    String operSystemVersion;
    String appVersion;
    String devBrand;
    String screamWeidth;
    String screamHight;
    String refereeCode;

    public String getLatitude() {
        return StringUtil.isChechNull(latitude);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return StringUtil.isChechNull(ip);
    }

    public String getRefereeCode() {
        return StringUtil.isChechNull(refereeCode);
    }

    public void setRefereeCode(String refereeCode) {
        this.refereeCode = refereeCode;
    }

    public String getUserId() {
        return StringUtil.isChechNull(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

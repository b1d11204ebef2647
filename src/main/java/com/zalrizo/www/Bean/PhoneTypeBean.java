/*
 * Groups descriptive text about a device and the app running on it into one mutable holder; every
 * getter returns its field unchanged and every setter overwrites it, with no validation, parsing
 * or defaults, so a field read before it is set comes back null.
 */
package com.zalrizo.www.Bean;

public class PhoneTypeBean {

    //设备id
    String devId;
    //		设备系统类型
    String operSystemType;
//    设备系统版本
    String operSystemVersion;
//    APP版本编号
    String appVersion;
//    设备品牌型号
    String devBrand;
//    设备屏幕宽度
    String screamWeidth;
//    设备屏幕高度
    String screamHight;
//    定位
    String latitude;

    String ip;
    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getOperSystemType() {
        return operSystemType;
    }

    public void setOperSystemType(String operSystemType) {
        this.operSystemType = operSystemType;
    }

    public String getOperSystemVersion() {
        return operSystemVersion;
    }

    public void setOperSystemVersion(String operSystemVersion) {
        this.operSystemVersion = operSystemVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getScreamWeidth() {
        return screamWeidth;
    }

    public void setScreamWeidth(String screamWeidth) {
        this.screamWeidth = screamWeidth;
    }

    public String getScreamHight() {
        return screamHight;
    }

    public void setScreamHight(String screamHight) {
        this.screamHight = screamHight;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}

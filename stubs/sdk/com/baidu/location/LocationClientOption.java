// Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry): the settings the
// stand-in LocationClient reads.
package com.baidu.location;

public class LocationClientOption {

    /** 定位模式 */
    public enum LocationMode {
        /** 高精度：使用所有可用的定位来源 */
        Hight_Accuracy
    }

    boolean openGps;
    /**
     * Kept as given. The stand-in reports the device's coordinates as Android gives them and does not convert
     * them into another coordinate system.
     */
    String coorType;
    boolean isNeedAddress;
    /** Milliseconds between fixes while started; below 1000 means one fix per start or request. */
    int scanSpan;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    /** false leaves the GPS provider out. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** true asks a Geocoder for province, city and district. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}

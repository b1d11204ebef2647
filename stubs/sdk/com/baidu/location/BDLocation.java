// Stand-in for the Baidu location SDK's BDLocation (not served by any registry): one fix, built by the
// stand-in LocationClient from Android's last known location. Province, city and district are "" unless a
// Geocoder gave them.
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String province = "";
    String city = "";
    String district = "";

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 省 */
    public String getProvince() {
        return province;
    }

    /** 市 */
    public String getCity() {
        return city;
    }

    /** 区/县 */
    public String getDistrict() {
        return district;
    }
}

/*
 * Gathers device and app details: a name-based UUID built from build fields plus ANDROID_ID, the
 * OS and app versions, the brand, display metrics, the local IPv4 address and a channel name from
 * manifest meta-data. Each method stands alone and reads system services or PackageManager through
 * the given Context, except getUUid, which uses the MyApplication instance. Failures in the
 * version, IP and channel lookups return an empty string instead of throwing.
 */
package com.zalrizo.www.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zalrizo.www.MyApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.UUID;

/**
 * 设备与应用信息（渠道信息、设备信息上报用）
 */
public class SystemUtil {

    /**
     * 友盟渠道名在 AndroidManifest 里的 meta-data 名称
     */
    private static final String UMENG_CHANNEL = "UMENG_CHANNEL";

    /**
     * 设备唯一标识：由设备的硬件信息和 ANDROID_ID 算出的 UUID，同一台设备每次得到的值相同
     */
    public static String getUUid() {
        // Fields are joined with | so neighbouring values cannot run together; e.g. BRAND "ab"
        // with DEVICE "c" differs from "a" with "bc".
        StringBuilder sb = new StringBuilder();
        sb.append(Build.BOARD).append('|')
                .append(Build.BRAND).append('|')
                .append(Build.DEVICE).append('|')
                .append(Build.HARDWARE).append('|')
                .append(Build.MANUFACTURER).append('|')
                .append(Build.MODEL).append('|')
                .append(Build.PRODUCT).append('|')
                .append(Build.FINGERPRINT);
        // Without the application instance, or when ANDROID_ID is null, the input is made of build
        // fields only, so the result then depends only on model and build data.
        MyApplication application = MyApplication.getInstance();
        if (application != null) {
            String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null) {
                sb.append('|').append(androidId);
            }
        }
        // nameUUIDFromBytes hashes the string with MD5 into a version 3 UUID, whose text form has
        // 36 characters.
        return UUID.nameUUIDFromBytes(sb.toString().getBytes(Charset.forName("UTF-8"))).toString();
    }

    /**
     * 系统版本号，如 "9"
     */
    public static String getSystemVersion() {
        // Returns a release string, not an API level number.
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用版本名，如 "1.0"；取不到时返回 ""
     */
    public static String getVerName(Context context) {
        try {
            // Flag 0 requests no extra package data, since only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest omits it, so null is mapped to "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 屏幕尺寸（px）
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // Falls back to the resources' metrics when the service lookup returns null.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        } else {
            // setTo copies the values, so changing dm does not change the resources' own metrics.
            dm.setTo(context.getResources().getDisplayMetrics());
        }
        return dm;
    }

    /**
     * 本机 IP：连着 WiFi 时取 WiFi 分到的地址，否则取第一个非回环的 IPv4 地址；都没有时返回 ""
     */
    public static String getIPAddress(Context context) {
        // The application context keeps an activity out of the system service lookup.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected WiFi network takes the WifiManager path; mobile data or no network goes
        // straight to the interface scan.
        if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // 0 means no address has been assigned, and the code then falls through to the
                // interface scan.
                int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
                if (ip != 0) {
                    //WifiInfo 的地址是小端序
                    return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
                }
            }
        }
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when no interfaces exist, which is why it is
            // checked here.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // The first non-loopback IPv4 address in enumeration order is returned, and
                    // IPv6 and 127.x addresses are skipped; the order comes from the system, not
                    // from the interface type.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The failure is only logged, and the method then returns "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 友盟渠道名（AndroidManifest 的 meta-data UMENG_CHANNEL），没有配置时返回 ""
     */
    public static String getUmengChanel(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                Object channel = appInfo.metaData.get(UMENG_CHANNEL);
                if (channel != null) {
                    // String.valueOf also handles numeric channel values, which manifest meta-data
                    // stores as Integer rather than String.
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}

// Stand-in for the Baidu location SDK's LocationClient (not served by any registry): while started it reports
// the device's newest last known location from Android's LocationManager (over the enabled providers) to the
// registered listeners on the main thread, once at start() and on requestLocation(), then every scan span.
// Nothing is reported while no provider knows a location (or the location permission is missing).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            report();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** 开始定位 */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(reportTask);
    }

    /** 停止定位 */
    public void stop() {
        started = false;
        handler.removeCallbacks(reportTask);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; does nothing unless started. */
    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.removeCallbacks(reportTask);
        handler.post(reportTask);
    }

    private void report() {
        Location last = lastKnownLocation();
        if (last == null) {
            return;
        }
        BDLocation location = new BDLocation(last.getLatitude(), last.getLongitude());
        if (option.isNeedAddress) {
            fillAddress(location);
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    /** The newest fix that any enabled provider holds. */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                // Only cached fixes are read and no provider is asked for a new one, so a device
                // holding no fix reports nothing. The Baidu SDK runs its own positioning instead.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // 没有定位权限：跳过这个来源
            }
        }
        return best;
    }

    private void fillAddress(BDLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            // Addresses come from Android's Geocoder, which may be absent or fail and leave the
            // fields empty. The Baidu SDK resolves addresses through its own service.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            location.province = nonNull(address.getAdminArea());
            location.city = nonNull(address.getLocality());
            location.district = nonNull(address.getSubLocality());
        } catch (IOException | IllegalArgumentException e) {
            // 无法解析地址：省市区保持为空
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}

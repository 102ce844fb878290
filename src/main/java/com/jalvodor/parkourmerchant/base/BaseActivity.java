/*
 * Supplies the shared setup of the app's activities: onCreate registers the screen with
 * AppManager, sets the subclass's layout and then calls initData, and onDestroy unregisters the
 * screen. requestRuntimePermison and onRequestPermissionsResult work as a pair through one stored
 * listener and one request code. locationInfo picks the newest last-known fix, looks up its
 * country, stores both in shared preferences and then calls back.
 */
package com.jalvodor.parkourmerchant.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of the app's screens: sets the layout, then initData(); keeps AppManager's list of screens;
 * network, runtime-permission and location helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The request code shared by every permission request from this class; results that carry
     * another code are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    /**
     * Holds only the listener of the latest request. A second request made before the first one is
     * answered replaces it, so the first listener never gets a result.
     */
    private PermissonListener permissonListener;

    protected abstract int getContentViewResId();

    protected abstract void initData();

    /** Called back once the phone's last location has been stored. */
    public interface LocaCallBack {
        void locationData(double latitude, double longitude);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // The layout is set before initData so that subclasses can bind and use views there.
        setContentView(getContentViewResId());
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public boolean isNetWork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Reports onGranted when all are granted, else asks for the rest and reports the refused ones. */
    public void requestRuntimePermison(String[] permissions, PermissonListener listener) {
        permissonListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Also drops duplicates, so a permission listed twice is requested only once.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        // When nothing is missing, including when the array is empty, onGranted runs at once and
        // no system dialog appears.
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissonListener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied, as when an interrupted
            // request returns an empty grantResults.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissonListener.onGranted();
        } else {
            permissonListener.onDenide(denied);
        }
    }

    /**
     * Stores the phone's last known location as "locationdata" ("lng,lat") and its country's
     * English name as "userlocationcountry", then calls back; nothing happens without a location.
     */
    protected void locationInfo(LocaCallBack callBack) {
        Location location = null;
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are checked, and the most recent fix by getTime wins: a GPS
            // fix 5 minutes old beats a network fix 20 minutes old.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (location == null) return;
        String country = "";
        try {
            // Asks for one address in English, so the stored country name is English whatever the
            // phone's language.
            List<Address> addresses = new Geocoder(this, Locale.ENGLISH)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryName() != null) {
                country = addresses.get(0).getCountryName();
            }
        } catch (Exception ignored) {
            // no geocoder on this phone: the country stays unknown
        }
        // Longitude comes first: longitude 104.06 and latitude 30.67 are stored as "104.06,30.67",
        // while the callback below takes latitude first.
        BaseApplication.getSharedHelper().setValue("locationdata", location.getLongitude() + "," + location.getLatitude());
        // An empty string is stored when geocoding failed or returned no country.
        BaseApplication.getSharedHelper().setValue("userlocationcountry", country);
        if (callBack != null) {
            callBack.locationData(location.getLatitude(), location.getLongitude());
        }
    }
}

/*
 * Logs GPS fixes for as long as the service lives: onCreate registers the listener and onDestroy
 * removes that same instance, so updates stop with the service.
 */
package com.lantevio.wifihotspot.backgroind_services;

import android.app.Service;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

/**
 * Logs the device's GPS location while it runs.
 */
public class BackgroundLocationService extends Service {

    private final LocationListener listener = location -> Log.i("BackgroundLocation", location.toString());

    @Override
    public void onCreate() {
        // Asks for a fix at most every 60000 ms, with no minimum distance between fixes.
        getSystemService(LocationManager.class).requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 60000, 0, listener);
    }

    @Override
    public void onDestroy() {
        getSystemService(LocationManager.class).removeUpdates(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Lets the web layer start or stop BackgroundLocationService and records the chosen state as a
 * boolean flag in private shared preferences. execute matches the action string, changes the
 * service, writes the flag with apply and reports success; anything else reports an error.
 */
package com.lantevio.wifihotspot.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lantevio.wifihotspot.backgroind_services.BackgroundLocationService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class LocationPlugin extends CordovaPlugin {

    public static final String ACTION_ENABLE_SERVICE = "enableService";
    public static final String ACTION_DISABLE_SERVICE = "disableService";
    /**
     * Name of the preferences file that holds the is_notification_service_enabled flag.
     */
    public static final String NOTIFICATIONPREF = "notification_params";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Stays false for unrecognised actions and when an exception is caught.
        boolean result = false;
        SharedPreferences prefs = cordova.getActivity().getSharedPreferences(
                NOTIFICATIONPREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        try {
            if (ACTION_ENABLE_SERVICE.equals(action)) {

                Intent serviceIntent = new Intent(cordova.getActivity(), BackgroundLocationService.class);
                cordova.getActivity().getBaseContext().startService(serviceIntent);

                // Written only after startService returns, so a thrown exception leaves the stored
                // flag unchanged.
                editor.putBoolean("is_notification_service_enabled", true);
                editor.apply();

                callbackContext.success();
                result = true;
            } else if (ACTION_DISABLE_SERVICE.equals(action)) {

                Intent serviceIntent = new Intent(cordova.getActivity(), BackgroundLocationService.class);
                cordova.getActivity().getBaseContext().stopService(serviceIntent);

                editor.putBoolean("is_notification_service_enabled", false);
                editor.apply();

                callbackContext.success();
                result = true;
            } else {
                // Unknown actions report an error without touching the service or preferences.
                callbackContext.error("Invalid action");
            }
        } catch(Exception e) {
            System.err.println("Exception: " + e.getMessage());
            // The exception message goes back to the caller as the error.
            callbackContext.error(e.getMessage());
        }

        return result;
    }
}

/*
 * Abstract execute; Cordova's returns false by default.
 */
package org.apache.cordova;

import android.app.Activity;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for Cordova's CordovaPlugin and CordovaInterface.
 */
public abstract class CordovaPlugin {

    public CordovaInterface cordova;

    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    public interface CordovaInterface {
        Activity getActivity();
    }
}

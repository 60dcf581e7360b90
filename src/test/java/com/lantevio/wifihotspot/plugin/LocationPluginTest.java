/*
 * Drives LocationPlugin under Robolectric as a Cordova app would, folding each call's boolean
 * result, the callback's reply and the notification_params preferences into one string, so each
 * assertion checks all three at once.
 */
package com.lantevio.wifihotspot.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.lantevio.wifihotspot.backgroind_services.BackgroundLocationService;
import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Test;

/**
 * Plays the Cordova app that calls the plugin.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class LocationPluginTest {

    private final Activity activity = org.robolectric.Robolectric.setupActivity(Activity.class);
    private final String service = BackgroundLocationService.class.getName();

    private String run(String action) throws Exception {
        LocationPlugin plugin = new LocationPlugin();
        // CordovaInterface has one method here, so a lambda returning the shared activity is
        // enough.
        plugin.cordova = () -> activity;
        CallbackContext callback = new CallbackContext();
        return plugin.execute(action, new JSONArray(), callback) + " " + callback.reply + " "
                + activity.getSharedPreferences("notification_params", 0).getAll();
    }

    @Test
    public void enableThenDisable() throws Exception {
        assertEquals("true success {is_notification_service_enabled=true}", run("enableService"));
        // Robolectric records services started from the activity; this reads the next one and
        // checks it is the location service.
        assertEquals(service, shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals("true success {is_notification_service_enabled=false}", run("disableService"));
        assertEquals(service, shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void unknownAction() throws Exception {
        // The empty map shows that an unknown action leaves the preferences untouched.
        assertEquals("false Invalid action {}", run("pause"));
    }
}

package org.apache.cordova;

/**
 * Stand-in for Cordova's CallbackContext: keeps the reply to JavaScript.
 */
public class CallbackContext {

    public String reply;

    /**
     * This stub only records; Cordova sends the reply to JavaScript.
     */
    public void success() {
        reply = "success";
    }

    public void error(String message) {
        reply = message;
    }
}

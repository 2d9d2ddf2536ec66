// Stand-in for OneSignal's InAppMessageActionUrlType enum.
package com.onesignal.inAppMessages;

/**
 * toString here gives the constant's name, unlike OneSignal's, which returns its text.
 */
public enum InAppMessageActionUrlType {
    IN_APP_WEBVIEW("webview"), BROWSER("browser"), REPLACE_CONTENT("replacement");

    public final String text;

    InAppMessageActionUrlType(String text) {
        this.text = text;
    }
}

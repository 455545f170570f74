package com.lorrenex.android.zwhy.shell.constant;

/**
 * The privacy policy and the terms of service are pages that ship with the app.
 */
public class Constant {
    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/terms.html";
}

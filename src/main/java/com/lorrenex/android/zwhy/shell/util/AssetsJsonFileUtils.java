/*
 * Reads a text file from the app's assets, through the application context, into one string.
 */
package com.lorrenex.android.zwhy.shell.util;

import com.lorrenex.android.zwhy.shell.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetsJsonFileUtils {

    public static String getJson(String jsonFilePath) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                MyApplication.getContext().getAssets().open(jsonFilePath)))) {
            String line;
            // Line breaks are dropped and the lines are joined directly.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any open or read failure gives an empty string instead of throwing.
            return "";
        }
        return stringBuilder.toString();
    }
}

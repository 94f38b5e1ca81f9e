/*
 * Wraps the private "settings" preferences file, with one getter and setter per setting and each
 * key held in a constant below. Setters use apply(), which updates the in-memory values at once
 * and writes to disk in the background. A getter called right after a setter therefore already
 * sees the new value.
 */
package com.dordedor.phone.location.Classes;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings. Time and distance choices are the index chosen in Main's lists, -1 when none
 * is chosen.
 */
public class SaveValue {
    private static final String INSTRUCTION_DIALOG = "instructionDialog";
    private static final String NUMBER = "number";
    private static final String ACTIVE = "active";
    private static final String LANGUAGE = "language";
    private static final String TIME_INTERVAL = "timeInterval";
    private static final String DISTANCE = "distance";
    private static final String CUSTOM_TIME = "customTime";
    private static final String CUSTOM_DISTANCE = "customDistance";

    private final SharedPreferences preferences;

    public SaveValue(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getInstrucaionDialog() {
        // Defaults to true, so the instruction dialog shows until it is turned off.
        return preferences.getBoolean(INSTRUCTION_DIALOG, true);
    }

    public void setInstrucationDialog(boolean show) {
        preferences.edit().putBoolean(INSTRUCTION_DIALOG, show).apply();
    }

    public String getLanguage() {
        // With nothing stored, this falls back to the device locale's language code, so the value
        // follows the device.
        return preferences.getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    public String getNumber() {
        // An empty string means that no number has been saved.
        return preferences.getString(NUMBER, "");
    }

    public void setNumber(String number) {
        preferences.edit().putString(NUMBER, number).apply();
    }

    public void setActive(boolean active) {
        preferences.edit().putBoolean(ACTIVE, active).apply();
    }

    public int getTimeIntervalForLocationShare() {
        // -1 means no time interval is chosen. LocationService then requests updates with no
        // minimum time.
        return preferences.getInt(TIME_INTERVAL, -1);
    }

    public void setTimeIntervalForLocationShare(int index) {
        preferences.edit().putInt(TIME_INTERVAL, index).apply();
    }

    public int getDistanceForLocationShare() {
        return preferences.getInt(DISTANCE, -1);
    }

    public void setDistanceForLocationShare(int index) {
        preferences.edit().putInt(DISTANCE, index).apply();
    }

    /** Minutes. */
    public int getCustomTime() {
        // Read only when the time choice is the custom entry; it defaults to 1 minute.
        return preferences.getInt(CUSTOM_TIME, 1);
    }

    public void saveCustomTime(int minutes) {
        preferences.edit().putInt(CUSTOM_TIME, minutes).apply();
    }

    /** Metres. */
    public int getCustomDistance() {
        // Read only when the distance choice is the custom entry; it defaults to 1 metre.
        return preferences.getInt(CUSTOM_DISTANCE, 1);
    }

    public void saveCustomDistance(int metres) {
        preferences.edit().putInt(CUSTOM_DISTANCE, metres).apply();
    }
}

package com.jalrorex.customerregistration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.jalrorex.customerregistration.util.TypeFactory;

/**
 * The application: holds the agent's settings and the app's typefaces.
 */
public class dLight extends Application {

    private static dLight app;
    public Settings settings;
    private TypeFactory typeFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        settings = new Settings(getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    public static dLight getApp() {
        return app;
    }

    /**
     * 1 gives the bold typeface, any other value the regular one. The fonts load on first use.
     */
    public Typeface getTypeFace(int type) {
        if (typeFactory == null) {
            typeFactory = new TypeFactory(this);
        }
        return type == 1 ? typeFactory.getBold() : typeFactory.getRegular();
    }

    /**
     * What sign-in stores, kept in SharedPreferences so a later launch still has it.
     */
    public static class Settings {

        private final SharedPreferences preferences;

        Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        // The Authorization header value, scheme included; empty before the first sign-in.
        public String getBearerToken() {
            return preferences.getString("bearerToken", "");
        }

        public void SetBearerToken(String bearerToken) {
            preferences.edit().putString("bearerToken", bearerToken).apply();
        }

        public String getCountryID() {
            return preferences.getString("countryId", "");
        }

        public void SetCountryID(String countryId) {
            preferences.edit().putString("countryId", countryId).apply();
        }

        // True until setup has stored every reference list.
        public boolean getIsFirstTime() {
            return preferences.getBoolean("isFirstTime", true);
        }

        public void SetIsFirstTime(boolean isFirstTime) {
            preferences.edit().putBoolean("isFirstTime", isFirstTime).apply();
        }
    }
}

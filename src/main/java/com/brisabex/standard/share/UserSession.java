/*
 * Keeps one process-wide user session in memory (role, language and user id) and copies it to and
 * from the private SharedPreferences file "user". The defaults are role "Guest", English and a
 * null user id until loadFromPrefs runs. loadFromPrefs must be called before the in-memory values
 * reflect what was stored. Language is written as its two-letter code and read back through
 * fromCode.
 */
package com.brisabex.standard.share;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSession {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built object when another
     * thread has just created it.
     */
    private static volatile UserSession instance;

    private UserSession() { }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check inside it stops two threads from each creating one.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    private String role = "Guest";
    private Language language = Language.English;
    private String userId;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        synchronized(this) {
            this.role = role;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Language getLanguage() {
        return language;
    }

    public void saveToPrefs(Context context) {

        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        prefs.edit().putString("role", role).apply();
        prefs.edit().putString("language", language.code).apply();
        prefs.edit().putString("userId", userId).apply();
    }

    public void loadFromPrefs(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Missing keys fall back to "Guest" and English, and userId falls back to an empty string,
        // not to the null it starts with.
        role = prefs.getString("role", "Guest");
        language = Language.fromCode(prefs.getString("language", Language.English.code));
        userId = prefs.getString("userId", "");
    }

    public void clearPrefs(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Removes every key in "user", so a later loadFromPrefs yields the defaults.
        prefs.edit().clear().apply();
        role = "Guest";
    }


    /**
     * Each constant carries the two-letter code that saveToPrefs stores.
     */
    public enum Language {

        English("en"), Chinese("zh"), Thailand("th");
        public String code;

        Language(String code) {
            this.code = code;
        }

        /**
         * An unknown code such as "fr" falls through to English. A null code throws
         * NullPointerException, because a Java switch on a null String does.
         */
        public static Language fromCode(String code) {
            switch (code) {
                case "en" : return English;
                case "zh" : return Chinese;
                case "th" : return Thailand;
            }
            return English;
        }
    }
}

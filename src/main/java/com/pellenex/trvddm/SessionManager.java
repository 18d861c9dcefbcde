/*
 * Keeps a single logged-in flag in a private SharedPreferences file so it survives app restarts.
 */
package com.pellenex.trvddm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SessionManager {
    private static final String PREF_NAME = "Dumim_Testing_2.6";
    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";

    private static String TAG = SessionManager.class.getSimpleName();

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * commit() writes synchronously, so the flag is on disk before the caller moves on.
     */
    public void setLogin(boolean isLoggedIn) {
        editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);
        editor.commit();
        Log.d(TAG, "User login session modified!");
    }

    /**
     * Returns false until setLogin has stored a value.
     */
    public boolean isLoggedIn(boolean forceFalse) {
        return pref.getBoolean(KEY_IS_LOGGEDIN, false);
    }
}

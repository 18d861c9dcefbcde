/*
 * Keeps app-wide constants and builds two device identification strings from the OS release and
 * the ANDROID_ID secure setting, one of them prefixed with BuildConfig's version name and code.
 */
package com.pellenex.trvddm;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class Constants {
    public static final String TAGTITLE = "TGl2ZSAtIExvY2FsIC0gTm8gQnVmZmVy";
    public static final String APPTITLE = "VFJBTlMgVmlzaW9u";

    /**
     * The master server, Base64-encoded. The JVM system property trvddm.server, a plain URL, replaces
     * it for runs and tests on this machine.
     */
    public static final String SERVER_SATU = System.getProperty("trvddm.server") == null
            ? "aHR0cHM6Ly9saXZldHYudHJhbnN2aXNpb24uY28uaWQvbXMvYXBwLw=="
            : android.util.Base64.encodeToString(System.getProperty("trvddm.server").getBytes(), android.util.Base64.NO_WRAP);
    /**
     * The %s and %d slots are left for String.format, taking a version string and an integer build
     * number.
     */
    public static final String APKRELEASE = SERVER_SATU + "com.pellenex.trvddm_v%s_b%d.apk";

    public static final Integer BatasRestream = 360;

    public static String getAndroidId(Context context){
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // With release "13" and id "abc123" this gives "T-DDM:Production/214,AID:13/abc123".
        return "T-DDM:" + BuildConfig.VERSION_NAME + "/" + BuildConfig.VERSION_CODE + "," + "AID:" + Build.VERSION.RELEASE + "/" + android_id;
    }

    public static String setUserAgent(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns only the AID part that getAndroidId appends, and sets nothing despite the method
        // name.
        return "AID:" + Build.VERSION.RELEASE + "/" + android_id;
    }
}

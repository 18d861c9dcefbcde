/*
 * Asks the system UiModeManager, through the application context, whether the device is currently
 * in television mode.
 */
package com.pellenex.trvddm.extra;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.pellenex.trvddm.App;

public class UiMode {
    public boolean isTelevision() {
        UiModeManager uiModeManager = (UiModeManager) App.context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}

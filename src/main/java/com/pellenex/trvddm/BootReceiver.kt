package com.pellenex.trvddm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pellenex.trvddm.extra.Preferences

/** Starts the app when the device has booted, if the launch_at_boot setting is on. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && Preferences().launchAtBoot) {
            context.startActivity(Intent(context, Login::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

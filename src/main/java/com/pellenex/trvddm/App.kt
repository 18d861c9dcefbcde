/*
 * Stores the application context in a companion field during onCreate; it is lateinit, so any read
 * before then throws.
 */
package com.pellenex.trvddm

import android.app.Application
import android.content.Context

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        lateinit var context: Context
    }
}

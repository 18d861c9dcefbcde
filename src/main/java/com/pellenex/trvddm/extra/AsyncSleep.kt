/*
 * start(3) reports 3 at once, then 2, 1 and 0 a second apart, followed by onFinish. start cancels
 * a running countdown, and stop cancels without calling onFinish. start(0) still waits a second
 * and reports -1 before finishing.
 */
package com.pellenex.trvddm.extra

import android.os.Handler
import android.os.Looper

/** Counts down once a second on the main looper. */
class AsyncSleep {
    interface Task {
        fun onCountDown(count: Int)
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var task: Task? = null
    private var count = 0
    private val tick = object : Runnable {
        override fun run() {
            count--
            task?.onCountDown(count)
            if (count > 0) handler.postDelayed(this, 1000) else task?.onFinish()
        }
    }

    fun task(task: Task): AsyncSleep {
        this.task = task
        return this
    }

    fun start(seconds: Int) {
        stop()
        count = seconds
        task?.onCountDown(count)
        handler.postDelayed(tick, 1000)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}

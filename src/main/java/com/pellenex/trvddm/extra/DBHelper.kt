/*
 * Adds two calls on SQLiteHandler's database: a cursor over all rows and columns of user_dumim_db,
 * which callers read from the first row and then close, and execution of a raw SQL string.
 */
package com.pellenex.trvddm.extra

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.pellenex.trvddm.SQLiteHandler

/** The device row of SQLiteHandler's database. */
class DBHelper(context: Context, factory: SQLiteDatabase.CursorFactory?) : SQLiteHandler(context) {
    fun getName(): Cursor? = readableDatabase.rawQuery("SELECT * FROM user_dumim_db", null)

    fun RunSQL(sql: String) {
        writableDatabase.execSQL(sql)
    }
}

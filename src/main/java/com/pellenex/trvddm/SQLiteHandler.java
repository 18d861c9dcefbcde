/*
 * Keeps the device's user record in a local SQLite table of eleven text columns. addUser appends
 * one row per call, getUserDetails reads the hash1 to hash3 values of the first row returned, and
 * deleteUsers empties the table. Each of these opens the database and closes it before returning.
 * The table has no key, so repeated addUser calls leave several rows and only the first one
 * returned is read.
 */
package com.pellenex.trvddm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

public class SQLiteHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade drop the table, losing every stored row, and then build
     * it again.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "dumim_db";
    private static final String TABLE_USER = "user_dumim_db";

    // Login Table Columns names
    private static final String KEY_DEVID = "iddevice";
    private static final String KEY_NMPEL = "namapel";
    private static final String KEY_ALPEL = "alamatpel";
    private static final String KEY_TELP = "telpon";
    private static final String NO_TOKEN = "tokenaktif";
    private static final String KEY_NAME = "hash1"; //name
    private static final String KEY_PASSWORD = "hash2"; //paswd
    private static final String KEY_EXPIRED = "hash3"; //timestamp
    private static final String IP_SERVER = "hash4"; //ipserver
    private static final String IP_PLAYLIST = "hash5"; //playlist
    private static final String INFO_USER = "hash6"; //info user

    public SQLiteHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes cursor positions: iddevice is 0, tokenaktif 4, hash1 to hash3
        // are 5 to 7, then hash5, hash6 and hash4 last at 10; getUserDetails depends on positions
        // 5 to 7.
        String CREATE_LOGIN_TABLE = "CREATE TABLE " + TABLE_USER + " ("
                + KEY_DEVID + " TEXT,"
                + KEY_NMPEL + " TEXT, "
                + KEY_ALPEL + " TEXT, "
                + KEY_TELP + " TEXT,"
                + NO_TOKEN + " TEXT, "
                + KEY_NAME + " TEXT,"
                + KEY_PASSWORD + " TEXT, "
                + KEY_EXPIRED + " TEXT, "
                + IP_PLAYLIST + " TEXT, "
                + INFO_USER + " TEXT, "
                + IP_SERVER + " TEXT)";
        db.execSQL(CREATE_LOGIN_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);

        // Create tables again
        onCreate(db);
    }

    /**
     * Values go in by column name, so their order here need not match the table; a null argument
     * is stored as SQL NULL, and each call adds one more row.
     */
    public void addUser(String devid, String nmpel, String almpel,
                        String notelp, String notoken,
                        String name, String password, String expired,
                        String playlist, String infouser, String ipserver) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DEVID, devid); // ID Device
        values.put(KEY_NMPEL, nmpel); // Nama Pelanggan
        values.put(KEY_ALPEL, almpel); // Alamat Pelanggan
        values.put(KEY_TELP, notelp); // No Telepon
        values.put(NO_TOKEN, notoken); // No Token
        values.put(KEY_NAME, name);
        values.put(KEY_PASSWORD, password);
        values.put(KEY_EXPIRED, expired);
        values.put(IP_PLAYLIST, playlist);
        values.put(INFO_USER, infouser);
        values.put(IP_SERVER, ipserver);

        // Inserting Row
        db.insert(TABLE_USER, null, values);
        db.close(); // Closing database connection
    }

    /**
     * An empty table gives an empty map. Keys are the column names hash1 to hash3, filled from
     * cursor positions 5 to 7.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        String selectQuery = "SELECT  * FROM " + TABLE_USER;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        // Only the first row the query returns is read; with no ORDER BY, SQLite does not promise
        // which row that is when several exist.
        if (cursor.getCount() > 0) {
            user.put(KEY_NAME, cursor.getString(5));
            user.put(KEY_PASSWORD, cursor.getString(6));
            user.put(KEY_EXPIRED, cursor.getString(7));
        }
        cursor.close();
        db.close();
        return user;
    }

    /**
     * Removes every row but keeps the table, after which getUserDetails returns an empty map.
     */
    public void deleteUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_USER, null, null);
        db.close();
    }

}

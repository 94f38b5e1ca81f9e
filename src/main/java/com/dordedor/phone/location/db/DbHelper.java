/*
 * Creates the blocked numbers table in blacklist.db at schema version 1 and adds one row for each
 * block.
 */
package com.dordedor.phone.location.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The blocked numbers. */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_BLOCKED = "blocked_numbers";
    public static final String COLUMN_NUMBER = "number";
    public static final String COLUMN_NAME = "name";

    public DbHelper(Context context) {
        super(context, "blacklist.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills _id itself; number is required, while name may be null.
        db.execSQL("CREATE TABLE " + TABLE_BLOCKED + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NUMBER + " TEXT NOT NULL, " + COLUMN_NAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addBlockedNumber(String number, String name) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NUMBER, number);
        values.put(COLUMN_NAME, name);
        SQLiteDatabase db = getWritableDatabase();
        // Each call inserts a new row, so blocking the same number twice stores two rows. The
        // database is closed right after the insert.
        db.insert(TABLE_BLOCKED, null, values);
        db.close();
    }
}

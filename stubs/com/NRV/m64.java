package com.NRV;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands in for AndroidVideoCache's DatabaseSourceInfoStorage (the library is not served): the
 * SQLite store of each cached URL's length and mime type.
 */
public final class m64 extends SQLiteOpenHelper {
    public m64(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL,"
                + " mime TEXT, length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Should not be called. There is no any migration");
    }
}

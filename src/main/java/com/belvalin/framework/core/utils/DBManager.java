package com.belvalin.framework.core.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The online exam's local database ("text.db"): the downloaded paper (table exam, one row a
 * question in paper order) and the answers given (table answer, one row a question number).
 */
public class DBManager extends SQLiteOpenHelper {

    public DBManager(Context context, String name, CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE exam (_id INTEGER PRIMARY KEY, pap001 TEXT, que002 TEXT, que003 TEXT,"
                + " que004 TEXT, que009 TEXT, que010 TEXT)");
        db.execSQL("CREATE TABLE answer (pap001 INTEGER PRIMARY KEY, pap002 TEXT, paper TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS exam");
        db.execSQL("DROP TABLE IF EXISTS answer");
        onCreate(db);
    }
}

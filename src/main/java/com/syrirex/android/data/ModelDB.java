/*
 * SQLite store with one table of named templates. Each add inserts a new row holding a name plus
 * either a face text or a finger text, so one name can own several rows. Public methods wrap
 * private insert, update, query and delete helpers, and all of them match rows on the name column.
 * Callers of queryAll must close the returned cursor.
 */
package com.syrirex.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ModelDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "model.db";
    private static final String DB_TABLE = "person";
    private static final int DB_VERSION = 2;
    /**
     * The shared instance is created lazily by getInstance; the public constructor can still
     * create separate helpers.
     */
    private static ModelDB mDb = null;

    public static final String COLUM_NAME = "name";
    public static final String COLUM_FACE = "face";
    public static final String COLUM_FINGER = "finger";

    public ModelDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static ModelDB getInstance(Context context) {
        if (mDb == null)
            mDb = new ModelDB(context.getApplicationContext());
        return mDb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE " + DB_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUM_NAME + " TEXT, " + COLUM_FACE + " TEXT, " + COLUM_FINGER + " TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // 插入一条数据
    private long insert(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // Returns -1 when SQLite fails to insert the row.
        long rowId = db.insert(DB_TABLE, null, values);
        db.close();
        return rowId;
    }

    // 更新一条数据
    private int update(String id, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // The id argument is matched against the name column, and every row with that name is
        // changed, including rows made by the other add method.
        int acount = db.update(DB_TABLE, values, "name=?",
                new String[] { id });
        db.close();
        return acount;
    }

    // 查找指定名字的数据
    private Cursor query(String name) {
        // The cursor stays open, and every caller must close it.
        return getReadableDatabase().query(DB_TABLE, null, "name=?",
                new String[] { name }, null, null, null);
    }

    // 删除指定名字的数据，名字为null时删除全部
    private int delete(String name) {
        SQLiteDatabase db = getWritableDatabase();
        int acount;
        // 判断名字是否存在
        if (name != null) {
            acount = db.delete(DB_TABLE, "name=?", new String[] { name });
        } else {
            // A null where clause removes every row and returns how many were deleted.
            acount = db.delete(DB_TABLE, null, null);
        }
        return acount;
    }

    public Cursor queryAll() {
        return getReadableDatabase().query(DB_TABLE, null, null, null, null,
                null, null);
    }

    /**
     * 查询出模板
     *
     * @param name 名字
     * @return 模板，没有则为null
     */
    public String queryFinger(String name) {
        String source = null;
        Cursor cursor = query(name);
        if (cursor.getCount() < 1) {
            cursor.close();
            return source;
        }

        // Only the first matching row is read. A finger-only row has a null face column, and a
        // face-only row has a null finger column, so this can return null even when the name
        // exists.
        cursor.moveToFirst();
        source = cursor.getString(cursor
                .getColumnIndex(COLUM_FINGER));
        cursor.close();

        return source;
    }

    public String queryFace(String name) {
        String source = null;
        Cursor cursor = query(name);
        if (cursor.getCount() < 1) {
            cursor.close();
            return source;
        }

        cursor.moveToFirst();
        source = cursor.getString(cursor
                .getColumnIndex(COLUM_FACE));
        cursor.close();

        return source;
    }

    public long addItemFinger(String name, String source) {
        // -1 matches insert's failure value, so a null argument looks like a failed insert.
        long rowId = -1;

        if (source == null || name == null)
            return rowId;

        ContentValues values = new ContentValues();

        values.put(COLUM_NAME, name);
        values.put(COLUM_FINGER, source);
        rowId = insert(values);
        return rowId;
    }

    public long addItemFace(String name, String source) {
        long rowId = -1;

        if (source == null || name == null)
            return rowId;

        ContentValues values = new ContentValues();

        values.put(COLUM_NAME, name);
        values.put(COLUM_FACE, source);
        rowId = insert(values);
        return rowId;
    }

    // 更新数据库该联系人模板
    public int updateItemFinger(String name, String source) {
        // Returns -1 for null arguments; otherwise the number of rows update changed, which is 0
        // when the name is absent.
        int acount = -1;

        if (source == null || name == null)
            return acount;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUM_FINGER, source);
        acount = update(name, values);
        db.close();
        return acount;
    }

    public int updateItemFace(String name, String source) {
        int acount = -1;

        if (source == null || name == null)
            return acount;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUM_FACE, source);
        acount = update(name, values);
        db.close();
        return acount;
    }

    // 删除数据库中年该联系人模板
    public int deleteItem(String name) {
        // Passing null deletes the whole table, not a single person.
        int acount = delete(name);
        return acount;
    }

    // 判断是否存在该联系人
    public boolean isItemExist(String itemname) {
        Cursor cursor = query(itemname);
        int count = cursor.getCount();
        cursor.close();
        // True for any row with this name, whether it holds a face or a finger.
        return count > 0;
    }

}

/*
 * Maps Home4Item objects to and from the columns of HOME4_ITEM. Properties gives each column's
 * index and name. createTable and dropTable manage the table itself. bindValues writes an entity
 * into a prepared statement, and the two readEntity methods rebuild one from a cursor. All of
 * these depend on the same fixed column order, id first and wd_item_05 last. The generated key
 * flows back into the entity after an insert through updateKeyAfterInsert.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table HOME4_ITEM.
 * Rows are the entries of the "mine" tab that CreateDB.initHome4Items seeds.
*/
public class Home4ItemDao extends AbstractDao<Home4Item, Long> {

    public static final String TABLENAME = "HOME4_ITEM";

    /**
     * Properties of entity Home4Item.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's position. It must match the CREATE order,
         * the bind indexes (one higher) and the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Wd_item_src = new Property(1, Integer.class, "wd_item_src", false, "WD_ITEM_SRC");
        public final static Property Wd_item_title = new Property(2, String.class, "wd_item_title", false, "WD_ITEM_TITLE");
        public final static Property Wd_item_txt = new Property(3, String.class, "wd_item_txt", false, "WD_ITEM_TXT");
        public final static Property Wd_item_01 = new Property(4, String.class, "wd_item_01", false, "WD_ITEM_01");
        public final static Property Wd_item_02 = new Property(5, String.class, "wd_item_02", false, "WD_ITEM_02");
        public final static Property Wd_item_03 = new Property(6, String.class, "wd_item_03", false, "WD_ITEM_03");
        public final static Property Wd_item_04 = new Property(7, String.class, "wd_item_04", false, "WD_ITEM_04");
        public final static Property Wd_item_05 = new Property(8, String.class, "wd_item_05", false, "WD_ITEM_05");
    };


    public Home4ItemDao(DaoConfig config) {
        super(config);
    }
    
    public Home4ItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The caller's flag decides whether an existing table is an error or is quietly kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out a new, ever-increasing _id for each row inserted
        // without an id, and it never reuses the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "'HOME4_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'WD_ITEM_SRC' INTEGER," + // 1: wd_item_src
                "'WD_ITEM_TITLE' TEXT," + // 2: wd_item_title
                "'WD_ITEM_TXT' TEXT," + // 3: wd_item_txt
                "'WD_ITEM_01' TEXT," + // 4: wd_item_01
                "'WD_ITEM_02' TEXT," + // 5: wd_item_02
                "'WD_ITEM_03' TEXT," + // 6: wd_item_03
                "'WD_ITEM_04' TEXT," + // 7: wd_item_04
                "'WD_ITEM_05' TEXT);"); // 8: wd_item_05
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQLiteException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOME4_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Home4Item entity) {
        // Clearing first matters because the statement may be reused. Any field that is null below
        // is left unbound, so it is written as SQL NULL instead of a value left over from the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so the column at position 0 binds at 1. When id
            // is null it stays unbound and SQLite picks the key on insert.
            stmt.bindLong(1, id);
        }
 
        Integer wd_item_src = entity.getWd_item_src();
        if (wd_item_src != null) {
            // The Integer is widened to long for binding and read back with getInt, so values
            // outside int range would not survive a round trip.
            stmt.bindLong(2, wd_item_src);
        }
 
        String wd_item_title = entity.getWd_item_title();
        if (wd_item_title != null) {
            stmt.bindString(3, wd_item_title);
        }
 
        String wd_item_txt = entity.getWd_item_txt();
        if (wd_item_txt != null) {
            stmt.bindString(4, wd_item_txt);
        }
 
        String wd_item_01 = entity.getWd_item_01();
        if (wd_item_01 != null) {
            stmt.bindString(5, wd_item_01);
        }
 
        String wd_item_02 = entity.getWd_item_02();
        if (wd_item_02 != null) {
            stmt.bindString(6, wd_item_02);
        }
 
        String wd_item_03 = entity.getWd_item_03();
        if (wd_item_03 != null) {
            stmt.bindString(7, wd_item_03);
        }
 
        String wd_item_04 = entity.getWd_item_04();
        if (wd_item_04 != null) {
            stmt.bindString(8, wd_item_04);
        }
 
        String wd_item_05 = entity.getWd_item_05();
        if (wd_item_05 != null) {
            stmt.bindString(9, wd_item_05);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code also
        // works for rows holding extra columns before these ones. With offset 0, the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Home4Item readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. Each column is checked for NULL first so
        // that an empty column becomes null rather than 0 or an empty string.
        Home4Item entity = new Home4Item( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // wd_item_src
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wd_item_title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wd_item_txt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wd_item_01
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wd_item_02
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // wd_item_03
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wd_item_04
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // wd_item_05
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Home4Item entity, int offset) {
        // Refills an existing object in place, column by column, instead of building a new one.
        // This keeps an instance already held by the session's identity scope current.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWd_item_src(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setWd_item_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWd_item_txt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWd_item_01(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWd_item_02(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWd_item_03(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWd_item_04(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWd_item_05(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Home4Item entity, long rowId) {
        // After an insert, SQLite's row id is written into the entity, so a Home4Item saved with a
        // null id carries its real key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Home4Item entity) {
        // A null entity has no key, so null is returned rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets update and refresh work on stored rows, not only insert and delete.
        return true;
    }
    
}

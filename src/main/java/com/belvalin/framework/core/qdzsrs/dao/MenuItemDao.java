/*
 * Converts MenuItem objects to and from MENU_ITEM rows in a fixed seven-column order. That order
 * is id, name, orderId, selected, status, src_img and menuid, and it is repeated in the Properties
 * indexes, the CREATE statement, bindValues and both readEntity methods. Changing or adding a
 * column means editing all of these together. Inserts leave id unbound when it is null, and
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MENU_ITEM.
 * Rows are the home menu entries that CreateDB.initMenuItems seeds.
*/
public class MenuItemDao extends AbstractDao<MenuItem, Long> {

    public static final String TABLENAME = "MENU_ITEM";

    /**
     * Properties of entity MenuItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is marked as the primary key, and it maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property OrderId = new Property(2, Integer.class, "orderId", false, "ORDER_ID");
        public final static Property Selected = new Property(3, Integer.class, "selected", false, "SELECTED");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Src_img = new Property(5, String.class, "src_img", false, "SRC_IMG");
        public final static Property Menuid = new Property(6, String.class, "menuid", false, "MENUID");
    };


    public MenuItemDao(DaoConfig config) {
        super(config);
    }
    
    public MenuItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag selects between failing on an existing table and leaving it alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // orderId, selected and status are INTEGER columns, while src_img and menuid are stored as
        // text.
        db.execSQL("CREATE TABLE " + constraint + "'MENU_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'ORDER_ID' INTEGER," + // 2: orderId
                "'SELECTED' INTEGER," + // 3: selected
                "'STATUS' INTEGER," + // 4: status
                "'SRC_IMG' TEXT," + // 5: src_img
                "'MENUID' TEXT);"); // 6: menuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MENU_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MenuItem entity) {
        // Bindings are cleared so that a null field in this entity leaves its column NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, and the AUTOINCREMENT key then assigns a fresh one on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer orderId = entity.getOrderId();
        if (orderId != null) {
            // Each bind index is the Property index plus one. For example, orderId at position 2
            // binds at 3 and status at position 4 binds at 5.
            stmt.bindLong(3, orderId);
        }
 
        Integer selected = entity.getSelected();
        if (selected != null) {
            stmt.bindLong(4, selected);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        String src_img = entity.getSrc_img();
        if (src_img != null) {
            stmt.bindString(6, src_img);
        }
 
        String menuid = entity.getMenuid();
        if (menuid != null) {
            stmt.bindString(7, menuid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block, so an offset of 3 would read
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MenuItem readEntity(Cursor cursor, int offset) {
        // A NULL in any column becomes a null field, so callers must not assume selected or status
        // holds a number.
        MenuItem entity = new MenuItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // orderId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // selected
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // src_img
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // menuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuItem entity, int offset) {
        // Fills an existing object with the same column mapping as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSelected(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSrc_img(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMenuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MenuItem entity, long rowId) {
        // The generated row id becomes the entity's id, so a later update or delete of the same
        // object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MenuItem entity) {
        // A null entity yields a null key without throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true allows stored entries to be modified in place, for example when their selected or
        // orderId values change.
        return true;
    }
    
}

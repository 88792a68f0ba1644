/*
 * Maps PushMessageDTO to the PUSH_MESSAGE_DTO SQLite table for greenDAO's AbstractDao. The base
 * class calls bindValues to fill a prepared insert or update statement, readEntity or readKey to
 * rebuild data from a cursor row, and updateKeyAfterInsert to hand the generated id back. One
 * column order is shared by the Properties ordinals, the CREATE TABLE statement, the bind indexes
 * (ordinal plus one) and the cursor offsets (offset plus ordinal), so adding or moving a column
 * means changing all four together. createTable and dropTable are static and take the database
 * directly, so they need no DAO instance.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PUSH_MESSAGE_DTO.
 * Rows are the push messages the app has received.
*/
public class PushMessageDTODao extends AbstractDao<PushMessageDTO, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PUSH_MESSAGE_DTO";

    /**
     * Properties of entity PushMessageDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * only Id is the key, and it maps to the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Message_type = new Property(3, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Open_type = new Property(4, String.class, "open_type", false, "OPEN_TYPE");
        public final static Property Open_url = new Property(5, String.class, "open_url", false, "OPEN_URL");
        public final static Property Open_pkg_content = new Property(6, String.class, "open_pkg_content", false, "OPEN_PKG_CONTENT");
        public final static Property Isread = new Property(7, String.class, "isread", false, "ISREAD");
        /**
         * Declared as Date although the column is INTEGER; the conversion happens in bindValues
         * and readEntity.
         */
        public final static Property Create_time = new Property(8, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Date = new Property(9, String.class, "date", false, "DATE");
    };


    public PushMessageDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the DAO take part in a DaoSession; both constructors only pass the
     * config on to AbstractDao.
     */
    public PushMessageDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // 'PUSH_MESSAGE_DTO' and can run repeatedly; with false, execSQL throws if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'PUSH_MESSAGE_DTO' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'DESCRIPTION' TEXT," + // 2: description
                "'MESSAGE_TYPE' TEXT," + // 3: message_type
                "'OPEN_TYPE' TEXT," + // 4: open_type
                "'OPEN_URL' TEXT," + // 5: open_url
                "'OPEN_PKG_CONTENT' TEXT," + // 6: open_pkg_content
                "'ISREAD' TEXT," + // 7: isread
                "'CREATE_TIME' INTEGER," + // 8: create_time
                "'DATE' TEXT);"); // 9: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For ifExists true this gives DROP TABLE IF EXISTS 'PUSH_MESSAGE_DTO'; with false,
        // dropping a missing table throws. All stored messages are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUSH_MESSAGE_DTO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PushMessageDTO entity) {
        // The statement is reused between entities, and null fields below skip their bind.
        // Clearing first turns each skipped parameter into NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL into an INTEGER PRIMARY KEY AUTOINCREMENT
        // column, so SQLite picks the next id, which comes back through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(4, message_type);
        }
 
        String open_type = entity.getOpen_type();
        if (open_type != null) {
            stmt.bindString(5, open_type);
        }
 
        String open_url = entity.getOpen_url();
        if (open_url != null) {
            stmt.bindString(6, open_url);
        }
 
        String open_pkg_content = entity.getOpen_pkg_content();
        if (open_pkg_content != null) {
            stmt.bindString(7, open_pkg_content);
        }
 
        String isread = entity.getIsread();
        if (isread != null) {
            stmt.bindString(8, isread);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Stores getTime(), for example 1000 for one second after the epoch, matching the
            // INTEGER column.
            stmt.bindLong(9, create_time.getTime());
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, so the same code reads a plain
        // row (offset 0) or this table's part of a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PushMessageDTO readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull so a NULL in the database comes back as null in the
        // wrapper and String fields instead of a default value.
        PushMessageDTO entity = new PushMessageDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // open_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // open_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // open_pkg_content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isread
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PushMessageDTO entity, int offset) {
        // Overwrites all ten fields of an existing object in place, including setting them to null
        // where the row has NULL, so nothing from the object's earlier state is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOpen_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpen_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpen_pkg_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsread(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PushMessageDTO entity, long rowId) {
        // Copies the new row id into the entity so later update or delete calls that look up
        // getKey find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PushMessageDTO entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because the entity has setters and can be changed in place, as
        // updateKeyAfterInsert and the three-argument readEntity require.
        return true;
    }
    
}

/*
 * Maps ViewFlowDTO to the VIEW_FLOW_DTO SQLite table for greenDAO's AbstractDao, following the
 * same contract as the push-message DAO but with six text-only columns after the key. bindValues
 * writes an entity into a reused statement, readEntity rebuilds or refills one from a cursor, and
 * updateKeyAfterInsert returns the generated id to the entity. Properties ordinals, CREATE TABLE
 * order, bind indexes (ordinal plus one) and cursor offsets (offset plus ordinal) must stay in
 * step.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table VIEW_FLOW_DTO.
 * Rows are banner pictures, grouped by batch_type.
*/
public class ViewFlowDTODao extends AbstractDao<ViewFlowDTO, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "VIEW_FLOW_DTO";

    /**
     * Properties of entity ViewFlowDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is the primary key and it maps to _id; the other five are nullable TEXT columns,
         * so no type conversion is needed when reading or writing.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Img_url = new Property(1, String.class, "img_url", false, "IMG_URL");
        public final static Property Open_type = new Property(2, String.class, "open_type", false, "OPEN_TYPE");
        public final static Property Open_url = new Property(3, String.class, "open_url", false, "OPEN_URL");
        public final static Property Propaganda_batch = new Property(4, String.class, "propaganda_batch", false, "PROPAGANDA_BATCH");
        public final static Property Batch_type = new Property(5, String.class, "batch_type", false, "BATCH_TYPE");
    };


    public ViewFlowDTODao(DaoConfig config) {
        super(config);
    }
    
    public ViewFlowDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS 'VIEW_FLOW_DTO', so repeated calls are harmless;
        // false makes execSQL throw when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'VIEW_FLOW_DTO' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IMG_URL' TEXT," + // 1: img_url
                "'OPEN_TYPE' TEXT," + // 2: open_type
                "'OPEN_URL' TEXT," + // 3: open_url
                "'PROPAGANDA_BATCH' TEXT," + // 4: propaganda_batch
                "'BATCH_TYPE' TEXT);"); // 5: batch_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VIEW_FLOW_DTO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ViewFlowDTO entity) {
        // Clearing is needed because skipped null fields would otherwise keep the previous
        // entity's bound values in this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT key is assigned by SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(2, img_url);
        }
 
        String open_type = entity.getOpen_type();
        if (open_type != null) {
            stmt.bindString(3, open_type);
        }
 
        String open_url = entity.getOpen_url();
        if (open_url != null) {
            stmt.bindString(4, open_url);
        }
 
        String propaganda_batch = entity.getPropaganda_batch();
        if (propaganda_batch != null) {
            stmt.bindString(5, propaganda_batch);
        }
 
        String batch_type = entity.getBatch_type();
        if (batch_type != null) {
            // batch_type is bound at index 6, one past its ordinal 5, as for every other column.
            stmt.bindString(6, batch_type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, which is 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ViewFlowDTO readEntity(Cursor cursor, int offset) {
        // isNull checks keep NULL columns as null fields.
        ViewFlowDTO entity = new ViewFlowDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // img_url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // open_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // open_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // propaganda_batch
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // batch_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ViewFlowDTO entity, int offset) {
        // Refills all six fields of an existing object, overwriting any earlier values with the
        // row's content or null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpen_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpen_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPropaganda_batch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBatch_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ViewFlowDTO entity, long rowId) {
        // After this, getKey returns the new id, which update and delete need.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ViewFlowDTO entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true because the entity can be changed in place, as the key write-back and in-place
        // reads require.
        return true;
    }
    
}

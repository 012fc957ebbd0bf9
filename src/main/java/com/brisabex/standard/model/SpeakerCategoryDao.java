/*
 * Maps SpeakerCategory objects to the SPEAKER_CATEGORY table, which has a single TEXT primary key
 * column ID, on top of greenDAO's AbstractDao. Writing binds the id into a prepared statement, and
 * reading takes it from a cursor at a caller-given column offset. The ordinal in Properties, the
 * createTable column, bind index 1 and offset + 0 all refer to that one column and have to stay in
 * step.
 */
package com.brisabex.standard.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SPEAKER_CATEGORY".
*/
public class SpeakerCategoryDao extends AbstractDao<SpeakerCategory, String> {

    public static final String TABLENAME = "SPEAKER_CATEGORY";

    /**
     * Properties of entity SpeakerCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 matches the read at offset + 0 and the write at statement index 1; the true
         * flag makes it the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }


    public SpeakerCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public SpeakerCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false the plain CREATE TABLE throws if the table is already there; NOT
        // NULL on ID rejects a category saved without an id.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS and is silent on a missing
        // table; with false a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakerCategory entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakerCategory entity) {
        // Same binding as the DatabaseStatement overload but against Android's SQLiteStatement;
        // both must bind identically or writes would differ depending on the path taken.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpeakerCategory readEntity(Cursor cursor, int offset) {
        // Creates a new instance per row, taking null when the ID column is NULL.
        SpeakerCategory entity = new SpeakerCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpeakerCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpeakerCategory entity, long rowId) {
        // The String id set before the insert is the key, so the rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpeakerCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpeakerCategory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

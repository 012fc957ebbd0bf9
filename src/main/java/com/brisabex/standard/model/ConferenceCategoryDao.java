/*
 * Maps ConferenceCategory objects to a three-column text table keyed by the id the caller sets,
 * for greenDAO's AbstractDao. Writes go through bindValues, which fills parameters 1 to 3 from id,
 * name and sequence. Reads go through readKey and readEntity, which take the same three columns
 * from a cursor starting at a given offset. Property ordinals, CREATE TABLE order, bind indexes
 * and cursor offsets must line up, so a new column means changing all of them together.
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
 * DAO for table "CONFERENCE_CATEGORY".
*/
public class ConferenceCategoryDao extends AbstractDao<ConferenceCategory, String> {

    public static final String TABLENAME = "CONFERENCE_CATEGORY";

    /**
     * Properties of entity ConferenceCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the table and in a cursor row; true marks
         * ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sequence = new Property(2, String.class, "sequence", false, "SEQUENCE");
    }


    public ConferenceCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public ConferenceCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so running it against a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFERENCE_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SEQUENCE\" TEXT);"); // 2: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFERENCE_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConferenceCategory entity) {
        // The statement is reused across rows, and a null field is not bound at all. After
        // clearBindings an unbound parameter is NULL, not the previous row's value. A null id
        // therefore reaches the NOT NULL primary key, and the insert fails.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindString(3, sequence);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConferenceCategory entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own SQLiteStatement; the
        // two must stay in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindString(3, sequence);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 4 the key
        // comes from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ConferenceCategory readEntity(Cursor cursor, int offset) {
        ConferenceCategory entity = new ConferenceCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // sequence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConferenceCategory entity, int offset) {
        // Overwrites every field of the existing object, turning SQL NULL into null, so none of
        // its earlier values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequence(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ConferenceCategory entity, long rowId) {
        // rowId is ignored because the key is the text id the caller set, not SQLite's row number.
        return entity.getId();
    }
    
    @Override
    public String getKey(ConferenceCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConferenceCategory entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write changes back to, and refresh, objects of this
        // type.
        return true;
    }
    
}

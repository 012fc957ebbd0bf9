/*
 * Maps Configuration objects to a two-column text table keyed by the id the caller sets, for
 * greenDAO's AbstractDao. bindValues writes id and visitorRegUrl to parameters 1 and 2. readKey
 * and readEntity read them back from cursor columns offset and offset + 1. The Properties
 * ordinals, table column order, bind indexes and cursor offsets share one numbering and must
 * change together.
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
 * DAO for table "CONFIGURATION".
*/
public class ConfigurationDao extends AbstractDao<Configuration, String> {

    public static final String TABLENAME = "CONFIGURATION";

    /**
     * Properties of entity Configuration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column, read at offset + 0 and bound at parameter 1;
         * VISITOR_REG_URL is ordinal 1, bound at parameter 2.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VisitorRegUrl = new Property(1, String.class, "visitorRegUrl", false, "VISITOR_REG_URL");
    }


    public ConfigurationDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigurationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so a second call on the same database is a no-op
        // instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"VISITOR_REG_URL\" TEXT);"); // 1: visitorRegUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Configuration entity) {
        // Clearing first turns a skipped null field into NULL, instead of leaving the previous
        // row's value bound. A null id stays unbound and is rejected by the NOT NULL primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String visitorRegUrl = entity.getVisitorRegUrl();
        if (visitorRegUrl != null) {
            stmt.bindString(2, visitorRegUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Configuration entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same index for each field.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String visitorRegUrl = entity.getVisitorRegUrl();
        if (visitorRegUrl != null) {
            stmt.bindString(2, visitorRegUrl);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row, which allows it to
        // follow other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Configuration readEntity(Cursor cursor, int offset) {
        Configuration entity = new Configuration( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // visitorRegUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Configuration entity, int offset) {
        // Overwrites both fields of an existing object, including with null for SQL NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisitorRegUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Configuration entity, long rowId) {
        // The key is the text id the caller set, so SQLite's rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Configuration entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Configuration entity) {
        // Dereferences entity directly, unlike getKey, so a null entity is not allowed here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update and refresh Configuration objects in place.
        return true;
    }
    
}

/*
 * Maps LocationFloorplan objects to and from the LOCATION_FLOORPLAN table through greenDAO's
 * AbstractDao, keyed by the String id. createTable and dropTable manage the schema. The bindValues
 * overloads copy id, name and url into placeholders 1 to 3, and readKey and the readEntity methods
 * read them back from a cursor starting at a column offset. Column positions are shared by
 * Properties, the CREATE TABLE text, bindValues and readEntity, so all four must change together.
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
 * DAO for table "LOCATION_FLOORPLAN".
*/
public class LocationFloorplanDao extends AbstractDao<LocationFloorplan, String> {

    public static final String TABLENAME = "LOCATION_FLOORPLAN";

    /**
     * Properties of entity LocationFloorplan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index readEntity adds to its offset; the true flag makes ID
         * the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }


    public LocationFloorplanDao(DaoConfig config) {
        super(config);
    }
    
    public LocationFloorplanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; NAME and URL accept NULL, matching the null checks in bindValues
        // and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_FLOORPLAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT);"); // 2: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_FLOORPLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationFloorplan entity) {
        // Null fields are skipped rather than bound, so clearing first leaves their placeholders
        // NULL instead of holding values from a previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Placeholders are 1-based, one more than the Property ordinal: url is ordinal 2 and
            // placeholder 3.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationFloorplan entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LocationFloorplan readEntity(Cursor cursor, int offset) {
        // With offset 0 the fields come from columns 0, 1 and 2 in the order id, name, url.
        LocationFloorplan entity = new LocationFloorplan( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationFloorplan entity, int offset) {
        // Overwrites every field of an existing object in place, including nulls for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LocationFloorplan entity, long rowId) {
        // The SQLite rowId is ignored; the key is the id the caller set before insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(LocationFloorplan entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationFloorplan entity) {
        // True only for a non-null id; an empty string counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Stores BottomBanner objects in the two-column BOTTOM_BANNER table for greenDAO. id sits at
 * ordinal 0 and url at ordinal 1; they are bound as statement indexes 1 and 2 and read from cursor
 * positions offset and offset+1. The id is the caller-supplied text key, so inserts never take
 * SQLite's row id as the key.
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
 * DAO for table "BOTTOM_BANNER".
*/
public class BottomBannerDao extends AbstractDao<BottomBanner, String> {

    public static final String TABLENAME = "BOTTOM_BANNER";

    /**
     * Properties of entity BottomBanner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
    }


    public BottomBannerDao(DaoConfig config) {
        super(config);
    }
    
    public BottomBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // URL has no NOT NULL constraint, so a banner without an image address can still be
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"BOTTOM_BANNER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"URL\" TEXT);"); // 1: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOTTOM_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BottomBanner entity) {
        // Clearing the reused statement first makes a null url land as NULL instead of the
        // previous banner's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    /**
     * Mirror of the overload above for the platform statement type; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BottomBanner entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new banner from the cursor row starting at offset; NULL columns become null fields.
     */
    @Override
    public BottomBanner readEntity(Cursor cursor, int offset) {
        BottomBanner entity = new BottomBanner( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // url
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of the given banner from the row, so an object already in memory can
     * be refreshed.
     */
    @Override
    public void readEntity(Cursor cursor, BottomBanner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BottomBanner entity, long rowId) {
        // Returns the caller's id unchanged; rowId plays no part because the key is text.
        return entity.getId();
    }
    
    @Override
    public String getKey(BottomBanner entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BottomBanner entity) {
        return entity.getId() != null;
    }

    /**
     * Updates by primary key are allowed, so an existing banner with the same id can be rewritten.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps ScrollingBanner objects to the SCROLLING_BANNER table with two TEXT columns, ID as the
 * primary key and URL, through greenDAO's AbstractDao. bindValues writes id to statement slot 1
 * and url to slot 2; readEntity reads them from offset + 0 and offset + 1. The property ordinals,
 * createTable column order, bind slots and cursor offsets line up one to one, so adding a column
 * means updating all four places in the same position.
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
 * DAO for table "SCROLLING_BANNER".
*/
public class ScrollingBannerDao extends AbstractDao<ScrollingBanner, String> {

    public static final String TABLENAME = "SCROLLING_BANNER";

    /**
     * Properties of entity ScrollingBanner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column; Url at ordinal 1 is a plain column, shown by its false
         * primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
    }


    public ScrollingBannerDao(DaoConfig config) {
        super(config);
    }
    
    public ScrollingBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; URL has no constraint, so a banner without an image url is stored
        // with URL as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCROLLING_BANNER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"URL\" TEXT);"); // 1: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCROLLING_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScrollingBanner entity) {
        // Clearing first is what lets a null field be stored as NULL: without it, a reused
        // statement would keep the previous banner's url in slot 2.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // A null url is not bound at all, so slot 2 stays NULL after clearBindings.
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScrollingBanner entity) {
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
        // Reads only the ID column at the given offset; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ScrollingBanner readEntity(Cursor cursor, int offset) {
        // Columns are read in property order; with offset 0, column 0 gives id and column 1 gives
        // url, and a NULL url becomes a null field.
        ScrollingBanner entity = new ScrollingBanner( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ScrollingBanner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Both fields are overwritten, so a row with a NULL url clears any url the instance held
        // before.
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ScrollingBanner entity, long rowId) {
        // The key is the String id given before the insert, so the numeric rowId is not used and
        // the entity is not changed.
        return entity.getId();
    }
    
    @Override
    public String getKey(ScrollingBanner entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScrollingBanner entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

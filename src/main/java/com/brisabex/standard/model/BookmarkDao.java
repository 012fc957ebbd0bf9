/*
 * Stores Bookmark objects in the six-column BOOKMARK table for greenDAO. The column order in
 * createTable, the ordinals in Properties, the statement indexes in bindValues and the cursor
 * positions in readEntity must all agree: ordinal n is statement index n+1 and cursor position
 * offset+n. The text id is the primary key, so keys come from the entity, never from SQLite's row
 * id.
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
 * DAO for table "BOOKMARK".
*/
public class BookmarkDao extends AbstractDao<Bookmark, String> {

    public static final String TABLENAME = "BOOKMARK";

    /**
     * Properties of entity Bookmark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BookmarkType = new Property(1, String.class, "bookmarkType", false, "BOOKMARK_TYPE");
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(4, String.class, "details", false, "DETAILS");
        /**
         * calendarEventId is a primitive long, so it has no null state and its column is declared
         * NOT NULL.
         */
        public final static Property CalendarEventId = new Property(5, long.class, "calendarEventId", false, "CALENDAR_EVENT_ID");
    }


    public BookmarkDao(DaoConfig config) {
        super(config);
    }
    
    public BookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, only CALENDAR_EVENT_ID is NOT NULL; the four text columns accept
        // NULL, matching the null checks when binding.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKMARK\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BOOKMARK_TYPE\" TEXT," + // 1: bookmarkType
                "\"ITEM_ID\" TEXT," + // 2: itemId
                "\"TITLE\" TEXT," + // 3: title
                "\"DETAILS\" TEXT," + // 4: details
                "\"CALENDAR_EVENT_ID\" INTEGER NOT NULL);"); // 5: calendarEventId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOKMARK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Bookmark entity) {
        // Clearing first matters because statements are reused: a text field that is null on this
        // entity must end as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookmarkType = entity.getBookmarkType();
        if (bookmarkType != null) {
            stmt.bindString(2, bookmarkType);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(5, details);
        }
 
        // Bound without a null check because a long always has a value; a bookmark from create()
        // stores 0 here.
        stmt.bindLong(6, entity.getCalendarEventId());
    }

    /**
     * Same bindings against the platform SQLiteStatement; both overloads must change together or
     * the two write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Bookmark entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookmarkType = entity.getBookmarkType();
        if (bookmarkType != null) {
            stmt.bindString(2, bookmarkType);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(5, details);
        }
 
        stmt.bindLong(6, entity.getCalendarEventId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Bookmark readEntity(Cursor cursor, int offset) {
        // offset marks where the bookmark's columns start in the cursor. Text columns map NULL to
        // a Java null, while calendarEventId is read as a plain long.
        Bookmark entity = new Bookmark( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookmarkType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // details
            cursor.getLong(offset + 5) // calendarEventId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Bookmark entity, int offset) {
        // Refreshes an existing object in place from the same column positions, overwriting every
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookmarkType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetails(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCalendarEventId(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Bookmark entity, long rowId) {
        // The key was set by the caller before insert, so rowId is ignored and the text id is
        // returned as is.
        return entity.getId();
    }
    
    @Override
    public String getKey(Bookmark entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bookmark entity) {
        // Expects a non-null entity; a bookmark without an id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps Event objects to the EVENT table through greenDAO's AbstractDao, with eight TEXT columns
 * and the caller-supplied string id as primary key. Inserts and updates pass an Event to
 * bindValues, which copies its fields into a prepared statement. Queries hand a cursor row to
 * readEntity, which builds a new Event or refills an existing one, and readKey reads just the id.
 * The Properties ordinals, the CREATE TABLE column order and the cursor offsets all use the same
 * order, id first and category last, so a new field must go in the same position in each.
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
 * DAO for table "EVENT".
*/
public class EventDao extends AbstractDao<Event, String> {

    public static final String TABLENAME = "EVENT";

    /**
     * Properties of entity Event.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These Property objects let query code name columns without raw SQL strings; each ordinal
         * and column name must stay in step with createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * DATE and TIME are stored as plain text, so an SQL ORDER BY on these columns sorts by
         * string value, not by Event.compareTo.
         */
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Brief = new Property(5, String.class, "brief", false, "BRIEF");
        public final static Property BoothId = new Property(6, String.class, "boothId", false, "BOOTH_ID");
        public final static Property Category = new Property(7, String.class, "category", false, "CATEGORY");
    }


    public EventDao(DaoConfig config) {
        super(config);
    }
    
    public EventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint produces a plain CREATE TABLE, which fails if EVENT already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DATE\" TEXT," + // 2: date
                "\"TIME\" TEXT," + // 3: time
                "\"IMAGE\" TEXT," + // 4: image
                "\"BRIEF\" TEXT," + // 5: brief
                "\"BOOTH_ID\" TEXT," + // 6: boothId
                "\"CATEGORY\" TEXT);"); // 7: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Event entity) {
        // Resetting every parameter to NULL first is required because each field is bound only
        // when non-null; otherwise an event with a null image would keep the previous event's
        // image at index 5.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String brief = entity.getBrief();
        if (brief != null) {
            stmt.bindString(6, brief);
        }
 
        String boothId = entity.getBoothId();
        if (boothId != null) {
            // boothId is ordinal 6 and so bind index 7; the same one-higher shift holds for every
            // field.
            stmt.bindString(7, boothId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Event entity) {
        // Mirror of the method above for Android's SQLiteStatement; both must bind the same
        // indexes in the same order.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String brief = entity.getBrief();
        if (brief != null) {
            stmt.bindString(6, brief);
        }
 
        String boothId = entity.getBoothId();
        if (boothId != null) {
            stmt.bindString(7, boothId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the id column is read, at offset + 0, and no Event is built.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Event readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order: with offset 0, date is read from column 2
        // and time from column 3, matching the DATE and TIME positions in createTable.
        Event entity = new Event( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brief
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // boothId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // category
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
        // Every setter runs, so a NULL column clears the matching field on the existing event
        // instead of leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrief(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBoothId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategory(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Event entity, long rowId) {
        // The id the entity already holds is the key; rowId is ignored because the key is text,
        // not the SQLite row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(Event entity) {
        if(entity != null) {
            // A null entity yields a null key here instead of failing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Event entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

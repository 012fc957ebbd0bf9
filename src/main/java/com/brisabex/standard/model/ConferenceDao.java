/*
 * Maps Conference objects to a ten-column text table keyed by the id the caller sets, for
 * greenDAO's AbstractDao. bindValues copies the getters into statement parameters 1 to 10 on the
 * way in. readKey and the two readEntity methods copy cursor columns offset to offset + 9 back
 * out, either into a new Conference or into an existing one through its setters. All columns are
 * nullable TEXT except ID, so a date or time is stored exactly as the string held in the object.
 * The Properties ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets are one
 * shared numbering and must change together.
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
 * DAO for table "CONFERENCE".
*/
public class ConferenceDao extends AbstractDao<Conference, String> {

    public static final String TABLENAME = "CONFERENCE";

    /**
     * Properties of entity Conference.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets and sit one below bind indexes: liveQA has ordinal 9,
         * is the tenth column in CREATE TABLE, is bound at parameter 10 and is read from offset +
         * 9.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        public final static Property Brief = new Property(5, String.class, "brief", false, "BRIEF");
        public final static Property BoothId = new Property(6, String.class, "boothId", false, "BOOTH_ID");
        public final static Property Category = new Property(7, String.class, "category", false, "CATEGORY");
        public final static Property MainConferenceId = new Property(8, String.class, "mainConferenceId", false, "MAIN_CONFERENCE_ID");
        public final static Property LiveQA = new Property(9, String.class, "liveQA", false, "LIVE_QA");
    }


    public ConferenceDao(DaoConfig config) {
        super(config);
    }
    
    public ConferenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is double-quoted, so names are taken literally even where one matches
        // an SQL keyword. ID alone carries PRIMARY KEY NOT NULL, and every other column accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFERENCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DATE\" TEXT," + // 2: date
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"BRIEF\" TEXT," + // 5: brief
                "\"BOOTH_ID\" TEXT," + // 6: boothId
                "\"CATEGORY\" TEXT," + // 7: category
                "\"MAIN_CONFERENCE_ID\" TEXT," + // 8: mainConferenceId
                "\"LIVE_QA\" TEXT);"); // 9: liveQA
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFERENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conference entity) {
        // clearBindings resets every parameter to NULL first. Each null field below is then
        // skipped and stored as NULL, instead of keeping the value bound for the previous
        // Conference on this reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound; the NOT NULL primary key then rejects the row.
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
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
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
 
        String mainConferenceId = entity.getMainConferenceId();
        if (mainConferenceId != null) {
            stmt.bindString(9, mainConferenceId);
        }
 
        String liveQA = entity.getLiveQA();
        if (liveQA != null) {
            stmt.bindString(10, liveQA);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Conference entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement. A column
        // added to one must be added to the other at the same index.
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
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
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
 
        String mainConferenceId = entity.getMainConferenceId();
        if (mainConferenceId != null) {
            stmt.bindString(9, mainConferenceId);
        }
 
        String liveQA = entity.getLiveQA();
        if (liveQA != null) {
            stmt.bindString(10, liveQA);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the id. A positive offset lets this entity's columns follow
        // another table's columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Conference readEntity(Cursor cursor, int offset) {
        // isNull is checked before getString so that SQL NULL becomes Java null for each of the
        // ten constructor arguments, in constructor order.
        Conference entity = new Conference( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brief
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // boothId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // category
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mainConferenceId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // liveQA
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Conference entity, int offset) {
        // Refreshes an existing Conference in place. Every field is overwritten, including ones
        // that come back NULL, so the object ends up mirroring the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrief(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBoothId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategory(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMainConferenceId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLiveQA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Conference entity, long rowId) {
        // Returns the caller-set text id and ignores rowId, since the table is keyed by ID, not by
        // SQLite's row number.
        return entity.getId();
    }
    
    @Override
    public String getKey(Conference entity) {
        // A null entity gives a null key here, whereas hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conference entity) {
        // True whenever id is set, whether or not a row with that id exists yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh Conference objects in place.
        return true;
    }
    
}

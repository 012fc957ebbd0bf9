/*
 * Maps PollingConference objects to rows of the POLLING_CONFERENCE table through greenDAO's
 * AbstractDao, keyed by the text id. createTable and dropTable issue the schema SQL. bindValues
 * writes the five String fields into parameters 1 to 5, and readEntity and readKey read them back
 * from cursor positions offset to offset+4. Date and times stay plain text here and are only
 * parsed by the entity's compareTo.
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
 * DAO for table "POLLING_CONFERENCE".
*/
public class PollingConferenceDao extends AbstractDao<PollingConference, String> {

    public static final String TABLENAME = "POLLING_CONFERENCE";

    /**
     * Properties of entity PollingConference.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the CREATE TABLE column order and the cursor offsets below; only
         * Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
    }


    /**
     * The config-only form has no session; the second form also passes the DaoSession to the base
     * class.
     */
    public PollingConferenceDao(DaoConfig config) {
        super(config);
    }
    
    public PollingConferenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so creating an existing table is a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID carries constraints; TITLE, DATE, START_TIME and END_TIME accept NULL, matching
        // the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"POLLING_CONFERENCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DATE\" TEXT," + // 2: date
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT);"); // 4: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLLING_CONFERENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PollingConference entity) {
        // Statements are reused across entities, so clearing first turns each skipped null field
        // into NULL rather than a value from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        // Date and start time are stored separately as text; compareTo later joins them through
        // DateUtils.parseDateTime.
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
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; a column added to
     * one must be added to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PollingConference entity) {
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
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at index offset, so if its columns start
        // at 5 in a row the key is read from index 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PollingConference readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; NULL columns become null fields.
        PollingConference entity = new PollingConference( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PollingConference entity, int offset) {
        // Refills an existing instance in place, reading the same positions as the constructing
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PollingConference entity, long rowId) {
        // The id is chosen by the caller, so the rowId SQLite assigns is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(PollingConference entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PollingConference entity) {
        // Needs a non-null entity; a PollingConference with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Every field has a setter, so the base class is told instances can be changed in place.
        return true;
    }
    
}

/*
 * Maps ConferenceSponsors rows to entities and back for greenDAO, with six nullable TEXT columns
 * and a caller-supplied string ID as primary key. The base AbstractDao calls bindValues for
 * inserts and updates and calls readKey and readEntity for loads. All of them rely on the column
 * order fixed in Properties and createTable. There is no join or deep-load path, and the session
 * given to the second constructor goes only to the base class.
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
 * DAO for table "CONFERENCE_SPONSORS".
*/
public class ConferenceSponsorsDao extends AbstractDao<ConferenceSponsors, String> {

    /**
     * Table name constant; the SQL strings below spell it out as a literal, so a rename needs
     * both.
     */
    public static final String TABLENAME = "CONFERENCE_SPONSORS";

    /**
     * Properties of entity ConferenceSponsors.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 doubles as the cursor offset in readEntity and bind index 1 in bindValues; the
         * following properties keep the same one-apart pattern up to UPDATED_DATE at ordinal 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SponsorId = new Property(1, String.class, "sponsorId", false, "SPONSOR_ID");
        public final static Property SponsorCat = new Property(2, String.class, "sponsorCat", false, "SPONSOR_CAT");
        public final static Property ConferenceId = new Property(3, String.class, "conferenceId", false, "CONFERENCE_ID");
        public final static Property DeleteFlag = new Property(4, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property UpdatedDate = new Property(5, String.class, "updatedDate", false, "UPDATED_DATE");
    }


    public ConferenceSponsorsDao(DaoConfig config) {
        super(config);
    }
    
    public ConferenceSponsorsDao(DaoConfig config, DaoSession daoSession) {
        // The session is not stored here, since nothing in this DAO loads related entities.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS the statement fails when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFERENCE_SPONSORS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SPONSOR_ID\" TEXT," + // 1: sponsorId
                "\"SPONSOR_CAT\" TEXT," + // 2: sponsorCat
                "\"CONFERENCE_ID\" TEXT," + // 3: conferenceId
                "\"DELETE_FLAG\" TEXT," + // 4: deleteFlag
                "\"UPDATED_DATE\" TEXT);"); // 5: updatedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFERENCE_SPONSORS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConferenceSponsors entity) {
        // Reused statements keep earlier bindings, so they are cleared first; null fields skipped
        // below then go in as SQL NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, the ordinal plus one, e.g. sponsorCat at ordinal 2 binds
            // at 3.
            stmt.bindString(1, id);
        }
 
        String sponsorId = entity.getSponsorId();
        if (sponsorId != null) {
            stmt.bindString(2, sponsorId);
        }
 
        String sponsorCat = entity.getSponsorCat();
        if (sponsorCat != null) {
            stmt.bindString(3, sponsorCat);
        }
 
        String conferenceId = entity.getConferenceId();
        if (conferenceId != null) {
            stmt.bindString(4, conferenceId);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(5, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(6, updatedDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConferenceSponsors entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; keep the two in
        // step with the column list.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String sponsorId = entity.getSponsorId();
        if (sponsorId != null) {
            stmt.bindString(2, sponsorId);
        }
 
        String sponsorCat = entity.getSponsorCat();
        if (sponsorCat != null) {
            stmt.bindString(3, sponsorCat);
        }
 
        String conferenceId = entity.getConferenceId();
        if (conferenceId != null) {
            stmt.bindString(4, conferenceId);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(5, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(6, updatedDate);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ID relative to offset, so the entity's block may start anywhere in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConferenceSponsors readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column ordinals 0 to 5; SQL NULL becomes Java null.
        ConferenceSponsors entity = new ConferenceSponsors( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sponsorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sponsorCat
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // conferenceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deleteFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // updatedDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConferenceSponsors entity, int offset) {
        // Applies the same mapping to an existing instance instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSponsorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSponsorCat(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConferenceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleteFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdatedDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ConferenceSponsors entity, long rowId) {
        // The text ID comes from the entity itself, so the insert's rowId is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ConferenceSponsors entity) {
        // Returns null for a null entity, whereas hasKey calls getId on the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConferenceSponsors entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to issue UPDATE statements for this entity.
        return true;
    }
    
}

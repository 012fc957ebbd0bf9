/*
 * Maps Speaker objects to the six-column SPEAKER table through greenDAO's AbstractDao: ID as TEXT
 * primary key, then FULL_NAME, COMPANY, JOB, BIO and PROFILE_PIC. bindValues copies each non-null
 * field into a prepared statement slot. readEntity fills a Speaker from a cursor row, creating one
 * or updating one in place. Property ordinal n, createTable column n, bind slot n + 1 and cursor
 * column offset + n all name the same field. Reordering or inserting a field means shifting every
 * one of these together.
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
 * DAO for table "SPEAKER".
*/
public class SpeakerDao extends AbstractDao<Speaker, String> {

    public static final String TABLENAME = "SPEAKER";

    /**
     * Properties of entity Speaker.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 5 in the same order as the CREATE TABLE columns and the Speaker
         * constructor arguments; only Id carries the primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FullName = new Property(1, String.class, "fullName", false, "FULL_NAME");
        public final static Property Company = new Property(2, String.class, "company", false, "COMPANY");
        public final static Property Job = new Property(3, String.class, "job", false, "JOB");
        public final static Property Bio = new Property(4, String.class, "bio", false, "BIO");
        public final static Property ProfilePic = new Property(5, String.class, "profilePic", false, "PROFILE_PIC");
    }


    public SpeakerDao(DaoConfig config) {
        super(config);
    }
    
    public SpeakerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; the other five columns accept NULL, so a speaker may be stored with
        // just an id.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FULL_NAME\" TEXT," + // 1: fullName
                "\"COMPANY\" TEXT," + // 2: company
                "\"JOB\" TEXT," + // 3: job
                "\"BIO\" TEXT," + // 4: bio
                "\"PROFILE_PIC\" TEXT);"); // 5: profilePic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Speaker entity) {
        // The statement may be reused for many speakers; clearing first keeps one speaker's fields
        // from leaking into the next where a field is null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each optional field is bound only when non-null; skipped slots stay NULL after
        // clearBindings, e.g. a speaker with no job leaves slot 4 empty.
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(4, job);
        }
 
        String bio = entity.getBio();
        if (bio != null) {
            stmt.bindString(5, bio);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(6, profilePic);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Speaker entity) {
        // Mirrors the DatabaseStatement overload slot for slot; any change to one must be made to
        // the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(4, job);
        }
 
        String bio = entity.getBio();
        if (bio != null) {
            stmt.bindString(5, bio);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(6, profilePic);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset, without building a Speaker; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Speaker readEntity(Cursor cursor, int offset) {
        // Columns are read in constructor order from offset onwards; with offset 2, id comes from
        // column 2 and profilePic from column 7.
        Speaker entity = new Speaker( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fullName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // job
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bio
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // profilePic
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Speaker entity, int offset) {
        // Every field is overwritten, including with null, so NULL columns clear the matching
        // values on the existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFullName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompany(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJob(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBio(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProfilePic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Speaker entity, long rowId) {
        // The key is the caller-supplied String id, so the numeric rowId is ignored and the
        // speaker is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Speaker entity) {
        // A null speaker yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Speaker entity) {
        // Dereferences entity without a null check, so entity must be non-null; returns false for
        // a speaker whose id was never set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

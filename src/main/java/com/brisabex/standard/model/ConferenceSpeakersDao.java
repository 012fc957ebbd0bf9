/*
 * Maps ConferenceSpeakers rows to entities and back for greenDAO, storing all eight fields as
 * nullable TEXT with a string ID as primary key. The base AbstractDao drives inserts and updates
 * through bindValues and loads through readKey and readEntity, and all of them share the column
 * order fixed by Properties and createTable. On top of that, a deep-load path builds one cached
 * SELECT that left-joins SPEAKER and CONFERENCE. It then slices each result row by column counts
 * into the link entity and its speaker and conference. The deep path depends on the DaoSession
 * passed to the two-argument constructor.
 */
package com.brisabex.standard.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "CONFERENCE_SPEAKERS".
*/
public class ConferenceSpeakersDao extends AbstractDao<ConferenceSpeakers, String> {

    /**
     * Table name as used in the SQL below; createTable, dropTable and getSelectDeep spell it out
     * as a quoted literal instead of reading this constant, so a rename needs all of them.
     */
    public static final String TABLENAME = "CONFERENCE_SPEAKERS";

    /**
     * Properties of entity ConferenceSpeakers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is also the cursor offset in readEntity and bind index 1 in bindValues; the
         * true flag marks ID as the primary key. Each following property keeps ordinal, offset and
         * bind index in the same one-apart pattern.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SpeakerId = new Property(1, String.class, "speakerId", false, "SPEAKER_ID");
        public final static Property SpeakerCategory = new Property(2, String.class, "speakerCategory", false, "SPEAKER_CATEGORY");
        public final static Property SpeakerCategorySeq = new Property(3, String.class, "speakerCategorySeq", false, "SPEAKER_CATEGORY_SEQ");
        public final static Property ConferenceId = new Property(4, String.class, "conferenceId", false, "CONFERENCE_ID");
        public final static Property ConferenceCategory = new Property(5, String.class, "conferenceCategory", false, "CONFERENCE_CATEGORY");
        public final static Property DeleteFlag = new Property(6, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property UpdatedDate = new Property(7, String.class, "updatedDate", false, "UPDATED_DATE");
    }

    /**
     * Kept so deep loading and attachEntity can reach SpeakerDao and ConferenceDao; it stays null
     * when the one-argument constructor is used, so the deep methods need the two-argument one.
     */
    private DaoSession daoSession;

    /**
     * Join query built lazily and cached on first use by getSelectDeep.
     */
    private String selectDeep;

    public ConferenceSpeakersDao(DaoConfig config) {
        super(config);
    }
    
    public ConferenceSpeakersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFERENCE_SPEAKERS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SPEAKER_ID\" TEXT," + // 1: speakerId
                "\"SPEAKER_CATEGORY\" TEXT," + // 2: speakerCategory
                "\"SPEAKER_CATEGORY_SEQ\" TEXT," + // 3: speakerCategorySeq
                "\"CONFERENCE_ID\" TEXT," + // 4: conferenceId
                "\"CONFERENCE_CATEGORY\" TEXT," + // 5: conferenceCategory
                "\"DELETE_FLAG\" TEXT," + // 6: deleteFlag
                "\"UPDATED_DATE\" TEXT);"); // 7: updatedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFERENCE_SPEAKERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConferenceSpeakers entity) {
        // Compiled statements are reused between entities, so earlier values are cleared first;
        // any field skipped below because it is null then goes in as SQL NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so each is the property ordinal plus one, e.g. updatedDate
            // at ordinal 7 binds at 8.
            stmt.bindString(1, id);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
 
        String speakerCategory = entity.getSpeakerCategory();
        if (speakerCategory != null) {
            stmt.bindString(3, speakerCategory);
        }
 
        String speakerCategorySeq = entity.getSpeakerCategorySeq();
        if (speakerCategorySeq != null) {
            stmt.bindString(4, speakerCategorySeq);
        }
 
        String conferenceId = entity.getConferenceId();
        if (conferenceId != null) {
            stmt.bindString(5, conferenceId);
        }
 
        String conferenceCategory = entity.getConferenceCategory();
        if (conferenceCategory != null) {
            stmt.bindString(6, conferenceCategory);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(7, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(8, updatedDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConferenceSpeakers entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; both
        // must change together when the columns change.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
 
        String speakerCategory = entity.getSpeakerCategory();
        if (speakerCategory != null) {
            stmt.bindString(3, speakerCategory);
        }
 
        String speakerCategorySeq = entity.getSpeakerCategorySeq();
        if (speakerCategorySeq != null) {
            stmt.bindString(4, speakerCategorySeq);
        }
 
        String conferenceId = entity.getConferenceId();
        if (conferenceId != null) {
            stmt.bindString(5, conferenceId);
        }
 
        String conferenceCategory = entity.getConferenceCategory();
        if (conferenceCategory != null) {
            stmt.bindString(6, conferenceCategory);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(7, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(8, updatedDate);
        }
    }

    @Override
    protected final void attachEntity(ConferenceSpeakers entity) {
        super.attachEntity(entity);
        // After the base class has registered the entity, it is handed this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset rather than
        // column 0 when the entity is read from a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConferenceSpeakers readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor and the column ordinals; SQL NULL maps
        // to Java null.
        ConferenceSpeakers entity = new ConferenceSpeakers( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // speakerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // speakerCategory
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // speakerCategorySeq
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // conferenceId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // conferenceCategory
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deleteFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // updatedDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConferenceSpeakers entity, int offset) {
        // Refreshes an existing instance in place, using the same column-to-field mapping as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpeakerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpeakerCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpeakerCategorySeq(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConferenceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConferenceCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeleteFlag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdatedDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ConferenceSpeakers entity, long rowId) {
        // The key is the caller-supplied text ID, so the SQLite rowId from the insert is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ConferenceSpeakers entity) {
        // Tolerates a null entity, unlike hasKey, which calls getId on the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConferenceSpeakers entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class run UPDATE statements for entities of this type.
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Shape: SELECT T.cols, T0.cols, T1.cols FROM CONFERENCE_SPEAKERS T LEFT JOIN SPEAKER
            // T0 ... LEFT JOIN CONFERENCE T1 ...; the column order here fixes the offsets that
            // loadCurrentDeep reads.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getSpeakerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getConferenceDao().getAllColumns());
            builder.append(" FROM CONFERENCE_SPEAKERS T");
            // LEFT JOIN keeps link rows whose SPEAKER_ID or CONFERENCE_ID has no match, with the
            // joined columns all NULL.
            builder.append(" LEFT JOIN SPEAKER T0 ON T.\"SPEAKER_ID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN CONFERENCE T1 ON T.\"CONFERENCE_ID\"=T1.\"ID\"");
            // The trailing space lets callers append WHERE or other clauses directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ConferenceSpeakers loadCurrentDeep(Cursor cursor, boolean lock) {
        // Own columns start at 0; the lock flag is passed on to the base loader.
        ConferenceSpeakers entity = loadCurrent(cursor, 0, lock);
        // Speaker columns follow this table's eight, so they start at offset 8; conference columns
        // then start at 8 plus the speaker DAO's column count.
        int offset = getAllColumns().length;

        Speaker speaker = loadCurrentOther(daoSession.getSpeakerDao(), cursor, offset);
        entity.setSpeaker(speaker);
        offset += daoSession.getSpeakerDao().getAllColumns().length;

        Conference conference = loadCurrentOther(daoSession.getConferenceDao(), cursor, offset);
        entity.setConference(conference);

        return entity;    
    }

    public ConferenceSpeakers loadDeep(Long key) {
        // Building the WHERE clause by key needs exactly one primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Produces an equality test on T's primary-key column, filled by the single argument
        // below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound by its string form against the TEXT ID column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row is rejected with an exception carrying the row
            // count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true so that the single row is loaded under the identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed on every path, including the early null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ConferenceSpeakers objects. */
    public List<ConferenceSpeakers> loadAllDeepFromCursor(Cursor cursor) {
        // The count sizes the list and the identity-scope reservation; an empty cursor returns an
        // empty list without locking.
        int count = cursor.getCount();
        List<ConferenceSpeakers> list = new ArrayList<ConferenceSpeakers>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locked once for the whole batch, which is why each row is loaded with lock set
                // to false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Released in finally so a failing row does not leave the scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Takes ownership of the cursor and closes it even when loading throws.
     */
    protected List<ConferenceSpeakers> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ConferenceSpeakers> queryDeep(String where, String... selectionArg) {
        // The where string is appended straight after the joins, so it must carry its own WHERE
        // keyword and may refer to the aliases T, T0 and T1; selectionArg fills its placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }


}

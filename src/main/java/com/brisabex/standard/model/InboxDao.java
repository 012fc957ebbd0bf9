/*
 * Maps Inbox messages to and from the INBOX table through greenDAO's AbstractDao, keyed by the
 * String id. createTable and dropTable manage the schema. The bindValues overloads copy five
 * strings into placeholders 1 to 5 and the read flag into 6, and readKey and the readEntity
 * methods read them back from a cursor starting at a column offset. Column positions are shared by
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
 * DAO for table "INBOX".
*/
public class InboxDao extends AbstractDao<Inbox, String> {

    public static final String TABLENAME = "INBOX";

    /**
     * Properties of entity Inbox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * FROM is an SQL keyword, which is one reason createTable writes every column name in
         * double quotes.
         */
        public final static Property From = new Property(3, String.class, "from", false, "FROM");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        /**
         * The only non-String property: a primitive boolean kept in an INTEGER column.
         */
        public final static Property IsRead = new Property(5, boolean.class, "isRead", false, "IS_READ");
    }


    public InboxDao(DaoConfig config) {
        super(config);
    }
    
    public InboxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on a database that already has INBOX.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_READ is NOT NULL because isRead is a primitive that always has a value; the four TEXT
        // columns after ID accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INBOX\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"FROM\" TEXT," + // 3: from
                "\"DATE\" TEXT," + // 4: date
                "\"IS_READ\" INTEGER NOT NULL);"); // 5: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INBOX\"";
        // With ifExists false, dropping a missing INBOX table raises an SQL error.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Inbox entity) {
        // Null strings are skipped rather than bound, so clearing first is what leaves their
        // placeholders NULL instead of holding a value from a previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Placeholders are 1-based, one more than the Property ordinal: id is ordinal 0 and
            // placeholder 1, date is ordinal 4 and placeholder 5.
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        // The flag is always bound, true as 1 and false as 0, so placeholder 6 is never NULL and
        // satisfies the NOT NULL column.
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Inbox entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two bodies must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset points at ID; NULL yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Inbox readEntity(Cursor cursor, int offset) {
        // With offset 0 the fields come from columns 0 to 5 in constructor order. Any non-zero
        // IS_READ value reads as true, so 1 gives true and 0 gives false, and NULL in a text
        // column becomes null.
        Inbox entity = new Inbox( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // from
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getShort(offset + 5) != 0 // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Inbox entity, int offset) {
        // Overwrites every field of an existing object in place, setting strings to null for NULL
        // columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Uses the same non-zero test as the constructor path, so both readEntity methods agree on
        // the flag.
        entity.setIsRead(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(Inbox entity, long rowId) {
        // The key is the id the caller set; the SQLite rowId is ignored, so the id must be set
        // before insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(Inbox entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Inbox entity) {
        // True only for a non-null id; an empty string counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

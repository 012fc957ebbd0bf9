/*
 * Maps Sponsor to the six-column SPONSOR table through greenDAO's AbstractDao. The same fixed
 * column order runs through Properties, createTable, both bindValues overloads and both readEntity
 * methods, so any column change has to be made in all of them together. The primary key is the
 * sponsor's string id and never the SQLite row id, and every other column is nullable TEXT.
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
 * DAO for table "SPONSOR".
*/
public class SponsorDao extends AbstractDao<Sponsor, String> {

    public static final String TABLENAME = "SPONSOR";

    /**
     * Properties of entity Sponsor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals are 0-based and match cursor offsets, while statement bind indices are
         * 1-based. For example, category is ordinal 3, is read at offset + 3 and is bound at index
         * 4.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Logo = new Property(2, String.class, "logo", false, "LOGO");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property ExhibitorId = new Property(5, String.class, "exhibitorId", false, "EXHIBITOR_ID");
    }


    public SponsorDao(DaoConfig config) {
        super(config);
    }
    
    public SponsorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column, including CONTENT, which getContentToDisplay parses as HTML, is stored as
        // TEXT. Only ID is declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SPONSOR\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LOGO\" TEXT," + // 2: logo
                "\"CATEGORY\" TEXT," + // 3: category
                "\"CONTENT\" TEXT," + // 4: content
                "\"EXHIBITOR_ID\" TEXT);"); // 5: exhibitorId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPONSOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sponsor entity) {
        // One overload takes greenDAO's DatabaseStatement wrapper and the other takes Android's
        // SQLiteStatement. Both must bind the same indices in the same order. Clearing first
        // matters because the statement is reused, and a value left over from the previous sponsor
        // would otherwise remain in any slot skipped for null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id is left unbound and so stays NULL, which the NOT NULL primary key rejects
            // on insert.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Null fields are skipped rather than bound, so after clearBindings they are written
            // as SQL NULL, and readEntity turns them back into null.
            stmt.bindString(2, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            // Index 6 is the last parameter, matching EXHIBITOR_ID, the sixth column in
            // createTable.
            stmt.bindString(6, exhibitorId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Sponsor entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindString(6, exhibitorId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, so a caller can get the id without building a
        // whole Sponsor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Sponsor readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. With offset 2, for example, name
        // comes from cursor column 3 and exhibitorId from column 7.
        Sponsor entity = new Sponsor( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // category
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // exhibitorId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Sponsor entity, int offset) {
        // Overwrites every field of an existing instance, including the id, so the instance ends
        // up matching the cursor row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExhibitorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Sponsor entity, long rowId) {
        // The id supplied by the caller stays the key, and the SQLite row id is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Sponsor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Sponsor entity) {
        // Calls getId directly, so unlike getKey it needs a non-null sponsor.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

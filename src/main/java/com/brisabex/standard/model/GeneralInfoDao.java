/*
 * Maps GeneralInfo objects to and from the GENERAL_INFO table through greenDAO's AbstractDao,
 * keyed by the String id. createTable and dropTable manage the schema. The bindValues overloads
 * copy an entity's four fields into statement placeholders 1 to 4, and readKey and both readEntity
 * methods read them back from a cursor starting at a column offset. Column positions are shared by
 * Properties, the CREATE TABLE text, bindValues and readEntity, so all four must change together
 * when a field is added or moved.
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
 * DAO for table "GENERAL_INFO".
*/
public class GeneralInfoDao extends AbstractDao<GeneralInfo, String> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable, which do
     * not use this constant.
     */
    public static final String TABLENAME = "GENERAL_INFO";

    /**
     * Properties of entity GeneralInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index readEntity adds to its offset, and the true flag marks
         * ID as the primary key; the other three properties are plain columns at ordinals 1 to 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MenuId = new Property(1, String.class, "menuId", false, "MENU_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }


    public GeneralInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GeneralInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "GENERAL_INFO"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; the other three TEXT columns accept NULL, which is why bindValues
        // skips null fields and readEntity checks isNull before reading a string.
        db.execSQL("CREATE TABLE " + constraint + "\"GENERAL_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MENU_ID\" TEXT," + // 1: menuId
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GENERAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GeneralInfo entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it a reused statement would keep the previous entity's value in that
        // placeholder.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Placeholders are 1-based, one more than the Property ordinal: id is ordinal 0 and
            // placeholder 1, content is ordinal 3 and placeholder 4.
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GeneralInfo entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two bodies must stay identical or rows would differ depending on which statement type is
        // used.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset points at ID; a NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public GeneralInfo readEntity(Cursor cursor, int offset) {
        // With offset 2, say, the fields come from cursor columns 2, 3, 4 and 5 in the order id,
        // menuId, title, content, matching the constructor's parameters.
        GeneralInfo entity = new GeneralInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GeneralInfo entity, int offset) {
        // Overwrites every field of an existing object in place, setting a field to null when its
        // column is NULL rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(GeneralInfo entity, long rowId) {
        // The key is the id the caller set, so the SQLite rowId from the insert is ignored; an
        // entity needs its id before it is inserted.
        return entity.getId();
    }
    
    @Override
    public String getKey(GeneralInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GeneralInfo entity) {
        // True only for a non-null id; an empty string still counts as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that stored GENERAL_INFO rows may be changed by later updates.
        return true;
    }
    
}

/*
 * Maps SponsorCategory to the one-column SPONSOR_CATEGORY table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and the bindValues pair writes the id into insert
 * and update statements. readKey and readEntity rebuild entities from cursor rows. The key is the
 * entity's own string id and never the SQLite row id, so an entity needs its id set before it is
 * inserted.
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
 * DAO for table "SPONSOR_CATEGORY".
*/
public class SponsorCategoryDao extends AbstractDao<SponsorCategory, String> {

    public static final String TABLENAME = "SPONSOR_CATEGORY";

    /**
     * Properties of entity SponsorCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the column name ID must agree with createTable and with the cursor offsets
         * read below. The true flag marks this property as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }


    public SponsorCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public SponsorCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left in place instead of making CREATE TABLE
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPONSOR_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPONSOR_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SponsorCategory entity) {
        // Statements are reused from one entity to the next, so earlier values are cleared first.
        // With bindings cleared, a null id stays bound as NULL, and the NOT NULL primary key then
        // rejects the row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SponsorCategory entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets them follow
        // other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SponsorCategory readEntity(Cursor cursor, int offset) {
        SponsorCategory entity = new SponsorCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SponsorCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SponsorCategory entity, long rowId) {
        // The key is the string id the entity already carries, so rowId from the insert is
        // ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(SponsorCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SponsorCategory entity) {
        // Unlike getKey, this calls getId directly, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

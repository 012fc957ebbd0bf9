/*
 * Maps Innovation objects to and from the INNOVATION table through greenDAO's AbstractDao, keyed
 * by the String id. createTable and dropTable manage the schema. The bindValues overloads copy id,
 * name and exhibitingCompanyId into placeholders 1 to 3, and readKey and the readEntity methods
 * read them back from a cursor starting at a column offset. Column positions are shared by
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
 * DAO for table "INNOVATION".
*/
public class InnovationDao extends AbstractDao<Innovation, String> {

    public static final String TABLENAME = "INNOVATION";

    /**
     * Properties of entity Innovation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index readEntity adds to its offset; the true flag makes ID
         * the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ExhibitingCompanyId = new Property(2, String.class, "exhibitingCompanyId", false, "EXHIBITING_COMPANY_ID");
    }


    public InnovationDao(DaoConfig config) {
        super(config);
    }
    
    public InnovationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; NAME and EXHIBITING_COMPANY_ID accept NULL, matching the null
        // checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"INNOVATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"EXHIBITING_COMPANY_ID\" TEXT);"); // 2: exhibitingCompanyId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INNOVATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Innovation entity) {
        // Null fields are skipped rather than bound, so clearing first leaves their placeholders
        // NULL instead of holding values from a previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Placeholders are 1-based, one more than the Property ordinal: id is ordinal 0 and
            // placeholder 1.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String exhibitingCompanyId = entity.getExhibitingCompanyId();
        if (exhibitingCompanyId != null) {
            stmt.bindString(3, exhibitingCompanyId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Innovation entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String exhibitingCompanyId = entity.getExhibitingCompanyId();
        if (exhibitingCompanyId != null) {
            stmt.bindString(3, exhibitingCompanyId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset points at ID; NULL yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Innovation readEntity(Cursor cursor, int offset) {
        // With offset 1, say, the fields come from cursor columns 1, 2 and 3 in the order id,
        // name, exhibitingCompanyId.
        Innovation entity = new Innovation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // exhibitingCompanyId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Innovation entity, int offset) {
        // Overwrites every field of an existing object in place, including nulls for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExhibitingCompanyId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Innovation entity, long rowId) {
        // The SQLite rowId is ignored; the key is the id the caller set before insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(Innovation entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Innovation entity) {
        // True only for a non-null id; an empty string counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

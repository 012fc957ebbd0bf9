/*
 * Maps ConfigurationImages objects to a three-column text table keyed by the id the caller sets,
 * for greenDAO's AbstractDao. bindValues writes id, key and file to parameters 1 to 3. readKey and
 * readEntity read them from cursor columns offset to offset + 2. Only ID is unique and required;
 * KEY and FILE accept NULL and repeats. The numbering is shared by the Properties ordinals, CREATE
 * TABLE order, bind indexes and cursor offsets, so all of them change together.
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
 * DAO for table "CONFIGURATION_IMAGES".
*/
public class ConfigurationImagesDao extends AbstractDao<ConfigurationImages, String> {

    public static final String TABLENAME = "CONFIGURATION_IMAGES";

    /**
     * Properties of entity ConfigurationImages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Key is not the primary key (false); it is column 1, bound at parameter 2 and read from
         * offset + 1.
         */
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property File = new Property(2, String.class, "file", false, "FILE");
    }


    public ConfigurationImagesDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigurationImagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are written in double quotes, so a name such as KEY is taken as a column
        // name even where it matches an SQL keyword. ID is TEXT PRIMARY KEY NOT NULL, so a second
        // row with the same id fails on a plain insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURATION_IMAGES\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"FILE\" TEXT);"); // 2: file
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so a missing table causes no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURATION_IMAGES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigurationImages entity) {
        // After clearBindings every parameter is NULL, so a null key or file is stored as NULL,
        // not as the value bound for the previous row on this reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(3, file);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigurationImages entity) {
        // Same index-to-field mapping as the DatabaseStatement overload, for Android's
        // SQLiteStatement; edit the two together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(3, file);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column offset, so with offset 3 it comes from column 3 of the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ConfigurationImages readEntity(Cursor cursor, int offset) {
        ConfigurationImages entity = new ConfigurationImages( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // file
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConfigurationImages entity, int offset) {
        // Refreshes an existing object in place; every field is overwritten, and SQL NULL becomes
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ConfigurationImages entity, long rowId) {
        // Returns the caller-set text id; rowId is not used because ID is not SQLite's row number.
        return entity.getId();
    }
    
    @Override
    public String getKey(ConfigurationImages entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigurationImages entity) {
        // Reads entity without a null check, so it must not be null; true only means an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update and refresh ConfigurationImages objects in place.
        return true;
    }
    
}

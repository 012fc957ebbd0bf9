/*
 * Maps DataVersion objects to rows of the DATA_VERSION SQLite table for greenDAO, keyed by the
 * page text rather than a numeric row id. Writes go through bindValues, which copies the two
 * fields into statement slots 1 and 2. Reads go through readKey and readEntity, which take the
 * columns at cursor offset and offset+1 in the same order as Properties. Because the key is the
 * page text, the insert path keeps the entity's own page as its key instead of the row id SQLite
 * returns.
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
 * DAO for table "DATA_VERSION".
*/
public class DataVersionDao extends AbstractDao<DataVersion, String> {

    public static final String TABLENAME = "DATA_VERSION";

    /**
     * Properties of entity DataVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets read
         * below. The true flag marks PAGE as the primary key.
         */
        public final static Property Page = new Property(0, String.class, "page", true, "PAGE");
        public final static Property DataVersion = new Property(1, String.class, "dataVersion", false, "DATA_VERSION");
    }


    public DataVersionDao(DaoConfig config) {
        super(config);
    }
    
    public DataVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "DATA_VERSION"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_VERSION\" (" + //
                "\"PAGE\" TEXT PRIMARY KEY NOT NULL ," + // 0: page
                "\"DATA_VERSION\" TEXT);"); // 1: dataVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataVersion entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value in a skipped slot instead of NULL.
        stmt.clearBindings();
 
        String page = entity.getPage();
        if (page != null) {
            // A null page leaves slot 1 unbound and so NULL, which the NOT NULL primary key
            // rejects on insert.
            stmt.bindString(1, page);
        }
 
        String dataVersion = entity.getDataVersion();
        if (dataVersion != null) {
            stmt.bindString(2, dataVersion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataVersion entity) {
        stmt.clearBindings();
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(1, page);
        }
 
        String dataVersion = entity.getDataVersion();
        if (dataVersion != null) {
            stmt.bindString(2, dataVersion);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DataVersion readEntity(Cursor cursor, int offset) {
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // page
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // dataVersion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataVersion entity, int offset) {
        entity.setPage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDataVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DataVersion entity, long rowId) {
        // Returns the page unchanged and ignores rowId, since the row id SQLite assigns is not
        // this table's key.
        return entity.getPage();
    }
    
    @Override
    public String getKey(DataVersion entity) {
        if(entity != null) {
            return entity.getPage();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataVersion entity) {
        return entity.getPage() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

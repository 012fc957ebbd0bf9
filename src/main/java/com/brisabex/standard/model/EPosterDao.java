/*
 * Maps EPoster objects to the EPOSTER table through greenDAO's AbstractDao, with one TEXT column
 * per field and the string id as primary key. Writing goes through bindValues, which copies the
 * six fields into a prepared statement. Reading goes through readEntity, which builds or refills a
 * poster from a cursor row starting at a given column offset. Three places must agree on the
 * column order: the Properties ordinals, the CREATE TABLE column list and the cursor offsets, with
 * bind indexes one higher than the ordinals.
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
 * DAO for table "EPOSTER".
*/
public class EPosterDao extends AbstractDao<EPoster, String> {

    public static final String TABLENAME = "EPOSTER";

    /**
     * Properties of entity EPoster.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key; the other five properties are plain nullable text
         * columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Venue = new Property(3, String.class, "venue", false, "VENUE");
        public final static Property Category = new Property(4, String.class, "category", false, "CATEGORY");
        public final static Property PosterAbstract = new Property(5, String.class, "posterAbstract", false, "POSTER_ABSTRACT");
    }


    public EPosterDao(DaoConfig config) {
        super(config);
    }
    
    public EPosterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EPOSTER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"AUTHOR\" TEXT," + // 2: author
                "\"VENUE\" TEXT," + // 3: venue
                "\"CATEGORY\" TEXT," + // 4: category
                "\"POSTER_ABSTRACT\" TEXT);"); // 5: posterAbstract
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EPOSTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EPoster entity) {
        // Every binding is reset to NULL first because each field is bound only when non-null;
        // otherwise a poster with no venue would write the previous poster's venue into index 4.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // Bind indexes are the property ordinal plus one, so title, ordinal 1, goes to index
            // 2.
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(4, venue);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
 
        String posterAbstract = entity.getPosterAbstract();
        if (posterAbstract != null) {
            stmt.bindString(6, posterAbstract);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EPoster entity) {
        // Same bindings as the method above, for a plain Android SQLiteStatement instead of
        // greenDAO's DatabaseStatement; both must bind the same indexes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(4, venue);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
 
        String posterAbstract = entity.getPosterAbstract();
        if (posterAbstract != null) {
            stmt.bindString(6, posterAbstract);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EPoster readEntity(Cursor cursor, int offset) {
        // Columns are read as offset + ordinal: with offset 0, author comes from column 2, and
        // with offset 6 it would come from column 8.
        EPoster entity = new EPoster( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // venue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // category
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // posterAbstract
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EPoster entity, int offset) {
        // Refills an existing poster in place and overwrites every field, so a NULL column clears
        // the matching field rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVenue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosterAbstract(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EPoster entity, long rowId) {
        // The key comes from the entity itself; the SQLite row id is not used because the primary
        // key is text.
        return entity.getId();
    }
    
    @Override
    public String getKey(EPoster entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EPoster entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

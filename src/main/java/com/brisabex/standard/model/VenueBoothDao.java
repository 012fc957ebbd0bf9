/*
 * Maps VenueBooth to the seven-column VENUE_BOOTH table through greenDAO's AbstractDao. One column
 * order is shared by Properties, createTable, both bindValues overloads and both readEntity
 * methods, so adding, removing or moving a column means changing all of them together. The key is
 * the booth's string id rather than the SQLite row id. The coordinates and size are stored and
 * read back as text, never as numbers.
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
 * DAO for table "VENUE_BOOTH".
*/
public class VenueBoothDao extends AbstractDao<VenueBooth, String> {

    public static final String TABLENAME = "VENUE_BOOTH";

    /**
     * Properties of entity VenueBooth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are 0-based and match cursor offsets, while bind indices are one higher. For
         * example, height is ordinal 6, is read at offset + 6 and is bound at index 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * LOCATION_ID is kept as plain text, and the table declares no foreign key for it.
         */
        public final static Property LocationId = new Property(2, String.class, "locationId", false, "LOCATION_ID");
        public final static Property X = new Property(3, String.class, "x", false, "X");
        public final static Property Y = new Property(4, String.class, "y", false, "Y");
        public final static Property Width = new Property(5, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(6, String.class, "height", false, "HEIGHT");
    }


    public VenueBoothDao(DaoConfig config) {
        super(config);
    }
    
    public VenueBoothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // X, Y, WIDTH and HEIGHT are TEXT columns, so SQL ordering or comparison on them works on
        // strings. For example, "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"VENUE_BOOTH\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LOCATION_ID\" TEXT," + // 2: locationId
                "\"X\" TEXT," + // 3: x
                "\"Y\" TEXT," + // 4: y
                "\"WIDTH\" TEXT," + // 5: width
                "\"HEIGHT\" TEXT);"); // 6: height
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VENUE_BOOTH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VenueBooth entity) {
        // Both overloads, for greenDAO's DatabaseStatement and for Android's SQLiteStatement, must
        // bind identical indices. Clearing first prevents a value from the previous booth staying
        // in a slot that a null field skips.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound and therefore NULL, which the NOT NULL primary key refuses.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(3, locationId);
        }
 
        String x = entity.getX();
        if (x != null) {
            // A null coordinate is not bound and is stored as NULL. readEntity then returns it as
            // null rather than as an empty string.
            stmt.bindString(4, x);
        }
 
        String y = entity.getY();
        if (y != null) {
            stmt.bindString(5, y);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(6, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            // Index 7 is the last parameter, matching HEIGHT as the seventh column.
            stmt.bindString(7, height);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VenueBooth entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(3, locationId);
        }
 
        String x = entity.getX();
        if (x != null) {
            stmt.bindString(4, x);
        }
 
        String y = entity.getY();
        if (y != null) {
            stmt.bindString(5, y);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(6, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(7, height);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0, which is enough to look the booth up by key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VenueBooth readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor order. With offset 3, for example, x is read from
        // cursor column 6 and height from column 9.
        VenueBooth entity = new VenueBooth( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // x
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // y
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // width
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // height
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VenueBooth entity, int offset) {
        // Every field is overwritten, including the id, so a cached instance is refreshed in place
        // to match the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setX(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setY(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWidth(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(VenueBooth entity, long rowId) {
        // The caller's string id stays the key, and rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(VenueBooth entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VenueBooth entity) {
        // Calls getId directly, so the booth must not be null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

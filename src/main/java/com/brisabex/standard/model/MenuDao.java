/*
 * Maps Menu objects to rows of the MENU table through greenDAO's AbstractDao, keyed by the String
 * id. createTable and dropTable issue the schema SQL. The two bindValues overloads write an
 * entity's nine fields into insert or update statements, and the readEntity overloads and readKey
 * read them back from a cursor. The ordinals in Properties, the column order in createTable, the
 * bind indexes and the cursor offsets must stay aligned: field n is column n, bind index n+1 and
 * cursor position offset+n.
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
 * DAO for table "MENU".
*/
public class MenuDao extends AbstractDao<Menu, String> {

    public static final String TABLENAME = "MENU";

    /**
     * Properties of entity Menu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only property flagged as key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property EnTitle = new Property(2, String.class, "enTitle", false, "EN_TITLE");
        public final static Property IconUrl = new Property(3, String.class, "iconUrl", false, "ICON_URL");
        public final static Property MenuType = new Property(4, String.class, "menuType", false, "MENU_TYPE");
        public final static Property Permission = new Property(5, String.class, "permission", false, "PERMISSION");
        public final static Property PageType = new Property(6, String.class, "pageType", false, "PAGE_TYPE");
        /**
         * Group and Sequence are primitives, so their columns are NOT NULL and they are always
         * bound, unlike the nullable String columns.
         */
        public final static Property Group = new Property(7, boolean.class, "group", false, "GROUP");
        public final static Property Sequence = new Property(8, int.class, "sequence", false, "SEQUENCE");
    }


    /**
     * The config-only form has no session; the second form also hands the DaoSession to the base
     * class.
     */
    public MenuDao(DaoConfig config) {
        super(config);
    }
    
    public MenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MENU" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which also lets the SQL keyword GROUP serve as a
        // column name.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"EN_TITLE\" TEXT," + // 2: enTitle
                "\"ICON_URL\" TEXT," + // 3: iconUrl
                "\"MENU_TYPE\" TEXT," + // 4: menuType
                "\"PERMISSION\" TEXT," + // 5: permission
                "\"PAGE_TYPE\" TEXT," + // 6: pageType
                "\"GROUP\" INTEGER NOT NULL," + // 7: group
                "\"SEQUENCE\" INTEGER NOT NULL);"); // 8: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false omits IF EXISTS, so dropping a table that is not there makes execSQL fail
        // with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Menu entity) {
        // Statements are reused across entities, so clearing first makes any String skipped below
        // bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String enTitle = entity.getEnTitle();
        if (enTitle != null) {
            stmt.bindString(3, enTitle);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(5, menuType);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(6, permission);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(7, pageType);
        }
 
        // The boolean is stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.isGroup() ? 1L: 0L);
 
        // Sequence is an int widened to long for bindLong, so no value is lost.
        stmt.bindLong(9, entity.getSequence());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for a raw Android SQLiteStatement;
     * both must change together when a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Menu entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String enTitle = entity.getEnTitle();
        if (enTitle != null) {
            stmt.bindString(3, enTitle);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(5, menuType);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(6, permission);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(7, pageType);
        }
 
        stmt.bindLong(8, entity.isGroup() ? 1L: 0L);
 
        stmt.bindLong(9, entity.getSequence());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin and the key is always the
        // first of them, so a query whose Menu columns start at 9 reads the key from index 9.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Menu readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order; nullable TEXT columns come back as null,
        // never as empty strings.
        Menu entity = new Menu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // menuType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // permission
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pageType
            cursor.getShort(offset + 7) != 0, // group
            cursor.getInt(offset + 8) // sequence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Menu entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMenuType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPermission(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPageType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A stored 1 gives true and a stored 0 gives false.
        entity.setGroup(cursor.getShort(offset + 7) != 0);
        entity.setSequence(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Menu entity, long rowId) {
        // The key is the caller-chosen text id, so the SQLite rowId is ignored and the id is
        // returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Menu entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Menu entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null Menu; one
        // with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Menu has setters for every field, so the base class is told its instances can be changed
        // in place.
        return true;
    }
    
}

/*
 * Maps ColorScheme objects to and from the COLOR_SCHEME SQLite table for the greenDAO base class,
 * which drives the real inserts, queries and loads. The row has twelve text columns, keyed by a
 * timestamp string with eleven nullable color fields after it. The same column order runs through
 * Properties, the CREATE TABLE text, both statement binders and both cursor readers. Values are
 * written with 1-based statement parameters and read back by a zero-based offset into the cursor.
 * The key comes from the entity itself rather than from the SQLite row id, so a new row needs a
 * timestamp before it is inserted.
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
 * DAO for table "COLOR_SCHEME".
*/
public class ColorSchemeDao extends AbstractDao<ColorScheme, String> {

    /**
     * Table name; it has to agree with the quoted name written in createTable and dropTable.
     */
    public static final String TABLENAME = "COLOR_SCHEME";

    /**
     * Properties of entity ColorScheme.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Timestamp is the primary key (the true flag) and also the first column; its ordinal 0 is
         * the offset used by readKey.
         */
        public final static Property Timestamp = new Property(0, String.class, "timestamp", true, "TIMESTAMP");
        /**
         * Ordinals 1 to 11 follow the same order as the columns in createTable and the parameters
         * in bindValues; shifting one here without the others would put values in the wrong
         * fields.
         */
        public final static Property ColorMargin1 = new Property(1, String.class, "colorMargin1", false, "COLOR_MARGIN1");
        public final static Property ColorMargin2 = new Property(2, String.class, "colorMargin2", false, "COLOR_MARGIN2");
        public final static Property ColorButton1 = new Property(3, String.class, "colorButton1", false, "COLOR_BUTTON1");
        public final static Property ColorButton2 = new Property(4, String.class, "colorButton2", false, "COLOR_BUTTON2");
        public final static Property ColorColumn1 = new Property(5, String.class, "colorColumn1", false, "COLOR_COLUMN1");
        public final static Property ColorColumn2 = new Property(6, String.class, "colorColumn2", false, "COLOR_COLUMN2");
        public final static Property ColorBackground1 = new Property(7, String.class, "colorBackground1", false, "COLOR_BACKGROUND1");
        public final static Property ColorBackground2 = new Property(8, String.class, "colorBackground2", false, "COLOR_BACKGROUND2");
        public final static Property ColorFont1 = new Property(9, String.class, "colorFont1", false, "COLOR_FONT1");
        public final static Property ColorFont2 = new Property(10, String.class, "colorFont2", false, "COLOR_FONT2");
        public final static Property ColorFont3 = new Property(11, String.class, "colorFont3", false, "COLOR_FONT3");
    }


    /**
     * Creates the DAO with only the table metadata and no session.
     */
    public ColorSchemeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession up to the base class along with the metadata.
     */
    public ColorSchemeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An ifNotExists of true adds IF NOT EXISTS, making a repeated create harmless; false
        // makes it fail if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIMESTAMP is declared TEXT PRIMARY KEY NOT NULL, so each scheme row needs a distinct,
        // non-null timestamp; the color columns are plain TEXT and may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COLOR_SCHEME\" (" +
                "\"TIMESTAMP\" TEXT PRIMARY KEY NOT NULL ," + // 0: timestamp
                "\"COLOR_MARGIN1\" TEXT," + // 1: colorMargin1
                "\"COLOR_MARGIN2\" TEXT," + // 2: colorMargin2
                "\"COLOR_BUTTON1\" TEXT," + // 3: colorButton1
                "\"COLOR_BUTTON2\" TEXT," + // 4: colorButton2
                "\"COLOR_COLUMN1\" TEXT," + // 5: colorColumn1
                "\"COLOR_COLUMN2\" TEXT," + // 6: colorColumn2
                "\"COLOR_BACKGROUND1\" TEXT," + // 7: colorBackground1
                "\"COLOR_BACKGROUND2\" TEXT," + // 8: colorBackground2
                "\"COLOR_FONT1\" TEXT," + // 9: colorFont1
                "\"COLOR_FONT2\" TEXT," + // 10: colorFont2
                "\"COLOR_FONT3\" TEXT);"); // 11: colorFont3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is added only when ifExists is true; otherwise dropping a table
        // that does not exist throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLOR_SCHEME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorScheme entity) {
        // Stale values from an earlier use of this statement are removed first; null fields below
        // are skipped, so their parameters remain unbound and are stored as NULL.
        stmt.clearBindings();
 
        // The timestamp key goes to parameter 1, its ordinal plus one, because statement
        // parameters count from 1.
        String timestamp = entity.getTimestamp();
        // If the timestamp is null nothing is bound, and the NOT NULL primary key then makes the
        // insert fail.
        if (timestamp != null) {
            stmt.bindString(1, timestamp);
        }
 
        String colorMargin1 = entity.getColorMargin1();
        if (colorMargin1 != null) {
            stmt.bindString(2, colorMargin1);
        }
 
        String colorMargin2 = entity.getColorMargin2();
        if (colorMargin2 != null) {
            stmt.bindString(3, colorMargin2);
        }
 
        String colorButton1 = entity.getColorButton1();
        if (colorButton1 != null) {
            stmt.bindString(4, colorButton1);
        }
 
        String colorButton2 = entity.getColorButton2();
        if (colorButton2 != null) {
            stmt.bindString(5, colorButton2);
        }
 
        String colorColumn1 = entity.getColorColumn1();
        if (colorColumn1 != null) {
            stmt.bindString(6, colorColumn1);
        }
 
        String colorColumn2 = entity.getColorColumn2();
        if (colorColumn2 != null) {
            stmt.bindString(7, colorColumn2);
        }
 
        String colorBackground1 = entity.getColorBackground1();
        if (colorBackground1 != null) {
            stmt.bindString(8, colorBackground1);
        }
 
        String colorBackground2 = entity.getColorBackground2();
        if (colorBackground2 != null) {
            stmt.bindString(9, colorBackground2);
        }
 
        String colorFont1 = entity.getColorFont1();
        if (colorFont1 != null) {
            stmt.bindString(10, colorFont1);
        }
 
        String colorFont2 = entity.getColorFont2();
        if (colorFont2 != null) {
            stmt.bindString(11, colorFont2);
        }
 
        // colorFont3 has ordinal 11 and so uses parameter 12, the last slot in the statement.
        String colorFont3 = entity.getColorFont3();
        if (colorFont3 != null) {
            stmt.bindString(12, colorFont3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorScheme entity) {
        // Same binding logic for Android's native SQLiteStatement; both overloads must keep the
        // same field-to-index pairs.
        stmt.clearBindings();
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(1, timestamp);
        }
 
        String colorMargin1 = entity.getColorMargin1();
        if (colorMargin1 != null) {
            stmt.bindString(2, colorMargin1);
        }
 
        String colorMargin2 = entity.getColorMargin2();
        if (colorMargin2 != null) {
            stmt.bindString(3, colorMargin2);
        }
 
        String colorButton1 = entity.getColorButton1();
        if (colorButton1 != null) {
            stmt.bindString(4, colorButton1);
        }
 
        String colorButton2 = entity.getColorButton2();
        if (colorButton2 != null) {
            stmt.bindString(5, colorButton2);
        }
 
        String colorColumn1 = entity.getColorColumn1();
        if (colorColumn1 != null) {
            stmt.bindString(6, colorColumn1);
        }
 
        String colorColumn2 = entity.getColorColumn2();
        if (colorColumn2 != null) {
            stmt.bindString(7, colorColumn2);
        }
 
        String colorBackground1 = entity.getColorBackground1();
        if (colorBackground1 != null) {
            stmt.bindString(8, colorBackground1);
        }
 
        String colorBackground2 = entity.getColorBackground2();
        if (colorBackground2 != null) {
            stmt.bindString(9, colorBackground2);
        }
 
        String colorFont1 = entity.getColorFont1();
        if (colorFont1 != null) {
            stmt.bindString(10, colorFont1);
        }
 
        String colorFont2 = entity.getColorFont2();
        if (colorFont2 != null) {
            stmt.bindString(11, colorFont2);
        }
 
        String colorFont3 = entity.getColorFont3();
        if (colorFont3 != null) {
            stmt.bindString(12, colorFont3);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
    	// The key sits at the entity's first column, so it is read at offset plus zero; with an
    	// offset of 12 from an earlier entity in a joined row, it reads column 12.
    	int index1 = offset + 0;
	    boolean keyIsNull = cursor.isNull(index1);
	    if(keyIsNull){
            return null;
        }else {
            return cursor.getString(index1);
        }
    }    

    /** @inheritdoc */
    @Override
    public ColorScheme readEntity(Cursor cursor, int offset) {
    	// Each column is tested for NULL before reading, and the result chooses between null and
    	// cursor.getString when the constructor arguments are built.
    	int index1 = offset + 0;
	    boolean timestampIsNull = cursor.isNull(index1);
	    int index2 = offset + 1;
	    boolean colorMargin1IsNull = cursor.isNull(index2);
	    int index3 = offset + 2;
	    boolean colorMargin2IsNull = cursor.isNull(index3);
	    int index4 = offset + 3;
	    boolean colorButton1IsNull = cursor.isNull(index4);
	    int index5 = offset + 4;
	    boolean colorButton2IsNull = cursor.isNull(index5);
	    int index6 = offset + 5;
	    boolean colorColumn1IsNull = cursor.isNull(index6);
	    int index7 = offset + 6;
	    boolean colorColumn2IsNull = cursor.isNull(index7);
	    int index8 = offset + 7;
	    boolean colorBackground1IsNull = cursor.isNull(index8);
	    int index9 = offset + 8;
	    boolean colorBackground2IsNull = cursor.isNull(index9);
	    int index10 = offset + 9;
	    boolean colorFont1IsNull = cursor.isNull(index10);
	    int index11 = offset + 10;
	    boolean colorFont2IsNull = cursor.isNull(index11);
	    // The twelfth column is offset plus 11, the highest index this reader touches.
	    int index12 = offset + 11;
	    boolean colorFont3IsNull = cursor.isNull(index12);
        // Constructor arguments follow ordinal order; every argument is a String, so a swapped
        // pair would compile but load colors into the wrong fields.
        ColorScheme entity = new ColorScheme(
            timestampIsNull ? null : cursor.getString(index1),
            colorMargin1IsNull ? null : cursor.getString(index2),
            colorMargin2IsNull ? null : cursor.getString(index3),
            colorButton1IsNull ? null : cursor.getString(index4),
            colorButton2IsNull ? null : cursor.getString(index5),
            colorColumn1IsNull ? null : cursor.getString(index6),
            colorColumn2IsNull ? null : cursor.getString(index7),
            colorBackground1IsNull ? null : cursor.getString(index8),
            colorBackground2IsNull ? null : cursor.getString(index9),
            colorFont1IsNull ? null : cursor.getString(index10),
            colorFont2IsNull ? null : cursor.getString(index11),
            colorFont3IsNull ? null : cursor.getString(index12)
        );
         return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColorScheme entity, int offset) {
    	// Refills an existing ColorScheme in place, one column at a time, through its setters;
    	// every field, the key included, is overwritten.
    	String timestamp;
	    int index1 = offset + 0;
	    boolean timestampIsNull = cursor.isNull(index1);
	    if(timestampIsNull){
            timestamp = null;
        }else {
            timestamp = cursor.getString(index1);
        }
	    
	    // The key is assigned like any other field, so the instance takes whatever timestamp the
	    // row holds.
	    entity.setTimestamp(timestamp);
	    String colorMargin1;
	    int index2 = offset + 1;
	    boolean colorMargin1IsNull = cursor.isNull(index2);
	    if(colorMargin1IsNull){
            colorMargin1 = null;
        }else {
            colorMargin1 = cursor.getString(index2);
        }
	    
	    entity.setColorMargin1(colorMargin1);
	    String colorMargin2;
	    int index3 = offset + 2;
	    boolean colorMargin2IsNull = cursor.isNull(index3);
	    if(colorMargin2IsNull){
            colorMargin2 = null;
        }else {
            colorMargin2 = cursor.getString(index3);
        }
	    
	    entity.setColorMargin2(colorMargin2);
	    String colorButton1;
	    int index4 = offset + 3;
	    boolean colorButton1IsNull = cursor.isNull(index4);
	    if(colorButton1IsNull){
            colorButton1 = null;
        }else {
            colorButton1 = cursor.getString(index4);
        }
	    
	    entity.setColorButton1(colorButton1);
	    String colorButton2;
	    int index5 = offset + 4;
	    boolean colorButton2IsNull = cursor.isNull(index5);
	    if(colorButton2IsNull){
            colorButton2 = null;
        }else {
            colorButton2 = cursor.getString(index5);
        }
	    
	    entity.setColorButton2(colorButton2);
	    String colorColumn1;
	    int index6 = offset + 5;
	    boolean colorColumn1IsNull = cursor.isNull(index6);
	    if(colorColumn1IsNull){
            colorColumn1 = null;
        }else {
            colorColumn1 = cursor.getString(index6);
        }
	    
	    entity.setColorColumn1(colorColumn1);
	    String colorColumn2;
	    int index7 = offset + 6;
	    boolean colorColumn2IsNull = cursor.isNull(index7);
	    if(colorColumn2IsNull){
            colorColumn2 = null;
        }else {
            colorColumn2 = cursor.getString(index7);
        }
	    
	    entity.setColorColumn2(colorColumn2);
	    String colorBackground1;
	    int index8 = offset + 7;
	    boolean colorBackground1IsNull = cursor.isNull(index8);
	    if(colorBackground1IsNull){
            colorBackground1 = null;
        }else {
            colorBackground1 = cursor.getString(index8);
        }
	    
	    entity.setColorBackground1(colorBackground1);
	    String colorBackground2;
	    int index9 = offset + 8;
	    boolean colorBackground2IsNull = cursor.isNull(index9);
	    if(colorBackground2IsNull){
            colorBackground2 = null;
        }else {
            colorBackground2 = cursor.getString(index9);
        }
	    
	    entity.setColorBackground2(colorBackground2);
	    String colorFont1;
	    int index10 = offset + 9;
	    boolean colorFont1IsNull = cursor.isNull(index10);
	    if(colorFont1IsNull){
            colorFont1 = null;
        }else {
            colorFont1 = cursor.getString(index10);
        }
	    
	    entity.setColorFont1(colorFont1);
	    String colorFont2;
	    int index11 = offset + 10;
	    boolean colorFont2IsNull = cursor.isNull(index11);
	    if(colorFont2IsNull){
            colorFont2 = null;
        }else {
            colorFont2 = cursor.getString(index11);
        }
	    
	    entity.setColorFont2(colorFont2);
	    String colorFont3;
	    int index12 = offset + 11;
	    boolean colorFont3IsNull = cursor.isNull(index12);
	    if(colorFont3IsNull){
            colorFont3 = null;
        }else {
            colorFont3 = cursor.getString(index12);
        }
	    
	    entity.setColorFont3(colorFont3);
     }
        
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ColorScheme entity, long rowId) {
        // The primary key is the entity's own timestamp, so the rowId SQLite returns is ignored
        // and the entity stays as it was.
        return entity.getTimestamp();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ColorScheme entity) {
        // A null entity is allowed here and gives a null key.
        if(entity != null) {
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ColorScheme entity) {
        // The entity is dereferenced without a null check, so a null argument throws; a row counts
        // as keyed only when its timestamp is set.
        return entity.getTimestamp() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True marks loaded ColorScheme instances as changeable, which the in-place readEntity
        // overload needs in order to overwrite their fields.
        return true;
    }
    
}

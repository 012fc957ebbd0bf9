/*
 * Maps ExhibitingCompany objects to the EXHIBITING_COMPANY table through greenDAO's AbstractDao,
 * with ten TEXT columns and the caller-supplied string id as primary key. createTable and
 * dropTable manage the schema. bindValues copies an entity's fields into a prepared insert or
 * update statement, and readEntity rebuilds or refills an entity from a cursor row starting at a
 * column offset. Field order is fixed across the Properties ordinals, the CREATE TABLE list, the
 * bind indexes (ordinal plus one) and the cursor offsets. Adding, removing or moving a field means
 * changing all four together.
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
 * DAO for table "EXHIBITING_COMPANY".
*/
public class ExhibitingCompanyDao extends AbstractDao<ExhibitingCompany, String> {

    public static final String TABLENAME = "EXHIBITING_COMPANY";

    /**
     * Properties of entity ExhibitingCompany.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged true, is the primary key; every ordinal is also the cursor column
         * relative to offset and, plus one, the bind index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property BoothId = new Property(2, String.class, "boothId", false, "BOOTH_ID");
        public final static Property Hall = new Property(3, String.class, "hall", false, "HALL");
        public final static Property Country = new Property(4, String.class, "country", false, "COUNTRY");
        /**
         * PRODUCT holds the comma-separated text that ExhibitingCompany.getProductToDisplay later
         * splits into lines; it is stored as written.
         */
        public final static Property Product = new Property(5, String.class, "product", false, "PRODUCT");
        public final static Property MarketSegment = new Property(6, String.class, "marketSegment", false, "MARKET_SEGMENT");
        public final static Property Trends = new Property(7, String.class, "trends", false, "TRENDS");
        public final static Property Website = new Property(8, String.class, "website", false, "WEBSITE");
        /**
         * COMPANY_PROFILE keeps the raw HTML; parsing happens only when the profile is displayed.
         */
        public final static Property CompanyProfile = new Property(9, String.class, "companyProfile", false, "COMPANY_PROFILE");
    }


    public ExhibitingCompanyDao(DaoConfig config) {
        super(config);
    }
    
    public ExhibitingCompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, the plain CREATE TABLE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXHIBITING_COMPANY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"BOOTH_ID\" TEXT," + // 2: boothId
                "\"HALL\" TEXT," + // 3: hall
                "\"COUNTRY\" TEXT," + // 4: country
                "\"PRODUCT\" TEXT," + // 5: product
                "\"MARKET_SEGMENT\" TEXT," + // 6: marketSegment
                "\"TRENDS\" TEXT," + // 7: trends
                "\"WEBSITE\" TEXT," + // 8: website
                "\"COMPANY_PROFILE\" TEXT);"); // 9: companyProfile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op rather than an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXHIBITING_COMPANY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExhibitingCompany entity) {
        // Parameters are cleared to NULL first because each field is bound only when non-null;
        // otherwise a company with no website would keep the previous company's website at index
        // 9.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String boothId = entity.getBoothId();
        if (boothId != null) {
            // boothId is ordinal 2 and so bind index 3, the same shift as every other field.
            stmt.bindString(3, boothId);
        }
 
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(4, hall);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
 
        String product = entity.getProduct();
        if (product != null) {
            stmt.bindString(6, product);
        }
 
        String marketSegment = entity.getMarketSegment();
        if (marketSegment != null) {
            stmt.bindString(7, marketSegment);
        }
 
        String trends = entity.getTrends();
        if (trends != null) {
            stmt.bindString(8, trends);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(9, website);
        }
 
        String companyProfile = entity.getCompanyProfile();
        if (companyProfile != null) {
            // companyProfile, ordinal 9, takes index 10, the last of the ten columns.
            stmt.bindString(10, companyProfile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExhibitingCompany entity) {
        // Mirror of the method above for Android's SQLiteStatement; both must bind the same
        // indexes in the same order.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String boothId = entity.getBoothId();
        if (boothId != null) {
            stmt.bindString(3, boothId);
        }
 
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(4, hall);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
 
        String product = entity.getProduct();
        if (product != null) {
            stmt.bindString(6, product);
        }
 
        String marketSegment = entity.getMarketSegment();
        if (marketSegment != null) {
            stmt.bindString(7, marketSegment);
        }
 
        String trends = entity.getTrends();
        if (trends != null) {
            stmt.bindString(8, trends);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(9, website);
        }
 
        String companyProfile = entity.getCompanyProfile();
        if (companyProfile != null) {
            stmt.bindString(10, companyProfile);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id at offset + 0, returning null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ExhibitingCompany readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order: with offset 0, name comes from column 1 and
        // companyProfile from column 9; with offset 10, the same fields come from columns 11 and
        // 19.
        ExhibitingCompany entity = new ExhibitingCompany( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // boothId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hall
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // country
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // product
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // marketSegment
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // trends
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // website
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // companyProfile
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExhibitingCompany entity, int offset) {
        // Every field is overwritten, including with null for NULL columns, so no stale value
        // survives the refill.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoothId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHall(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountry(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduct(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarketSegment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTrends(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWebsite(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompanyProfile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ExhibitingCompany entity, long rowId) {
        // The entity's own text id is the key; the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(ExhibitingCompany entity) {
        // Passing null returns a null key rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExhibitingCompany entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

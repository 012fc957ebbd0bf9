/*
 * Defines the greenDAO schema at version 3. It creates and drops one table per entity DAO,
 * registers each DAO class so sessions can be built, and supplies SQLite open helpers. When a
 * helper opens a database for the first time, onCreate builds every table. A DaoMaster built over
 * that database registers one config per DAO, and each newSession call shares the database and
 * config map with a new DaoSession. The create, drop and register lists name the same 38 DAOs and
 * must be kept in step, because a DAO that is registered but never created has no table to query.
 */
package com.brisabex.standard.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and the open helpers. Raising it, for example from 3 to 4,
     * makes the helper call onUpgrade on every existing database that still stores version 3.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each call issues a plain CREATE TABLE, which fails if that table
        // is already present. Passing true skips existing tables and creates only the missing
        // ones.
        PollingConferenceDao.createTable(db, ifNotExists);
        BusinessMatchingDao.createTable(db, ifNotExists);
        BookmarkDao.createTable(db, ifNotExists);
        HomePageDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        NewsTypeDao.createTable(db, ifNotExists);
        SpeakerCategoryDao.createTable(db, ifNotExists);
        DayDao.createTable(db, ifNotExists);
        SpecialEventDao.createTable(db, ifNotExists);
        ConferenceCategoryDao.createTable(db, ifNotExists);
        ConfigurationDao.createTable(db, ifNotExists);
        DataVersionDao.createTable(db, ifNotExists);
        MenuDao.createTable(db, ifNotExists);
        NewsletterDao.createTable(db, ifNotExists);
        VenueBoothDao.createTable(db, ifNotExists);
        AccountDao.createTable(db, ifNotExists);
        NewsDao.createTable(db, ifNotExists);
        MomentsDao.createTable(db, ifNotExists);
        SpeakerDao.createTable(db, ifNotExists);
        ColorSchemeDao.createTable(db, ifNotExists);
        EventDao.createTable(db, ifNotExists);
        InboxDao.createTable(db, ifNotExists);
        ExhibitingCompanyDao.createTable(db, ifNotExists);
        LocationFloorplanDao.createTable(db, ifNotExists);
        GeneralInfoDao.createTable(db, ifNotExists);
        ConfigurationImagesDao.createTable(db, ifNotExists);
        SponsorCategoryDao.createTable(db, ifNotExists);
        ConferenceSpeakersDao.createTable(db, ifNotExists);
        TimeListDao.createTable(db, ifNotExists);
        RewardDao.createTable(db, ifNotExists);
        InnovationDao.createTable(db, ifNotExists);
        BottomBannerDao.createTable(db, ifNotExists);
        ConferenceDao.createTable(db, ifNotExists);
        EPosterDao.createTable(db, ifNotExists);
        ProductCategoryDao.createTable(db, ifNotExists);
        ConferenceSponsorsDao.createTable(db, ifNotExists);
        ScrollingBannerDao.createTable(db, ifNotExists);
        SponsorDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, any table that is absent is skipped. DevOpenHelper relies on this,
        // because a database at an older schema version may lack some of these tables.
        PollingConferenceDao.dropTable(db, ifExists);
        BusinessMatchingDao.dropTable(db, ifExists);
        BookmarkDao.dropTable(db, ifExists);
        HomePageDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        NewsTypeDao.dropTable(db, ifExists);
        SpeakerCategoryDao.dropTable(db, ifExists);
        DayDao.dropTable(db, ifExists);
        SpecialEventDao.dropTable(db, ifExists);
        ConferenceCategoryDao.dropTable(db, ifExists);
        ConfigurationDao.dropTable(db, ifExists);
        DataVersionDao.dropTable(db, ifExists);
        MenuDao.dropTable(db, ifExists);
        NewsletterDao.dropTable(db, ifExists);
        VenueBoothDao.dropTable(db, ifExists);
        AccountDao.dropTable(db, ifExists);
        NewsDao.dropTable(db, ifExists);
        MomentsDao.dropTable(db, ifExists);
        SpeakerDao.dropTable(db, ifExists);
        ColorSchemeDao.dropTable(db, ifExists);
        EventDao.dropTable(db, ifExists);
        InboxDao.dropTable(db, ifExists);
        ExhibitingCompanyDao.dropTable(db, ifExists);
        LocationFloorplanDao.dropTable(db, ifExists);
        GeneralInfoDao.dropTable(db, ifExists);
        ConfigurationImagesDao.dropTable(db, ifExists);
        SponsorCategoryDao.dropTable(db, ifExists);
        ConferenceSpeakersDao.dropTable(db, ifExists);
        TimeListDao.dropTable(db, ifExists);
        RewardDao.dropTable(db, ifExists);
        InnovationDao.dropTable(db, ifExists);
        BottomBannerDao.dropTable(db, ifExists);
        ConferenceDao.dropTable(db, ifExists);
        EPosterDao.dropTable(db, ifExists);
        ProductCategoryDao.dropTable(db, ifExists);
        ConferenceSponsorsDao.dropTable(db, ifExists);
        ScrollingBannerDao.dropTable(db, ifExists);
        SponsorDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the named database file if needed, running onCreate for a new file
        // or onUpgrade when the stored version is lower than 3. Either way, the tables exist
        // before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // The constructor registers every DAO before newSession reads the config map.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the Android database in the StandardDatabase adapter so that both constructors share
     * the Database-based setup below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The superclass keeps db and the version. Each registerDaoClass call adds a DaoConfig for
        // that class to daoConfigMap, which DaoSession later uses to build its DAO instances, so a
        // DAO left out here is not available from any session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(PollingConferenceDao.class);
        registerDaoClass(BusinessMatchingDao.class);
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(HomePageDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(NewsTypeDao.class);
        registerDaoClass(SpeakerCategoryDao.class);
        registerDaoClass(DayDao.class);
        registerDaoClass(SpecialEventDao.class);
        registerDaoClass(ConferenceCategoryDao.class);
        registerDaoClass(ConfigurationDao.class);
        registerDaoClass(DataVersionDao.class);
        registerDaoClass(MenuDao.class);
        registerDaoClass(NewsletterDao.class);
        registerDaoClass(VenueBoothDao.class);
        registerDaoClass(AccountDao.class);
        registerDaoClass(NewsDao.class);
        registerDaoClass(MomentsDao.class);
        registerDaoClass(SpeakerDao.class);
        registerDaoClass(ColorSchemeDao.class);
        registerDaoClass(EventDao.class);
        registerDaoClass(InboxDao.class);
        registerDaoClass(ExhibitingCompanyDao.class);
        registerDaoClass(LocationFloorplanDao.class);
        registerDaoClass(GeneralInfoDao.class);
        registerDaoClass(ConfigurationImagesDao.class);
        registerDaoClass(SponsorCategoryDao.class);
        registerDaoClass(ConferenceSpeakersDao.class);
        registerDaoClass(TimeListDao.class);
        registerDaoClass(RewardDao.class);
        registerDaoClass(InnovationDao.class);
        registerDaoClass(BottomBannerDao.class);
        registerDaoClass(ConferenceDao.class);
        registerDaoClass(EPosterDao.class);
        registerDaoClass(ProductCategoryDao.class);
        registerDaoClass(ConferenceSponsorsDao.class);
        registerDaoClass(ScrollingBannerDao.class);
        registerDaoClass(SponsorDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities, so reading the same row twice through one session
        // returns the same object. Each call creates a fresh session with its own cache, while the
        // database and configs stay shared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose caching, for example IdentityScopeType.None, which returns new
        // objects on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Fixes the version to 3, so the platform helper compares the stored version against
            // the code's schema version.
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Same as the other constructor, but forwards a cursor factory for queries on this
            // database.
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            // Logs under the "greenDAO" tag, for example "Creating tables for schema version 3".
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a database with no stored version, so no tables exist yet and
            // plain CREATE TABLE (false) is expected to succeed.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For a stored version of 2, this logs "from version 2 to 3" before the data is
            // discarded.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in all 38 tables is lost here. Nothing is migrated, because each table is
            // simply dropped if present.
            dropAllTables(db, true);
            // Recreating the tables must follow the drop, or the database would be left at version
            // 3 with no tables. onCreate's ifNotExists false is safe here because every table was
            // just removed.
            onCreate(db);
        }
    }
    
}

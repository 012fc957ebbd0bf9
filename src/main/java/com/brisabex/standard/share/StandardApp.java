/*
 * Starts the app's shared services and opens the local greenDAO database once per process, keeping
 * a single DaoSession that getDaoSession hands out. In the LeakCanary analyzer process onCreate
 * returns early, so the session stays null there. DatabaseHelper fills a newly created database
 * from bundled raw resources. On any schema version change it drops every table and seeds again,
 * so rows written at runtime do not survive an upgrade.
 */
package com.brisabex.standard.share;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoMaster;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.DataVersion;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.util.RawDataLoader;
import com.crashlytics.android.Crashlytics;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

import org.greenrobot.greendao.database.Database;

public class StandardApp extends Application {

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // LeakCanary runs its heap analysis in a separate process of this app; returning here
        // keeps that process from starting push, crash reporting and the database.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        JPushInterface.init(this);
        Fabric.with(this, new Crashlytics());

        // Changing this file name opens a different, freshly seeded database, and the old file is
        // left in place.
        DatabaseHelper helper = new DatabaseHelper(this, "Standard2018v1.db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static class DatabaseHelper extends DaoMaster.OpenHelper {

        private Context context;

        DatabaseHelper(Context context, String name) {
            super(context, name);
            this.context = context;
        }

        @Override
        public void onCreate(Database db) {
            super.onCreate(db);
            // seed the new database from the bundled raw resources
            DaoSession daoSession = new DaoMaster(db).newSession();
            RawDataLoader.loadEntities(context, daoSession, DataVersion.class, R.raw.dataversion);
            RawDataLoader.loadEntities(context, daoSession, ColorScheme.class, R.raw.colorscheme);
            RawDataLoader.loadEntities(context, daoSession, Menu.class, R.raw.menu);
            RawDataLoader.loadEntities(context, daoSession, Inbox.class, R.raw.inbox);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The second argument is greenDAO's ifExists flag. Tables are dropped whatever
            // oldVersion and newVersion are, and onCreate then rebuilds and reseeds them.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}

/*
 * Runs DownloadActivity against StandInServer and checks the three ways it ends. A full download
 * stores every table and page version and finishes with RESULT_OK. A download canceled through the
 * back-press dialog once the first page is stored finishes canceled and leaves the stored database
 * version as it was. With no network, a first start finishes canceled, while a later start carries
 * on with the stored version.
 */
package com.brisabex.standard.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.brisabex.standard.R;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.data.remote.StandardRetrofitClient;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.DataVersion;
import com.brisabex.standard.share.StandardApp;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    private static final String PREFERENCES = "com.brisabex.standard.spesymposium2018";

    @Test
    public void downloadFillsTheTablesAndFinishesOk() throws Exception {
        String server = StandInServer.start();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Retrofit's callback and the download handler post to the main looper
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        DaoSession daoSession = ((StandardApp) activity.getApplication()).getDaoSession();
        // the inserts run in greenDAO's async sessions
        assertEquals(7, awaitCount(daoSession.getConferenceDao(), 7));
        assertEquals(6, awaitCount(daoSession.getVenueBoothDao(), 6));
        assertEquals(6, awaitCount(daoSession.getLocationFloorplanDao(), 6));
        assertEquals("http://" + server + "/images/venue-1024x1024.png",
                daoSession.getLocationFloorplanDao().load("LF1006").getUrl());
        // every page the server offers was stored, with the server's version
        for (DataVersion version : StandardRetrofitClient.getApiService().getDataVersions("en").execute().body().getData()) {
            // Each page's stored version must equal the version fetched fresh from the same API
            // for the "en" language.
            assertEquals(version.getDataVersion(), daoSession.getDataVersionDao().load(version.getPage()).getDataVersion());
        }
    }

    @Test
    public void aDownloadCanceledPartWayLeavesTheDatabaseToBeUpgraded() throws Exception {
        StandInServer.start();
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = controller.get();
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        // one message at a time, up to the first page stored
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // runOneTask advances one message at a time, so the loop stops as soon as the progress bar
        // leaves zero, before the download goes further. When the looper is idle, a short sleep
        // lets network threads post more work.
        for (int i = 0; i < 400 && progress.getProgress() == 0; i++) {
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
        }
        // Back opens a confirmation dialog, and its positive button accepts the cancel.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tearing the activity down and then draining the looper lets any work the download still
        // had queued run before the checks.
        controller.pause().stop().destroy();
        looper.idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // With a default of 1, this holds both when the key is absent and when 1 was written, so
        // it shows only that no higher version was saved.
        assertEquals(1, activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("databaseVersion", 1));
    }

    @Test
    public void offlineOnTheFirstStartFinishesCanceledAndOnALaterOneCarriesOnWithTheStoredVersion() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // a download completed once, for an older database version
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // commit writes synchronously, so the second activity's onCreate sees these values.
        preferences.edit().putBoolean("isFirstTime", false).putInt("databaseVersion", 2).commit();
        DownloadActivity later = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(later).getResultCode());
        // The stored version stays at 2, so the offline start carries on without an upgrade.
        assertEquals(2, preferences.getInt("databaseVersion", 1));
    }

    private static long awaitCount(AbstractDao<?, ?> dao, long expected) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, about 5 seconds, running a count query on each
        // pass.
        for (int i = 0; i < 100 && dao.count() < expected; i++) {
            Thread.sleep(50);
        }
        return dao.count();
    }
}

/*
 * Downloads the app's data at launch while showing progress, and reports the outcome to the
 * calling activity as its result. When online, onCreate asks the API for per-page data versions.
 * It hands them to DownloadTaskManager together with the session language and a flag saying
 * whether the stored database marker differs from 3. The manager reports back through the
 * DownloadProgressCallBack methods. Completion records the marker, isFirstTime and updatedAt in
 * shared preferences and finishes with RESULT_OK; a failed version request, an error callback or a
 * confirmed back press finishes with RESULT_CANCELED.
 */
package com.brisabex.standard.ui.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisabex.standard.R;
import com.brisabex.standard.data.remote.DownloadProgressCallBack;
import com.brisabex.standard.data.remote.DownloadTaskManager;
import com.brisabex.standard.data.remote.RetrofitResponse;
import com.brisabex.standard.data.remote.StandardRetrofitClient;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ConfigurationImages;
import com.brisabex.standard.model.ConfigurationImagesDao;
import com.brisabex.standard.model.DataVersion;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.ui.base.ParentActivity;
import com.brisabex.standard.util.NetworkUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadActivity extends ParentActivity implements DownloadProgressCallBack {
    /**
     * Assigned in setupProgressColor during onCreate and filled in by onProgressUpdate.
     */
    private ProgressBar progressBar;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download);
        // Both views are looked up before startDownload runs, so progress callbacks always find
        // them assigned.
        setupProgressColor();
        loadBackgroundImage();

        progressText = findViewById(R.id.progress);

        if (NetworkUtils.isNetworkConnected(this)) {
            startDownload();
        } else {
            Toast.makeText(this, R.string.err_no_internet, Toast.LENGTH_SHORT).show();
            // isFirstTime defaults to true, so an install that never completed a download cannot
            // continue offline. Later launches continue with the stored data, which stays marked
            // with the version of the last completed download.
            if (getSharedPreferences("com.brisabex.standard.spesymposium2018", Context.MODE_PRIVATE).getBoolean("isFirstTime", true)) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void setupProgressColor() {
        progressBar = findViewById(R.id.progress_bar);
        List<ColorScheme> colorSchemes = daoSession.getColorSchemeDao().loadAll();
        // At least one color scheme row must exist; on an empty table get(0) throws
        // IndexOutOfBoundsException.
        ColorScheme colorScheme  = colorSchemes.get(0);
        // The casts require the layout's progress drawable to be a layer list whose
        // android.R.id.progress layer is a ClipDrawable; MULTIPLY tints only the filled part with
        // the first margin color.
        LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        ClipDrawable clipDrawable = (ClipDrawable) progressDrawable.findDrawableByLayerId(android.R.id.progress);
        clipDrawable.setColorFilter(colorScheme.getColorMargin1Code(), PorterDuff.Mode.MULTIPLY);
    }

    private void loadBackgroundImage() {
        // unique() yields null when no row has the key LoadingImage, and the layout's own
        // background then stays.
        ConfigurationImages image = daoSession.getConfigurationImagesDao().queryBuilder().where(ConfigurationImagesDao.Properties.Key.eq("LoadingImage")).unique();
        if (image != null) {
            ImageView background = findViewById(R.id.background);
            Glide.with(this).load(image.getFile()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(background);
        }
    }

    private void startDownload() {
        // Attached to this activity's lifecycle for the whole download; startDownload runs only
        // once, from onCreate.
        getLifecycle().addObserver(new DownloadTaskManager.DownloadLifecycleObserver());
        // The version request always uses the fixed language code "en", while the download tasks
        // use the session language read below.
        StandardRetrofitClient.getApiService().getDataVersions("en").enqueue(new Callback<RetrofitResponse<DataVersion>>() {
            @Override
            public void onResponse(Call<RetrofitResponse<DataVersion>> call, Response<RetrofitResponse<DataVersion>> response) {
                // Both an HTTP success and a body status of exactly "200" are required; anything
                // else cancels.
                if (response.isSuccessful() && response.body().getStatus().equals("200")) {
                    ArrayList<DataVersion> dataVersionList = response.body().getData();
                    Map<String, String> dataVersions = new HashMap<>();
                    for (DataVersion dataVersion : dataVersionList) {
                        // Keyed by page, so a repeated page keeps the version listed last, e.g.
                        // two entries for one page with 4 then 5 store 5.
                        dataVersions.put(dataVersion.getPage(), dataVersion.getDataVersion());
                    }
                    String language = UserSession.getInstance().getLanguage().code;

                    //Check if database upgrade is needed; it is marked done when the download completes
                    boolean hasNewDatabase = !isDatabaseUpToDate();

                    //start download
                    Log.e(tag, "downloading?");
                    // This activity is the progress callback, so onProgressUpdate,
                    // onProgressComplete or onError end the flow.
                    DownloadTaskManager.getInstance().startDownloadTasks(getApplicationContext(), daoSession, language, dataVersions, DownloadActivity.this, hasNewDatabase);
                } else {
                    Toast.makeText(DownloadActivity.this, R.string.err_download_fail, Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<RetrofitResponse<DataVersion>> call, Throwable t) {
                // Reached on network or response conversion failures, which are treated like a
                // rejected response.
                t.printStackTrace();
                Toast.makeText(DownloadActivity.this, R.string.err_download_fail, Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * The database marker is written before isFirstTime is cleared; updatedAt holds epoch
     * milliseconds, and each value goes through its own editor.
     */
    private static void markCompleteAndFinish(DownloadActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("com.brisabex.standard.spesymposium2018", Context.MODE_PRIVATE);
        activity.markDatabaseVersion();
        preferences.edit().putBoolean("isFirstTime", false).apply();
        preferences.edit().putLong("updatedAt", System.currentTimeMillis()).apply();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private boolean isDatabaseUpToDate() {
        SharedPreferences preferences = getSharedPreferences("com.brisabex.standard.spesymposium2018", Context.MODE_PRIVATE);
        // A missing key defaults to 1, so a fresh install counts as out of date: absent or 1 gives
        // false and hasNewDatabase true, while 3 gives true.
        return preferences.getInt("databaseVersion", 1) == 3;
    }

    private void markDatabaseVersion() {
        SharedPreferences preferences = getSharedPreferences("com.brisabex.standard.spesymposium2018", Context.MODE_PRIVATE);
        // Called only on completion, so an interrupted download keeps the older marker and the
        // next run again passes hasNewDatabase as true.
        preferences.edit().putInt("databaseVersion", 3).apply();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onProgressUpdate(int progress) {
        progressBar.setProgress(progress);
        // MessageFormat fills {0} with the number, so 42 shows as "42%".
        progressText.setText(MessageFormat.format("{0}%", progress));
    }

    @Override
    public void onProgressComplete() {
        markCompleteAndFinish(this);
    }

    @Override
    public void onError() {
        Toast.makeText(this, "Download failed. Try again later.", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never leaves; only the positive button
        // cancels, and the null negative listener just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_cancel_download)
                .setPositiveButton(R.string.btn_download_cancel_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }).setNegativeButton(R.string.btn_download_cancel_no, null);
        builder.create().show();
    }
}

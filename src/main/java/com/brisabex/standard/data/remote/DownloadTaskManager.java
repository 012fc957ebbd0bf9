/*
 * Coordinates a batch of model downloads through a single shared instance. startDownloadTasks
 * compares each model's stored data version with the version in the supplied map. It creates a
 * DownloadTask for every model whose version differs, or for all of them when forced, and runs
 * them on a fixed pool. Each task calls handleState from its worker thread; on success this
 * replaces the model's table contents and version. It then posts a message to DownloadHandler,
 * which advances a shared progress counter and notifies the weakly held callback. clear, also
 * triggered on ON_DESTROY, stops the pool and resets progress.
 */
package com.brisabex.standard.data.remote;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.DataVersion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadTaskManager {

    /**
     * These are Message.what codes passed from handleState to DownloadHandler; only these two
     * values are handled.
     */
    static final int DOWNLOAD_SUCCESS = 25;

    static final int DOWNLOAD_ERROR = 9;

    /**
     * Package prefix used to load model classes by name from the map keys.
     */
    private static final String MODEL_PACKAGE_NAME = DataVersion.class.getPackage().getName();

    private final BlockingQueue<Runnable> mDownloadWorkQueue;

    private final BlockingQueue<DownloadTask<?>> mDownloadTaskWorkQueue;

    private Map<String, String> dataVersionMap = new HashMap<>();

    private static final int CORE_POOL_SIZE = 8;

    private static final int MAXIMUM_POOL_SIZE = 8;

    private static final int KEEP_ALIVE_TIME = 1;

    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    private static DownloadTaskManager sInstance = new DownloadTaskManager();

    private ThreadPoolExecutor mDownloadThreadPool;

    private DownloadHandler mHandler;

    private static WeakReference<DownloadProgressCallBack> notifierRef;

    private DaoSession daoSession;

    private static int progress;

    private static int progressDividend;


    private DownloadTaskManager() {
        mDownloadWorkQueue = new LinkedBlockingQueue<>();

        mDownloadTaskWorkQueue = new LinkedBlockingQueue<>();

        // Core and maximum sizes are both eight, so at most eight downloads run at once and
        // further tasks wait in the unbounded queue.
        mDownloadThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mDownloadWorkQueue);

        // Created with the no-argument Handler constructor, so messages are delivered on the
        // looper of the thread that first initialises this class.
        mHandler = new DownloadHandler();
    }

    public static DownloadTaskManager getInstance() {
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void startDownloadTasks(Context context, DaoSession daoSession, String language,
                                   Map<String, String> dataVersionMap, DownloadProgressCallBack notifier, boolean forceDownload) {
        // Clearing first stops any earlier batch and drops its callback before the new one is
        // installed.
        clear();
        notifierRef = new WeakReference<>(notifier);
        this.daoSession = daoSession;
        this.dataVersionMap = dataVersionMap;
        ArrayList<DownloadTask> downloadTaskArrayList = new ArrayList<>();
        for (Map.Entry<String, String> dataVersionEntry : this.dataVersionMap.entrySet()) {
            try {
                String dataVersion = daoSession.getDataVersionDao().load(dataVersionEntry.getKey()).getDataVersion();
                if (forceDownload || !dataVersion.equals(dataVersionEntry.getValue())) {
                    // Each map key is used three ways: as the model class simple name here, as the
                    // DataVersion row key, and, through DownloadTask.getPage, as the API page
                    // name.
                    downloadTaskArrayList.add(new DownloadTask<>(Class.forName(MODEL_PACKAGE_NAME + "." + dataVersionEntry.getKey())));
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (downloadTaskArrayList.size() == 0) {
            if(notifier != null){
                notifier.onProgressUpdate(100);
                notifier.onProgressComplete();
            }
        }else {
            // Integer division leaves a remainder, so progress starts at that remainder. With
            // three tasks it starts at 1, and each success adds 33, reaching exactly 100 after the
            // third success and triggering onProgressComplete.
            progress = 100%downloadTaskArrayList.size();
            progressDividend = 100/downloadTaskArrayList.size();
        }
        for (DownloadTask downloadTask : downloadTaskArrayList) {
            downloadTask.initializeTask(context, language);
            sInstance.mDownloadThreadPool.execute(downloadTask.getDownloadRunnable());
        }
        // shutdown lets queued tasks finish but refuses new ones, so each batch needs the fresh
        // pool that clear creates.
        sInstance.mDownloadThreadPool.shutdown();
    }

    @SuppressWarnings("unchecked")
    public <T> void handleState(DownloadTask<T> downloadTask, int state) {

        if (state == DOWNLOAD_SUCCESS) {
            // Runs on the download's worker thread. Old rows are deleted, the new list is inserted
            // in an async transaction, and the stored version is updated so a later run with the
            // same map skips this model.
            daoSession.deleteAll(downloadTask.getCls());
            daoSession.startAsyncSession().insertOrReplaceInTx(downloadTask.getCls(), downloadTask.getData());
            updateDataVersion(downloadTask.getCls().getSimpleName());
        }
        mHandler.obtainMessage(state, downloadTask).sendToTarget();
    }

    private void updateDataVersion(String dataName) {
        DataVersion dataVersion = daoSession.getDataVersionDao().load(dataName);
        dataVersion.setDataVersion(dataVersionMap.get(dataName));
        daoSession.getDataVersionDao().update(dataVersion);
    }

    public void clear() {
        sInstance.mDownloadThreadPool.shutdownNow();
        progress = 0;
        progressDividend = 0;
        if(notifierRef != null){
            notifierRef.clear();
        }
        sInstance.mDownloadThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue<Runnable>());
    }

    private void recycle(DownloadTask downloadTask) {
        downloadTask.recycle();
        mDownloadTaskWorkQueue.offer(downloadTask);
    }


    /*
        * Defines a custom Handler that receives messages from download threads
    * */
    @SuppressWarnings("unchecked")
    static class DownloadHandler extends Handler {

        @Override
        public void handleMessage(Message message) {

            // If the callback has been collected or cleared, the message is dropped and progress
            // is not advanced.
            DownloadProgressCallBack notifier = notifierRef.get();

            if (notifier != null) {

                switch (message.what) {

                    case DOWNLOAD_SUCCESS:
                        progress += progressDividend;
                        notifier.onProgressUpdate(progress);
                        if (progress == 100) {
                            notifier.onProgressComplete();
                        }
                        break;
                    case DOWNLOAD_ERROR:
                        // An error only notifies the callback; progress is not advanced for that
                        // task.
                        notifier.onError();
                        break;
                }
            }
        }
    }

    public static class DownloadLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            // Stops all running downloads and resets progress when the observed owner is
            // destroyed.
            DownloadTaskManager.getInstance().clear();
        }

    }
}

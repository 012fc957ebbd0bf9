/*
 * Runs one model download on a pool thread. It fetches a page of JSON from the remote API, retries
 * non-200 responses, and turns each array element into an instance of the task's model class. It
 * then hands the list back to its DownloadTask, which reports success or error to the manager.
 * When the model class implements WithImage, the image URLs are collected and a separate runnable,
 * posted to the main looper, preloads them with Glide.
 */
package com.brisabex.standard.data.remote;

import android.accounts.NetworkErrorException;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadRunnable<T> implements Runnable {

    private static final String TAG = DownloadRunnable.class.getSimpleName();

    private final DownloadTask<T> downloadTask;

    private Handler handler;

    private Gson gson;

    private Class<T> cls;

    //    Constructs the object instance
    DownloadRunnable(DownloadTask<T> downloadTask, Class<T> cls) {
        this.downloadTask = downloadTask;
        this.cls = cls;
        // Bound to the main looper, so posted ImageTask instances run on the UI thread rather than
        // on the pool worker.
        this.handler = new Handler(Looper.getMainLooper());
        this.gson = new Gson();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {

        // The finally block clears the task's thread and the interrupt flag, so an interrupt, such
        // as one from the pool's shutdownNow, does not carry over to the next runnable the worker
        // thread executes.
        try {

            // Stores the current Thread in the task while this runnable runs
            downloadTask.setDownloadThread(Thread.currentThread());

            //Moves the current Thread into the background
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            Call<RetrofitGenericResponse> call = StandardRetrofitClient.getApiService()
                    .getData(downloadTask.getPage(), downloadTask.getLanguage());
            Response<RetrofitGenericResponse> response = call.execute();

            // A Retrofit Call may be executed only once, so each retry clones it. Counting the
            // first call plus four retries, at most five requests are made before giving up.
            int tries = 0;
            while (response.code() != 200 && tries < 4) {
                response = call.clone().execute();
                tries++;
            }
            if (response.code() != 200) {
                // Closing the raw body before throwing releases the connection. The exception then
                // reaches the catch below and is reported as an error.
                response.raw().body().close();
                throw new NetworkErrorException();
            }
            JsonArray array = response.body().getData();
            ArrayList<T> models = new ArrayList<>();

            List<String> imageUrls = new ArrayList<>();

            // Tested once against the task's class, so every parsed model can be cast to WithImage
            // below without a per-element check.
            boolean hasImage = WithImage.class.isAssignableFrom(downloadTask.getCls());

            for (JsonElement el : array) {

                T model = gson.fromJson(el, cls);

                if (hasImage) {
                    imageUrls.add(((WithImage) model).getUrl());
                }

                models.add(model);
            }

            // Image preloading is posted before the data is stored and reported, so it does not
            // wait for the database write.
            handler.post(new ImageTask(imageUrls));

            downloadTask.setData(models);

            downloadTask.handleDownloadState(DownloadTaskManager.DOWNLOAD_SUCCESS);

        } catch (Exception e) {
            e.printStackTrace();
            // An error is reported only while the task holds no data. An exception thrown after
            // setData, for example during success handling, is therefore not also reported as an
            // error.
            if (downloadTask.getData() == null) {
                downloadTask.handleDownloadState(DownloadTaskManager.DOWNLOAD_ERROR);
            }
        } finally {
            // Clears the task's reference to this thread
            downloadTask.setDownloadThread(null);
            //Clears current thread's interrupt flag
            Thread.interrupted();
        }
    }

    /*
    * Constrains access to methods and instance variables.
    * */
    interface TaskRunnableDownloadMethods<T> {

        void setDownloadThread(Thread currentThread);

        ArrayList<T> getData();

        void setData(ArrayList<T> data);

        /**
         * Called from run with DownloadTaskManager.DOWNLOAD_SUCCESS or DOWNLOAD_ERROR.
         */
        void handleDownloadState(int state);

    }

    /**
     * Fetches each URL into Glide's cache so later loads of the same image can be served without a
     * new network request.
     */
    class ImageTask implements Runnable {

        private final List<String> urls;

        ImageTask(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public void run() {

            for (String url : urls) {
                Glide.with(downloadTask.getContext())
                        .download(url)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                // Returning false lets Glide continue its normal failure handling;
                                // returning true on success marks the event as handled.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                return true;
                            }
                        })
                        .preload();
            }
        }
    }
}

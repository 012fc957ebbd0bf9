/*
 * Holds the state of one model download: its model class, page name, language, a weak
 * application-context reference, the parsed result list and the thread currently running it. The
 * constructor creates the DownloadRunnable bound to this task. initializeTask must be called
 * before that runnable is submitted. The runnable reports back through the
 * TaskRunnableDownloadMethods calls, which forward state changes to the shared
 * DownloadTaskManager.
 */
package com.brisabex.standard.data.remote;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DownloadTask<T> implements DownloadRunnable.TaskRunnableDownloadMethods<T> {

    private static final DownloadTaskManager sDownloadManager = DownloadTaskManager.getInstance();

    private ArrayList<T> data;

    private Class<T> cls;
    private String language;
    private WeakReference<Context> contextRef;
    private String page;
    private java.lang.Runnable mDownloadRunnable;
    private Thread mCurrentThread;


    //    Constructs the object instance
    DownloadTask(Class<T> cls) {
        this(cls, "");
    }

    //    Constructs the object instance with an explicit page name
    DownloadTask(Class<T> cls, String page) {
        this.cls = cls;
        this.page = page;
        mDownloadRunnable = new DownloadRunnable<>(this, cls);
    }

    void initializeTask(Context context, String language) {
        // Only a weak reference to the application context is kept, so getContext may return null
        // once it is collected.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.language = language;
    }


    @Override
    public void setDownloadThread(Thread currentThread) {
        setCurrentThread(currentThread);
    }

    @Override
    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    @Override
    public void handleDownloadState(int state) {
        sDownloadManager.handleState(this, state);
    }

    public Class getCls() {
        return cls;
    }

    public String getPage() {
        // An empty page falls back to the class's simple name, so new DownloadTask(Event.class)
        // requests page "Event".
        return TextUtils.isEmpty(page) ? cls.getSimpleName() : page;
    }

    public java.lang.Runnable getDownloadRunnable() {
        return mDownloadRunnable;
    }

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    public Thread getCurrentThread() {
        // Every task locks on the manager singleton, so thread reads and writes are serialised
        // across all tasks.
        synchronized (sDownloadManager) {
            return mCurrentThread;
        }
    }

    public void setCurrentThread(Thread thread) {
        synchronized (sDownloadManager) {
            mCurrentThread = thread;
        }
    }

    void recycle() {
        cls = null;
        data = null;
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        mCurrentThread = null;
    }

    public String getLanguage() {
        return language;
    }
}

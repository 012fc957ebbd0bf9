package com.brisabex.standard.data.remote;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class DownloadTaskManager_DownloadLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    final DownloadTaskManager.DownloadLifecycleObserver mReceiver;

    DownloadTaskManager_DownloadLifecycleObserver_LifecycleAdapter(DownloadTaskManager.DownloadLifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event Event, boolean onAny, MethodCallsLogger mNewApi) {
        boolean hasLogger = mNewApi != null;
        if (onAny) {
            return;
        }

        if (Event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || mNewApi.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}

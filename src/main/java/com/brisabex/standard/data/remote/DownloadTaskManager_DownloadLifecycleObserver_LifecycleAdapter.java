/*
 * Dispatches lifecycle events to a DownloadLifecycleObserver. ON_ANY passes are ignored, and
 * ON_DESTROY calls onDestroy after first asking the optional MethodCallsLogger, so the method is
 * not called twice for one event.
 */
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
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always goes through.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}

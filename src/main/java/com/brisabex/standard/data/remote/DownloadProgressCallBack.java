/*
 * Callback for overall download progress, completion and failure.
 */
package com.brisabex.standard.data.remote;

public interface DownloadProgressCallBack {

    void onProgressUpdate(int progress);

    void onProgressComplete();

    void onError();
}

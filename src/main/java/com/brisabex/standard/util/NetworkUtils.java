/*
 * Reports whether the device has an active network that is connected or still connecting, asking
 * the connectivity service of the given activity.
 */
package com.brisabex.standard.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

  private NetworkUtils() {
  }

  public static boolean isNetworkConnected(Activity activity) {
    final ConnectivityManager connectivityManager =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    assert connectivityManager != null;
    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // When there is no active network, the result is false instead of an exception.
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

}

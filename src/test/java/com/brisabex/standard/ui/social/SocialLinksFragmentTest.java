/*
 * Checks the Facebook button on the screen opened from menu M10E. At first only the web address
 * has an app that can handle it, and the button starts a view intent for that address. Once the fb
 * scheme also resolves, the same button starts the profile link instead. installed registers a
 * resolve entry for one exact view intent in Robolectric's package manager. checkActivities(true)
 * makes starting an intent that nothing resolves throw.
 */
package com.brisabex.standard.ui.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.brisabex.standard.R;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialLinksFragmentTest {

    @Test
    public void aButtonOpensTheAppWhenInstalledElseTheWebPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Answers the activity started for a result at setup with RESULT_OK so the app carries on
        // past it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        main.onMenuSelected(((StandardApp) main.getApplication()).getDaoSession().getMenuDao().load("M10E"));
        shadowOf(Looper.getMainLooper()).idle();
        // only what an installed app handles can be started: a browser, and later the Facebook app
        shadowOf(main.getApplication()).checkActivities(true);
        // Only the web link resolves at this point.
        installed("http://m.facebook.com/examplemembers");

        main.findViewById(R.id.facebook_button).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://m.facebook.com/examplemembers", web.getDataString());

        // The web entry stays registered, so the second click shows that the fb link wins when
        // both resolve.
        installed("fb://profile/examplemembers");
        main.findViewById(R.id.facebook_button).performClick();
        assertEquals("fb://profile/examplemembers", shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static void installed(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name only has to differ per scheme, e.g. app.for.http and app.for.fb. The
        // match is on the exact action and data of the intent built below.
        info.activityInfo.packageName = "app.for." + Uri.parse(url).getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }
}

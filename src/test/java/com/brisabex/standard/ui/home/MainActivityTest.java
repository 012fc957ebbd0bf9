/*
 * Covers MainActivity's start-up and home screen. continueAsGuest, shared with other tests, runs
 * the login form's guest path, then MainActivity's DownloadActivity round trip against
 * StandInServer, and returns the ready MainActivity. The first test checks the guest's role, the
 * home menus and unread badges in the grid and drawer, the drawer's Home click, and the banner
 * link into WebActivity. The second checks that a canceled download closes the app only when no
 * download has ever completed.
 */
package com.brisabex.standard.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentExhibitorLoginBinding;
import com.brisabex.standard.binding.MenuItemBinding;
import com.brisabex.standard.binding.VisitorLoginBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.ui.base.WebActivity;
import com.brisabex.standard.ui.download.DownloadActivity;
import com.brisabex.standard.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void guestDownloadsThenHomeShowsTheirMenusWithTheUnreadCountAndTheBannerOpensRegistration() throws Exception {
        // The returned address is kept to build the registration URL expected later.
        String server = StandInServer.start();
        // a menu the guest may not see, beside menu.json's Home and Inbox
        ((StandardApp) RuntimeEnvironment.getApplication()).getDaoSession().getMenuDao().insert(new Menu("M99", "",
                "Exhibitor area", "", "Quick Menu;Side Menu", "Exhibitor", "Home", true, 3));
        // The extra menu row is inserted before login, so it is present while the guest's menus
        // are loaded and must still be left out.
        MainActivity main = continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());

        assertEquals("Guest", UserSession.getInstance().getRole());
        // The home fragment is found by its container and identified by its tag, which is its
        // class string.
        assertEquals(HomeFragment.class.toString(),
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        // menu.json: Home and Inbox, quick menus for the guest; inbox.json: three unread messages
        RecyclerView grid = main.findViewById(R.id.menu_list);
        // Two items means M99 is absent from the quick menu grid as well as from the drawer.
        assertEquals(2, grid.getAdapter().getItemCount());
        MenuItemBinding home = DataBindingUtil.findBinding(grid.getChildAt(0));
        MenuItemBinding inbox = DataBindingUtil.findBinding(grid.getChildAt(1));
        assertEquals("Home", home.getMenu().getPageType());
        // A menu with no unread count hides its badge rather than showing zero.
        assertEquals(View.GONE, home.badgeView.getVisibility());
        assertEquals("3", inbox.badgeView.getText().toString());
        assertEquals(View.VISIBLE, inbox.badgeView.getVisibility());

        // the side drawer: the Inbox row's badge is hidden when the row is reused for Home
        ExpandableListView drawer = main.findViewById(R.id.side_menu);
        MenuListAdapter menus = (MenuListAdapter) drawer.getExpandableListAdapter();
        // menu.json's entries, without the exhibitor's
        for (int i = 0; i < menus.getGroupCount(); i++) {
            assertFalse("M99".equals(menus.getGroupMenu(i).getId()));
        }
        // With a null convertView the adapter inflates a fresh row for group 1, the Inbox.
        View row = menus.getGroupView(1, false, null, drawer);
        assertEquals("3", ((TextView) row.findViewById(R.id.badge)).getText().toString());
        // Passing the Inbox row back as convertView makes the adapter rebind it for Home. The
        // badge must be reset to GONE, not left showing "3".
        assertEquals(View.GONE, menus.getGroupView(0, false, row, drawer).findViewById(R.id.badge).getVisibility());
        // Position 0 of the drawer is the Home group; the click selects it directly, without a
        // looper idle.
        drawer.performItemClick(null, 0, 0);
        assertEquals("Home", main.currentFragmentName);
        // The analytics entry carries the menu's title and id in this format.
        assertTrue(MobclickAgent.CALLS.contains("onEvent Menu {Menu=Home, ID=M01}"));

        // a banner tap opens the visitor registration page in WebActivity
        ((ViewGroup) main.findViewById(R.id.scrolling_banner)).getChildAt(0).performClick();
        // The banner click starts an activity for the test to read back; the URL travels as the
        // "url" extra.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("http://" + server + "/register.html", web.getStringExtra("url"));
        // Building WebActivity from the captured intent proves the extra is what the page loads.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("http://" + server + "/register.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aCanceledDownloadClosesOnlyWhenNoDownloadEverCompleted() {
        // Built without the login flow, MainActivity still starts its download for a result.
        // Canceling it on first launch must finish the activity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(first.isFinishing());

        first.getSharedPreferences("com.brisabex.standard.spesymposium2018", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTime", false).commit();
        // With isFirstTime set to false in that preferences file, a later launch counts as having
        // completed a download before.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(later).receiveResult(shadowOf(later).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // After the canceled result, the activity must stay open and fall back to the home
        // fragment once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(later.isFinishing());
        assertTrue(later.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }

    /**
     * From the login form to "I am a visitor", "Continue as guest", MainActivity and its download
     * against the stand-in server, back to MainActivity with the download's result.
     */
    public static MainActivity continueAsGuest(LoginActivity login) throws InterruptedException {
        // The binding is reached through a view it owns; the login form is the one holding
        // user_id_input.
        FragmentExhibitorLoginBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.user_id_input));
        // On the exhibitor form, the login button switches to the visitor form. That form's views
        // exist only after the looper idles.
        form.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VisitorLoginBinding visitor = DataBindingUtil.findBinding(login.findViewById(R.id.company_name_input));
        // The guest button starts MainActivity; the test captures that intent instead of letting
        // it run.
        visitor.guestButton.performClick();

        Intent intent = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // MainActivity asks for its download with startActivityForResult. The same intent later
        // routes the result back.
        ShadowActivity.IntentForResult download = shadowOf(main).getNextStartedActivityForResult();
        DownloadActivity downloadActivity = Robolectric.buildActivity(DownloadActivity.class, download.intent).setup().get();
        // Retrofit's callbacks and the download's progress reach the main looper
        for (int i = 0; i < 400 && !downloadActivity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(main).receiveResult(download.intent, shadowOf(downloadActivity).getResultCode(),
                shadowOf(downloadActivity).getResultIntent());
        // Idling after the result lets MainActivity show its home fragment before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}

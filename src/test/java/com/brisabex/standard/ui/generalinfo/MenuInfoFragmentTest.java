/*
 * Walks the general-information menus. The menu M10B lists two categories, and its "Travel" entry
 * opens a nested menu of the same kind. A page in that menu opens GeneralInfoDetailFragment and
 * logs an analytics event with its title and id. The menu M10C holds a single page, so it opens
 * that page directly, and one Back press leaves no MenuInfoFragment behind.
 */
package com.brisabex.standard.ui.generalinfo;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.polling.PollingFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuInfoFragmentTest {

    @Test
    public void aMenuOpensItsNestedMenuAndAPageAndASinglePageMenuOpensItsPage() throws Exception {
        StandInServer.start();
        MainActivity main = MainActivityTest.continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // open is shared with the polling test and returns the fragment it shows; it is kept here
        // to compare with the next fragment.
        MenuInfoFragment top = (MenuInfoFragment) open(main, "M10B");
        ListView list = main.findViewById(R.id.category_list);
        // Two rows means the adapter holds exactly M10B's two categories.
        assertEquals(2, list.getCount());
        // "Travel" has no content: its entries open as a further menu
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Only an identity check is made: the nested menu must be a new fragment instance, not the
        // top one reloaded.
        assertTrue(current(main) != top);
        // The view is looked up again because the nested fragment has its own category_list, and
        // the old reference belongs to the replaced view.
        list = main.findViewById(R.id.category_list);
        assertEquals("By train", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GeneralInfoDetailFragment.class, current(main).getClass());
        assertEquals("By train", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.content)).getText().toString().contains("next to the venue"));
        // The assertion's message prints every recorded analytics call, so a mismatch shows what
        // was actually sent.
        assertTrue(MobclickAgent.CALLS.toString(), MobclickAgent.CALLS.contains("onEvent GeneralInformation {Title=By train, ID=G4}"));

        // "Visa Information" holds one page: it opens straight away, and Back returns to Home
        open(main, "M10C");
        assertEquals("Visa letters", ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.getSupportFragmentManager().popBackStackImmediate();
        // One pop must leave no fragment under MenuInfoFragment's class-string tag, which shows
        // the single-page menu never pushed a menu fragment of its own.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(MenuInfoFragment.class.toString()));
    }
}

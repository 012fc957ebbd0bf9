/*
 * Checks that starting the application seeds its database, read through the DaoSession of the
 * StandardApp that Robolectric creates. The test asserts on the first colour scheme, the sorted
 * menus, the sorted inbox and the number of data-version rows.
 */
package com.brisabex.standard.share;

import static org.junit.Assert.assertEquals;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.model.Menu;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandardAppTest {

    @Test
    public void startSeedsColourSchemeMenusAndInbox() {
        // Robolectric creates the application before the test body runs, so whatever it seeds at
        // start is already in this session.
        DaoSession session = ((StandardApp) RuntimeEnvironment.getApplication()).getDaoSession();

        ColorScheme scheme = session.getColorSchemeDao().loadAll().get(0);
        assertEquals(0xFF1A73E8, scheme.getColorMargin1Code());
        assertEquals(0xFF202124, scheme.getColorFont1Code());

        List<Menu> menus = session.getMenuDao().loadAll();
        // Sorting with the entities' own compareTo makes the indexes below independent of the
        // order loadAll happens to return.
        Collections.sort(menus);
        assertEquals("Home", menus.get(0).getPageType());
        assertEquals("Inbox", menus.get(1).getPageType());

        List<Inbox> inbox = session.getInboxDao().loadAll();
        Collections.sort(inbox);
        assertEquals(3, inbox.size());
        assertEquals("Keynote moved", inbox.get(2).getTitle());
        assertEquals(20, session.getDataVersionDao().count());
    }
}

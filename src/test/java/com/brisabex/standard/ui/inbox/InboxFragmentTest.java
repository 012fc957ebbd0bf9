/*
 * Checks the inbox page over data the download step leaves in the database. Messages must be
 * listed newest first. Opening one must show InboxDetailFragment, persist its read flag, and lower
 * the unread count shown in the drawer. After Back, the read and unread rows must show different
 * fills.
 */
package com.brisabex.standard.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentInboxBinding;
import com.brisabex.standard.binding.InboxItemBinding;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.model.InboxDao;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InboxFragmentTest {

    @Test
    public void newestFirstAndOpeningAMessageMarksItReadAndLowersTheUnreadCount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Answering the download request with RESULT_OK moves MainActivity past its download step
        // without building DownloadActivity.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        InboxDao inboxDao = ((StandardApp) main.getApplication()).getDaoSession().getInboxDao();
        // M02 is loaded from the menu table and handed to onMenuSelected, as a drawer tap would
        // do.
        main.onMenuSelected(((StandardApp) main.getApplication()).getDaoSession().getMenuDao().load("M02"));
        shadowOf(Looper.getMainLooper()).idle();

        // inbox.json: IN01 (5 Nov), IN02 (6 Nov), IN03 (7 Nov), all unread
        RecyclerView list = main.findViewById(R.id.inbox_list);
        List<Inbox> items = ((InboxAdapter) list.getAdapter()).getItems();
        assertEquals("IN03 IN02 IN01", items.get(0).getId() + " " + items.get(1).getId() + " " + items.get(2).getId());
        // The binding's model confirms the second laid-out row is IN02 before it is clicked.
        assertEquals("IN02", ((InboxItemBinding) DataBindingUtil.findBinding(list.getChildAt(1))).getInbox().getId());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        InboxDetailFragment detail = (InboxDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Registration opens", ((FragmentInboxBinding) DataBindingUtil.getBinding(detail.getView())).titleText.getText().toString());
        // The flag is read back through the DAO, so it must have been written to the database, not
        // only changed in memory.
        assertTrue(inboxDao.load("IN02").getIsRead());
        // Two of the three remain unread after one message is opened.
        assertEquals(2, inboxDao.queryBuilder().where(InboxDao.Properties.IsRead.eq(false)).count());
        // the drawer's Inbox row shows the new count
        ExpandableListView drawer = main.findViewById(R.id.side_menu);
        // Child 1 of the drawer is the Inbox group, so its badge must have been refreshed from the
        // new count.
        assertEquals("2", ((TextView) drawer.getChildAt(1).findViewById(R.id.badge)).getText().toString());

        // back in the list, the read row has its own fill colour, the unread rows keep theirs
        main.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is looked up again because popping the back stack rebuilds the inbox fragment's
        // view.
        list = main.findViewById(R.id.inbox_list);
        // Row 1 is the message just read. The expected colours are ARGB ints compared against the
        // drawable's fill.
        assertEquals(0xFFFFFFFF, fill(list, 1));
        assertEquals(0xFFE8F0FE, fill(list, 0));
    }

    private static int fill(RecyclerView list, int row) {
        // Assumes each row's background is a GradientDrawable. Its fill is a ColorStateList, and
        // the default colour is the one shown without any pressed or other state.
        return ((GradientDrawable) list.getChildAt(row).getBackground()).getColor().getDefaultColor();
    }
}

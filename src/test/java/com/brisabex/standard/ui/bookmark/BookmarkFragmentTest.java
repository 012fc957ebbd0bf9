/*
 * Inserts four bookmarks of three types and opens the bookmark page through its menu entry. It
 * then walks the rows in order, checking each row's type header visibility, title and details.
 * Tapping a row must open the matching detail fragment, and popping the back stack returns to the
 * list for the next row.
 */
package com.brisabex.standard.ui.bookmark;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisabex.standard.binding.BookmarkItemBinding;
import com.brisabex.standard.binding.BookmarkListBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.conference.ConferenceDetailFragment;
import com.brisabex.standard.ui.exhibitor.ExhibitorDetailFragment;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.login.LoginActivity;
import com.brisabex.standard.ui.speaker.SpeakerDetailFragment;
import com.brisabex.standard.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkFragmentTest {

    @Test
    public void bookmarksAreGroupedByTypeAndEachOpensItsScreen() throws Exception {
        StandInServer.start();
        MainActivity main = MainActivityTest.continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());
        DaoSession s = ((StandardApp) main.getApplication()).getDaoSession();
        // The bookmarks are inserted with the speaker first and the two sessions apart, so the
        // list's own grouping is what puts both sessions at the top and the speaker last.
        s.getBookmarkDao().insertInTx(Bookmark.create("Speaker", "S1", s), Bookmark.create("Conference", "C1", s),
                Bookmark.create("Exhibitor", "X1", s), Bookmark.create("Conference", "C2", s));
        main.onMenuSelected(s.getMenuDao().load("M10D"));

        // two sessions under one type header, then the exhibitor and the speaker under theirs
        Class<?>[] screens = {ConferenceDetailFragment.class, ConferenceDetailFragment.class,
                ExhibitorDetailFragment.class, SpeakerDetailFragment.class};
        // Only the first row of each type shows its header, so the second conference row hides it.
        int[] header = {View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE};
        // each row shows its item's title, then its details
        String day = DateUtils.today();
        String[] texts = {"Opening plenary " + day + " 09:00 - 10:30", "Research symposium " + day + " 11:00 - 12:30",
                "Acme Medical Hall 1", "Alice Tan City Hospital"};
        for (int i = 0; i < screens.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = ((BookmarkListBinding) DataBindingUtil.getBinding(current(main).getView())).recyclerView;
            // The RecyclerView binds only rows near the screen, so each row is scrolled into view
            // and laid out before its holder is looked up.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // The holder exposes the row's data binding, and that binding gives direct access to
            // the type, title and details views.
            BookmarkItemBinding row = (BookmarkItemBinding) ((BindingViewHolder<?>) rows.findViewHolderForAdapterPosition(i)).binding;
            assertEquals(header[i], row.typeView.getVisibility());
            assertEquals(texts[i], row.titleView.getText() + " " + row.detailsView.getText());
            ((View) row.titleView.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], current(main).getClass());
            // popBackStackImmediate returns to the bookmark list at once, so the next pass reads a
            // fresh binding from the current fragment.
            main.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}

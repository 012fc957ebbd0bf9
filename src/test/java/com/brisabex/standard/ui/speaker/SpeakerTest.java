/*
 * Opens the Speaker side menu as a guest and taps the second speaker. It checks the detail screen:
 * the name, and a single session row that starts with that session's title. Tapping the bookmark
 * button must then store a Speaker bookmark for item S4 and mark the button activated.
 */
package com.brisabex.standard.ui.speaker;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.idle;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.rows;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.startAsGuest;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.brisabex.standard.binding.FragmentBaseListBinding;
import com.brisabex.standard.binding.FragmentSpeakerBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    @Test
    public void aSpeakerOpensWithTheirSessionsAndIsBookmarked() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Speaker");
        FragmentBaseListBinding list = DataBindingUtil.getBinding(current(main).getView());
        // The second row must be Amir Hassan, since the name, sessions and bookmark id checked
        // below all belong to that speaker.
        list.list.getChildAt(1).performClick();
        idle();
        FragmentSpeakerBinding detail = DataBindingUtil.getBinding(current(main).getView());
        assertEquals("Amir Hassan", detail.nameText.getText().toString());
        assertEquals(1, rows(detail.conferenceList).size());
        assertThat(rows(detail.conferenceList).get(0), startsWith("Imaging advances"));

        detail.bookmarkButton.performClick();
        // get(0) takes the first stored bookmark, so the check holds only if no bookmark was
        // stored before the click. If none is stored at all, get(0) throws.
        Bookmark bookmark = ((StandardApp) main.getApplication()).getDaoSession().getBookmarkDao().loadAll().get(0);
        assertEquals(Arrays.asList("Speaker", "S4"), Arrays.asList(bookmark.getBookmarkType(), bookmark.getItemId()));
        // Both the stored row and the activated state are read without idling, so the click must
        // do both at once.
        assertTrue(detail.bookmarkButton.isActivated());
    }
}

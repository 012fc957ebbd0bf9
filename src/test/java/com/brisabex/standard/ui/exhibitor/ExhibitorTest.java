/*
 * Checks the exhibitor list as a guest sees it. The list's search bar must narrow the rows by
 * company name or by booth number. Tapping a row must open that exhibitor's detail, and its
 * bookmark button must store a Bookmark row through the app's DaoSession and mark the button
 * activated.
 */
package com.brisabex.standard.ui.exhibitor;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.idle;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.rows;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.startAsGuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.brisabex.standard.binding.ExhibitorBinding;
import com.brisabex.standard.binding.FragmentBaseListBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorTest {

    @Test
    public void searchFindsAnExhibitorByCompanyOrBoothName() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Exhibitor");
        FragmentBaseListBinding list = DataBindingUtil.getBinding(current(main).getView());
        // Setting the text is enough to trigger the filter. idle() then lets the filtered rows be
        // laid out before rows() reads them.
        list.searchBar.setText("zen");
        idle();
        assertEquals(Arrays.asList("Z Zenith Health Hall: Hall 2 Stand: 203"), rows(list.list));
        // The second query is a stand number rather than part of a name, so the filter must match
        // the booth field as well as the company name.
        list.searchBar.setText("202");
        idle();
        assertEquals(Arrays.asList("D Delta Imaging Hall: Hall 2 Stand: 202"), rows(list.list));
    }

    @Test
    public void anExhibitorOpensItsDetailAndIsBookmarked() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Exhibitor");
        FragmentBaseListBinding list = DataBindingUtil.getBinding(current(main).getView());
        // Child 1 is the second laid-out row, which the assertion below expects to be Apex
        // Diagnostics.
        list.list.getChildAt(1).performClick();
        idle();
        ExhibitorBinding detail = DataBindingUtil.getBinding(current(main).getView());
        assertEquals("Apex Diagnostics", detail.nameText.getText().toString());

        detail.bookmarkButton.performClick();
        // get(0) assumes the table held no bookmark before this click, so the new one is the only
        // row.
        Bookmark bookmark = ((StandardApp) main.getApplication()).getDaoSession().getBookmarkDao().loadAll().get(0);
        // The bookmark is keyed by the type string and the exhibitor's item id, not by its name.
        assertEquals(Arrays.asList("Exhibitor", "X5"), Arrays.asList(bookmark.getBookmarkType(), bookmark.getItemId()));
        assertTrue(detail.bookmarkButton.isActivated());
    }
}

/*
 * Checks the e-poster flow using the shared helpers of IndexedListFragmentTest. As a guest it
 * opens the EPoster side menu, taps the third category and then the second entry of the category
 * list, and expects two posters in area B. It then opens the second poster and checks its title,
 * its three tab labels, and the author and abstract pages. Each screen is read through the data
 * binding of the view that current(main) returns, after idle() has let pending work run.
 */
package com.brisabex.standard.ui.poster;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.idle;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.rows;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.startAsGuest;
import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;

import com.brisabex.standard.binding.EPosterCategoriesBinding;
import com.brisabex.standard.binding.EPosterFragmentBinding;
import com.brisabex.standard.binding.FragmentBaseListBinding;
import com.brisabex.standard.binding.PosterAbstractBase;
import com.brisabex.standard.binding.PosterAuthorBase;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {

    @Test
    public void aCategoryListsItsPostersAndAPosterOpensWithItsThreeTabs() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "EPoster");
        EPosterCategoriesBinding categories = DataBindingUtil.getBinding(current(main).getView());
        categories.thirdCategory.performClick();
        // performItemClick(null, 1, 1) clicks position 1 with id 1 without needing a row view, so
        // the second entry is chosen. This happens after the third-category tap, so it applies to
        // the list that tap leaves showing.
        categories.categoryList.performItemClick(null, 1, 1);
        idle();
        FragmentBaseListBinding list = DataBindingUtil.getBinding(current(main).getView());
        // A List is compared, so the two rows must appear in this order as well as with this text.
        assertEquals(Arrays.asList("C Low-dose imaging Chitra Rao Poster area B",
                "D Machine reading of scans Dev Kumar Poster area B"), rows(list.list));

        // Child 1 is the second row, Dev Kumar's poster, so the detail must show that poster's
        // title.
        list.list.getChildAt(1).performClick();
        idle();
        EPosterFragmentBinding detail = DataBindingUtil.getBinding(current(main).getView());
        assertEquals("Machine reading of scans", detail.titleText.getText().toString());
        assertEquals(3, detail.tabLayout.getTabCount());
        assertEquals(Arrays.asList("Author", "Abstract", "Comments"), Arrays.asList(detail.tabLayout.getTabAt(0).getText(),
                detail.tabLayout.getTabAt(1).getText(), detail.tabLayout.getTabAt(2).getText()));
        // The test reads getItem(0)'s view, so it relies on the adapter returning the fragment the
        // pager already created. A fresh fragment would have a null view before it was added.
        PosterAuthorBase author = DataBindingUtil.getBinding(((TabsAdapter) detail.viewPager.getAdapter()).getItem(0).getView());
        assertEquals("Dev Kumar", author.authorView.getText().toString());
        // Selecting tab 1 and then idling lets the pager create and show the Abstract page before
        // its view is read.
        detail.tabLayout.getTabAt(1).select();
        idle();
        PosterAbstractBase summary = DataBindingUtil.getBinding(((TabsAdapter) detail.viewPager.getAdapter()).getItem(1).getView());
        assertEquals("Automated reading.", summary.abstractView.getText().toString());
    }
}

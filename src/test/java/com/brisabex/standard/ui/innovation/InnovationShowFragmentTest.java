/*
 * Opens the innovation page as a guest and taps the first product. The current fragment must
 * become that product's exhibitor detail, bound through ExhibitorBinding.
 */
package com.brisabex.standard.ui.innovation;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.idle;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.startAsGuest;
import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.widget.ListView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ExhibitorBinding;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnovationShowFragmentTest {

    @Test
    public void anInnovationOpensItsExhibitor() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Innovation");
        ListView products = main.findViewById(R.id.innovation_product_list);
        // The adapter's item is the product name string itself.
        assertEquals("Scan reader", products.getAdapter().getItem(0));
        // Passing the real child view makes the click run as a tap on that row would.
        products.performItemClick(products.getChildAt(0), 0, 0);
        idle();
        ExhibitorBinding detail = DataBindingUtil.getBinding(current(main).getView());
        assertEquals("Delta Imaging", detail.nameText.getText().toString());
    }
}

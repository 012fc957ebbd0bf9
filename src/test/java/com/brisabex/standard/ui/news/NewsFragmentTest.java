/*
 * Checks that the news page catches up on articles stored while the activity was stopped. The list
 * starts hidden while the table is empty. After a stop, inserts and a restart, it must be visible
 * and ordered newest first. Tapping an item must open NewsDetailFragment with its title and HTML
 * body.
 */
package com.brisabex.standard.ui.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.NewsBinding;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.News;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void newsThatArrivesWhileTheListIsAwayShowsAndAnItemOpensItsArticle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // RESULT_OK skips the real download, so the news table starts empty.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        DaoSession daoSession = ((StandardApp) main.getApplication()).getDaoSession();
        // M10A is handed to onMenuSelected straight from the menu table.
        main.onMenuSelected(daoSession.getMenuDao().load("M10A"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.news_list);
        // With no articles the list is hidden, not shown empty.
        assertEquals(View.GONE, list.getVisibility());

        // the articles arrive while the app is in the background
        controller.pause().stop();
        // Inserting while the activity is stopped means only a reload on restart or resume can
        // make these rows appear.
        daoSession.getNewsDao().insert(new News("N1", "Registration opens", "<p>Registration is open.</p>", null, "2018-11-01 09:00:00"));
        daoSession.getNewsDao().insert(new News("N2", "Programme published", "<p>See the sessions.</p>", null, "2018-11-03 09:00:00"));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same list reference is checked, so the page must refresh its existing RecyclerView
        // rather than replace it.
        assertEquals(View.VISIBLE, list.getVisibility());

        // newest first: the programme, then the registration
        list.getChildAt(1).performClick();
        // Row 1 holds N1, the older article, since N2's timestamp sorts ahead of it.
        shadowOf(Looper.getMainLooper()).idle();

        NewsDetailFragment article = (NewsDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NewsBinding binding = DataBindingUtil.getBinding(article.getView());
        assertEquals("Registration opens", binding.titleText.getText().toString());
        // The HTML body is handed to the WebView through loadDataWithBaseURL unchanged.
        assertEquals("<p>Registration is open.</p>", shadowOf(binding.webView).getLastLoadDataWithBaseURL().data);
    }
}

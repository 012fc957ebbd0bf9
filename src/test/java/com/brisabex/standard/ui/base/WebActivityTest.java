/*
 * Opens WebActivity on a PDF address and checks three things. The page loads that address wrapped
 * in an online document viewer. The back and forward buttons are activated according to the
 * WebView's history each time a page finishes. The toolbar's navigation button finishes the
 * activity.
 */
package com.brisabex.standard.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.brisabex.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void aPdfLoadsThroughTheViewerBackAndForwardStepThroughTheHistoryAndTheXClosesThePage() {
        String pdf = "http://localhost/programme.pdf";
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", pdf)).setup().get();
        WebView view = (WebView) page.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(view);
        // The PDF address is appended unencoded after url=, so the expected string is built the
        // same way.
        String viewer = "http://docs.google.com/gview?embedded=true&url=" + pdf;
        assertEquals(viewer, web.getLastLoadedUrl());

        // the viewer's page, then a link followed from it
        web.pushEntryToHistory(viewer);
        web.pushEntryToHistory("http://localhost/next.html");
        // onPageFinished is called by hand because the shadow WebView loads nothing, and the
        // button states are expected to change only through this callback.
        web.getWebViewClient().onPageFinished(view, view.getUrl());
        View back = page.findViewById(R.id.back_button);
        View forward = page.findViewById(R.id.forward_button);
        // With the last history entry current, going back is possible and going forward is not.
        assertTrue(back.isActivated());
        assertFalse(forward.isActivated());
        back.performClick();
        assertEquals(viewer, view.getUrl());
        web.getWebViewClient().onPageFinished(view, view.getUrl());
        // After stepping back to the first entry, the two states swap.
        assertFalse(back.isActivated());
        assertTrue(forward.isActivated());
        forward.performClick();
        assertEquals("http://localhost/next.html", view.getUrl());

        // the X is the toolbar's own navigation button
        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, since the navigation button is
        // reached by its type and has no id of its own.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }
}

/*
 * Shows the URL passed in the "url" intent extra inside a WebView, with toolbar buttons for going
 * back and forward in history, a refresh menu action, and a close button in the home slot. The
 * page client drives the interface: when a page starts it turns the swipe-refresh spinner on, and
 * when a page finishes it sets the title text, updates the navigation buttons' activated state and
 * stops the spinner. The Back key steps through web history before it leaves the activity, and PDF
 * URLs are loaded through an external document viewer.
 */
package com.brisabex.standard.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brisabex.standard.R;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView titleView;
    private ImageButton backButton;
    private ImageButton forwardButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows vector drawable resources to load through compat handling on older platform
        // versions.
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_web);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // The layout serves only as a loading spinner: pull-to-refresh is turned off, and the page
        // client calls setRefreshing instead.
        swipeRefresh.setEnabled(false);

        initToolbar();
        initWebView();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The layout's own web_title view shows the page title, so the default action bar
            // title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up button is drawn as a close icon, and selecting it finishes the activity in
            // onOptionsItemSelected.
            getSupportActionBar().setHomeAsUpIndicator(android.support.v7.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_clear));
        }
        backButton = toolbar.findViewById(R.id.back_button);
        forwardButton = toolbar.findViewById(R.id.forward_button);
        titleView = findViewById(R.id.web_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        String url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new PageLoadClient());
        String fixedUrl = url;
        // For example, a link ending in "report.pdf" is loaded as the viewer's address with the
        // original link appended as its url parameter, so the document is shown as a web page.
        if (url.endsWith(".pdf")) {
            fixedUrl = "http://docs.google.com/gview?embedded=true&url=" + fixedUrl;
        }
        webView.loadUrl(fixedUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.refresh_action) {
            webView.reload();
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while there is history; on the first page the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateNavButtons() {
        // The activated state shows only whether history exists in each direction; the click
        // listeners still check canGoBack and canGoForward themselves.
        backButton.setActivated(webView.canGoBack());
        forwardButton.setActivated(webView.canGoForward());
    }

    private class PageLoadClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            swipeRefresh.setRefreshing(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title is read after the page finishes, when view.getTitle() reflects the loaded
            // document.
            titleView.setText(view.getTitle());
            updateNavButtons();
            swipeRefresh.setRefreshing(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load each clicked link itself instead of handing it
            // to another app.
            return false;
        }
    }
}

/*
 * Shows one conference's polling page in a WebView. newInstance stores the conference id and
 * category as arguments, and onCreate reads them back. onViewCreated configures the WebView, and
 * onStart builds the page URL from the server prefix, the category, the conference id and a user
 * id, then loads it. Since loading happens in onStart, the page reloads each time the fragment
 * becomes visible.
 */
package com.brisabex.standard.ui.polling;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brisabex.standard.R;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.widget.SafeWebViewClient;

import java.util.UUID;

public class PollingDetailFragment extends Fragment {
    /**
     * The host comes from the standard.server system property or a fixed fallback. The prefix ends
     * in a slash so the category can be appended directly.
     */
    private static final String POLLING_PREFIX_URL = "http://" + System.getProperty("standard.server", "203.0.113.10") + "/event/apiv1/";

    // fragment argument keys
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String conferenceId;
    private String category;
    private WebView webView;

    public static PollingDetailFragment newInstance(String conferenceId, String category) {
        PollingDetailFragment fragment = new PollingDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, conferenceId);
        args.putString(ARG_PARAM2, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and String.format later writes "null" into the
        // URL.
        if (getArguments() != null) {
            conferenceId = getArguments().getString(ARG_PARAM1);
            category = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_polling_detail, container, false);
        webView = view.findViewById(R.id.web_view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DOM storage and JavaScript are enabled for the polling page, and scripts may open
        // windows without a user gesture.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new SafeWebViewClient());
    }

    @Override
    public void onStart() {
        super.onStart();
        String userID;
        // With no signed-in user a fresh random UUID is used, so an anonymous user sends a
        // different id on every start.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
            userID = UUID.randomUUID().toString();
        } else {
            userID = UserSession.getInstance().getUserId();
        }
        // Example: category "Polling", conference "42" and user "u7" give the prefix followed by
        // "Polling?SessionID=42&UserID=u7". None of the values are URL-encoded.
        String url = String.format("%s%s?SessionID=%s&UserID=%s", POLLING_PREFIX_URL, category, conferenceId, userID);
        webView.loadUrl(url);
    }
}

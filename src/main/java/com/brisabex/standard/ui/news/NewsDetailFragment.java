/*
 * Shows one news article looked up by its id. newInstance stores the id in the arguments and
 * onCreate reads it back, so the id is set before onCreateView runs. onCreateView then loads the
 * row through the daoSession inherited from BaseFragment and passes it to the binding, together
 * with the inherited colorScheme.
 */
package com.brisabex.standard.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.NewsBinding;
import com.brisabex.standard.model.News;
import com.brisabex.standard.ui.base.BaseFragment;

public class NewsDetailFragment extends BaseFragment {

    /**
     * newInstance and onCreate must use this same key, or the id is never found.
     */
    private static final String PARAM1 = "param1";

    private String newsId;

    /**
     * The id goes into the arguments, so it is still there when the fragment is recreated.
     */
    public static NewsDetailFragment newInstance(String newsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1, newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, and newsId then stays null.
        if (getArguments() != null) {
            newsId = getArguments().getString(PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NewsBinding binding = NewsBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        // The binding shows the title, date and picture; the article itself goes into the web view.
        News news = daoSession.getNewsDao().load(newsId);
        binding.setNews(news);
        // With a null base URL and a null history URL, the article HTML is loaded as a standalone
        // UTF-8 page rather than fetched from anywhere.
        binding.webView.loadDataWithBaseURL(null, news.getContent(), "text/html", "UTF-8", null);
        return binding.getRoot();
    }
}

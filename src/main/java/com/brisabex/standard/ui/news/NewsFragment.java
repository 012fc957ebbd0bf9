/*
 * Lists stored news articles in a color-themed list and opens an article's detail fragment when
 * one is tapped. onCreateView builds the binding and adapter, and loadNews refills them from the
 * database on every start.
 */
package com.brisabex.standard.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.NewsBindingBase;
import com.brisabex.standard.binding.NewsListBinding;
import com.brisabex.standard.model.News;
import com.brisabex.standard.model.NewsDao;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class NewsFragment extends BaseFragment implements Callback<News> {
    private NewsListBinding binding;
    private ColorSchemeListAdapter<News, NewsBindingBase> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewsListBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        binding.title.setText(getActivityTitle());
        adapter = new ColorSchemeListAdapter<>(R.layout.row_news, colorScheme, this);
        // Stable ids let the list keep row identity when loadNews replaces the items on each
        // start.
        adapter.setHasStableIds(true);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadNews();
    }

    private void loadNews() {
        // load and sort news
        @SuppressWarnings("unchecked")
        ArrayList<News> allArticles = (ArrayList<News>) daoSession.getNewsDao()
                .queryBuilder()
                .orderAsc(NewsDao.Properties.UpdatedDate)
                .list();
        // This sort by News's natural ordering decides the final order. Because Collections.sort
        // is stable, the query's ascending updated-date order only survives among articles that
        // compare equal.
        Collections.sort(allArticles);
        adapter.setItems(allArticles);

        // With no articles the list is hidden entirely rather than shown empty.
        if (allArticles.size() == 0) {
            binding.list.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void accept(News item) {
        // Only the id is passed, so the detail fragment looks the article up itself.
        switchFragment(NewsDetailFragment.newInstance(item.getId()));
    }
}

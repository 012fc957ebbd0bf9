/*
 * Menu screen for browsing posters, with three entries: all posters, speakers, and a collapsible
 * list of distinct poster categories. Each choice opens its list through switchFragment.
 * PosterListFragment gets filter type 0 for all posters, or 1 together with the chosen category
 * name.
 */
package com.brisabex.standard.ui.poster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.EPosterCategoriesBinding;
import com.brisabex.standard.data.query.DistinctQueries;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.speaker.SpeakerListFragment;
import com.brisabex.standard.widget.FixListView;

import java.util.ArrayList;

public class CategoryFragment extends BaseFragment {

    private FixListView listView;

    public CategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EPosterCategoriesBinding binding = EPosterCategoriesBinding.inflate(inflater, container, false);
        // Reads the first stored ColorScheme straight from the DAO, so an empty table throws here
        // as well.
        binding.setColorScheme(daoSession.getColorSchemeDao().loadAll().get(0));
        binding.titleText.setText(getActivityTitle());
        listView = binding.categoryList;
        // Runs before the click listeners are set, so the third entry toggles a list that already
        // has its adapter.
        setupCategoryList();

        binding.firstCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0: all posters
                switchFragment(PosterListFragment.newInstance(0, ""));
            }
        });
        binding.thirdCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible list becomes GONE; in any other state it becomes VISIBLE, and focus is
                // cleared and then requested again on it.
                if (listView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    listView.clearFocus();
                    listView.requestFocus();
                }
            }
        });
        binding.secondCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(new SpeakerListFragment());
            }
        });

        return binding.getRoot();
    }

    private void setupCategoryList() {
        // Category names come from a distinct query over the posters and are shown in the text1
        // view of the row_simple_item layout.
        ArrayList<String> items = DistinctQueries.getPosterCategories(daoSession);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.row_simple_item,
                android.R.id.text1, items);
        listView.setAdapter(adapter);
        // adapter.getItem(position) returns the category string of the tapped row; for example,
        // position 1 gives the second name in the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 1: posters of the chosen category
                switchFragment(PosterListFragment.newInstance(1, adapter.getItem(position)));
            }
        });
    }

}

/*
 * Shows a header with two choices over conference data from the shared DaoSession. The second
 * choice opens the full conference list (type 0, no filter). The first choice shows or hides a
 * list of distinct category names read from CONFERENCE_CATEGORY. Tapping a name opens the
 * conference list filtered to that category (type 1). Colors come from the first stored color
 * scheme.
 */
package com.brisabex.standard.ui.conference;

import android.animation.LayoutTransition;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.brisabex.standard.binding.ConferenceCategoriesBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ConferenceCategoryDao;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.widget.FixListView;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterFragment extends BaseFragment {

    private FixListView categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConferenceCategoriesBinding binding = ConferenceCategoriesBinding.inflate(inflater, container, false);
        // Requires at least one ColorScheme row; with an empty table get(0) throws
        // IndexOutOfBoundsException.
        List<ColorScheme> colorSchemes = daoSession.getColorSchemeDao().loadAll();
        binding.setColorScheme(colorSchemes.get(0));
        binding.headerText.setText(getActivityTitle());
        // Enabling CHANGING animates the container's size change when the category list is shown
        // or hidden.
        binding.container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        categoryList = binding.categoryList;

        loadCategories();

        binding.secondCategory.setOnClickListener(view -> switchFragment(ConferenceListFragment.newInstance(0, "")));
        binding.firstCategory.setOnClickListener(view -> {
            // Switches between VISIBLE and GONE. GONE also frees the list's space, and that resize
            // is what the CHANGING transition animates.
            boolean visible = categoryList.getVisibility() == View.VISIBLE;
            categoryList.setVisibility(visible ? View.GONE : View.VISIBLE);
        });
        return binding.getRoot();
    }

    private void loadCategories() {
        List<String> categories = new ArrayList<>();
        // Selects each non-empty name once, in order of the category sequence column. The result
        // is read by column index 0 below.
        String query = "SELECT DISTINCT " + ConferenceCategoryDao.Properties.Name.columnName + " FROM CONFERENCE_CATEGORY WHERE " + ConferenceCategoryDao.Properties.Name.columnName + " != '' ORDER BY " + ConferenceCategoryDao.Properties.Sequence.columnName;
        Cursor cursor = daoSession.getDatabase().rawQuery(query, null);
        while(cursor.moveToNext()) {
            categories.add(cursor.getString(0));
        }
        cursor.close();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, categories);
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped text is the category name itself, passed as the filter value for list
                // type 1.
                switchFragment(ConferenceListFragment.newInstance(1, adapter.getItem(position)));
            }
        });
    }
}

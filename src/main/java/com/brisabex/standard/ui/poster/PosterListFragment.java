/*
 * Indexed, searchable list of posters, set up from the arguments given to newInstance: filter type
 * 1 limits the list to one category, and any other value lists all posters. Typed text narrows the
 * results by title, rows are bound by PosterAdapter, and tapping a row opens that poster's
 * DetailFragment through switchFragment.
 */
package com.brisabex.standard.ui.poster;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisabex.standard.R;
import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.model.EPosterDao;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.IndexedListFragment;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class PosterListFragment extends IndexedListFragment<EPoster>
        implements Callback<EPoster> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only from the arguments; 0, or any value other than 1, means no category filter.
     */
    private int filterType;
    private String category;

    public PosterListFragment() {
        // Required empty public constructor
    }

    public static PosterListFragment newInstance(int filterType, String category) {
        PosterListFragment fragment = new PosterListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, filterType);
        args.putString(ARG_PARAM2, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterType = getArguments().getInt(ARG_PARAM1);
            category = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected String getTitle() {
        return getActivityTitle();
    }

    @Override
    protected ColorSchemeListAdapter<EPoster, ? extends ViewDataBinding> createAdapter() {
        return new PosterAdapter(R.layout.row_eposter, colorScheme, this);
    }

    @Override
    protected Query<EPoster> createQuery(String query) {
        QueryBuilder<EPoster> queryBuilder = daoSession.getEPosterDao().queryBuilder();
        // 1: restrict to the given category
        if (filterType == 1) {
            queryBuilder.where(EPosterDao.Properties.Category.eq(category));
        }
        if (!TextUtils.isEmpty(query)) {
            // The title match is a substring LIKE: the query "cell" becomes "%cell%" and matches
            // "Stem cell therapy".
            queryBuilder.where(EPosterDao.Properties.Title.like("%" + query + "%"));
        }
        // Results are sorted by author in ascending order for every filter.
        queryBuilder.orderAsc(EPosterDao.Properties.Author);
        return queryBuilder.build();
    }

    @Override
    protected Query<EPoster> createDefaultQuery() {
        // An empty query skips the title condition, so the default list holds every poster that
        // matches the active filter.
        return createQuery("");
    }

    @Override
    public void accept(EPoster item) {
        switchFragment(DetailFragment.newInstance(item.getId()));
    }
}

/*
 * Lists exhibitors narrowed by a category code and filter text from the fragment arguments, plus
 * optional search text. createQuery builds a greenDAO query from these, getHeaderText labels the
 * list the same way, and the adapter draws the rows. Tapping a row opens the detail screen as a
 * non-sponsor.
 */
package com.brisabex.standard.ui.exhibitor;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.ExhibitingCompanyDao;
import com.brisabex.standard.model.VenueBoothDao;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.IndexedListFragment;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExhibitorListFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p>
 */
public class ExhibitorListFragment extends IndexedListFragment<ExhibitingCompany> implements Callback<ExhibitingCompany> {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the filter text; the one above is for the category code.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Codes 0 to 5 select all, country, hall, product, market segment and trend; any other value
     * behaves like 0.
     */
    private int category;
    private String filter;

    public ExhibitorListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ExhibitorListFragment.
     */
    public static ExhibitorListFragment newInstance(int param1, String param2) {
        ExhibitorListFragment fragment = new ExhibitorListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments category stays 0 and filter null, which lists every exhibitor.
            category = getArguments().getInt(ARG_PARAM1);
            filter = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void onHeaderBound(final TextView header) {
        header.setVisibility(View.VISIBLE);
        header.setText(getHeaderText());
    }

    /**
     * Returns the all label for codes 0, other values and hall "Overview", otherwise the filter
     * text, so for category 1 with filter "Spain" the header reads "Spain".
     */
    private String getHeaderText() {
        switch (category) {
            case 0:
                return getResources().getString(R.string.category_all);
            case 1:
                return filter;
            case 2:
                if (filter.equals("Overview")) {
                    return getResources().getString(R.string.category_all);
                } else {
                    return filter;
                }
            case 3:
                return filter;
            case 4:
                return filter;
            case 5:
                return filter;
            default:
                return getResources().getString(R.string.category_all);
        }
    }

    @Override
    protected String getTitle() {
        // The title is empty; the header row shows the category instead.
        return "";
    }

    @Override
    protected ColorSchemeListAdapter<ExhibitingCompany, ? extends ViewDataBinding> createAdapter() {
        return new ExhibitingCompanyAdapter(R.layout.row_exhibitor, colorScheme, daoSession, this);
    }

    @Override
    protected Query<ExhibitingCompany> createQuery(String search) {
        QueryBuilder<ExhibitingCompany> builder = daoSession.getExhibitingCompanyDao().queryBuilder();
        switch (category) {
            //all
            case 0:
                break;
            //by country
            case 1:
                // Country and hall use exact equality, while product, market segment and trend
                // match any field containing the filter.
                builder.where(ExhibitingCompanyDao.Properties.Country.eq(filter));
                break;
            //by hall
            case 2:
                // A hall filter of "Overview" applies no hall condition, in step with the header
                // text.
                if (!filter.equals("Overview")) {
                    builder.where(ExhibitingCompanyDao.Properties.Hall.eq(filter));
                }
                break;
            //by product
            case 3:
                // The filter sits between % signs, so "Laser" matches "Laser cutting, Welding"; %
                // or _ inside the filter also act as LIKE wildcards.
                builder.where(ExhibitingCompanyDao.Properties.Product.like("%" + filter + "%"));
                break;
            //by market segment
            case 4:
                builder.where(ExhibitingCompanyDao.Properties.MarketSegment.like("%" + filter + "%"));
                break;
            //by trend
            case 5:
                builder.where(ExhibitingCompanyDao.Properties.Trends.like("%" + filter + "%"));
                break;
            default:
                break;
        }
        // Null or empty search adds nothing, which is how createDefaultQuery lists the unsearched
        // category.
        if (!TextUtils.isEmpty(search)) {
            // matches exhibitors whose booth name contains the search text
            WhereCondition.StringCondition boothNameCondition = new WhereCondition.StringCondition(
                    "T.\"BOOTH_ID\" IN (" +
                            "SELECT VENUE_BOOTH." + VenueBoothDao.Properties.Id.columnName +
                            " FROM VENUE_BOOTH JOIN EXHIBITING_COMPANY ON " +
                            "VENUE_BOOTH." + VenueBoothDao.Properties.Id.columnName + " = EXHIBITING_COMPANY." + ExhibitingCompanyDao.Properties.BoothId.columnName +
                            " AND VENUE_BOOTH." + VenueBoothDao.Properties.Name.columnName + " LIKE ?)",
                    "%" + search + "%");

            // The OR is added beside the category condition, so rows must match the category and
            // also have the search text in their name or their booth's name. The booth test is raw
            // SQL on T, greenDAO's alias for the exhibitor table, with the search bound to the ?
            // placeholder. A search for "A12" finds a company whose booth is named "Hall 3 A12"
            // even if the company name lacks it.
            builder.whereOr(ExhibitingCompanyDao.Properties.Name.like("%" + search + "%"),
                    boothNameCondition);
        }
        // Sorted ascending by company name regardless of category or search.
        builder.orderAsc(ExhibitingCompanyDao.Properties.Name);
        return builder.build();
    }

    @Override
    protected Query<ExhibitingCompany> createDefaultQuery() {
        return createQuery("");
    }

    @Override
    public void accept(ExhibitingCompany item) {
        // Always opens the detail with isSponsor false, so the visit is tracked as an exhibitor.
        switchFragment(ExhibitorDetailFragment.newInstance(item.getId(), false));
    }
}

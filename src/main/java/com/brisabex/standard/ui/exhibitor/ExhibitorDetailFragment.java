/*
 * Shows one exhibitor, identified by an id and a sponsor flag from the fragment arguments.
 * onCreateView loads the company and its booth, binds them and wires a bookmark toggle and a
 * floorplan button. onResume records the view as a sponsor or an exhibitor visit. The company is
 * loaded in onCreateView, which runs before onResume needs it.
 */
package com.brisabex.standard.ui.exhibitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ExhibitorBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.BookmarkDao;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.Sponsor;
import com.brisabex.standard.model.SponsorDao;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.floorplan.IndividualHallFragment;
import com.brisabex.standard.util.SnackbarHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExhibitorDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p>
 */
public class ExhibitorDetailFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String exhibitorId;
    private boolean isSponsor;

    /**
     * Null when the company has no stored booth; the floorplan listener reads it when clicked.
     */
    private VenueBooth booth;
    private ExhibitingCompany company;

    private ImageButton bookmarkButton;

    public ExhibitorDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 exhibitor id.
     * @param param2 whether the exhibitor is shown as a sponsor.
     * @return A new instance of fragment ExhibitorDetailFragment.
     */
    public static ExhibitorDetailFragment newInstance(String param1, boolean param2) {
        // Arguments go into a Bundle so the values survive the fragment being recreated.
        ExhibitorDetailFragment fragment = new ExhibitorDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments exhibitorId stays null and isSponsor false.
        if (getArguments() != null) {
            exhibitorId = getArguments().getString(ARG_PARAM1);
            isSponsor = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExhibitorBinding binding = ExhibitorBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);

        // The id has to match a stored company, because the next booth lookup dereferences it.
        company = daoSession.getExhibitingCompanyDao().load(exhibitorId);
        binding.setExhibitingCompany(company);

        booth = daoSession.getVenueBoothDao().load(company.getBoothId());
        binding.setVenueBooth(booth);

        bookmarkButton = binding.bookmarkButton;
        setupBookmarkButton();

        // The floor plan button is activated and clickable only when a booth was found. It then
        // opens that booth's hall floorplan with the booth selected.
        ImageButton floorPlanButton = binding.floorPlanButton;
        if (booth != null) {
            floorPlanButton.setActivated(true);
            floorPlanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the booth's location with the booth id as the selection.
                    switchFragment(IndividualHallFragment.newInstance(booth.getLocationId(), booth.getId()));
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSponsor){
            // With isSponsor true, at least one sponsor row must reference this exhibitor; the
            // first match is tracked, and get(0) throws on none.
            final Sponsor sponsor = daoSession.getSponsorDao().queryBuilder()
                    .where(SponsorDao.Properties.ExhibitorId.eq(exhibitorId)).list().get(0);
            AnalyticsTracker.trackSponsor(getContext(), sponsor);
        } else {
            // Uses the company loaded in onCreateView.
            AnalyticsTracker.trackExhibitor(getContext(), company);
        }
    }

    private void setupBookmarkButton() {
        // Check bookmark state
        boolean activated = !daoSession.getBookmarkDao().queryBuilder()
                .where(BookmarkDao.Properties.ItemId.eq(exhibitorId))
                .list().isEmpty();
        bookmarkButton.setActivated(activated);
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's activated state decides the action; each branch flips it after the
                // database write, so the next click does the opposite.
                if (bookmarkButton.isActivated()) {
                    // Removes only the first bookmark found for this id.
                    Bookmark bookmark = daoSession.getBookmarkDao().queryBuilder()
                            .where(BookmarkDao.Properties.ItemId.eq(exhibitorId))
                            .list().get(0);
                    daoSession.getBookmarkDao().deleteInTx(bookmark);
                    SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.toast_bookmark_removed));
                    bookmarkButton.setActivated(false);
                } else {
                    // Stores the bookmark with type "Exhibitor" and this exhibitor's id.
                    Bookmark bookmark = Bookmark.create("Exhibitor", exhibitorId, daoSession);
                    daoSession.getBookmarkDao().insert(bookmark);
                    SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.toast_bookmark_added));
                    bookmarkButton.setActivated(true);
                }
            }
        });
    }
}

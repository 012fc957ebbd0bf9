/*
 * Reads the GeneralInfo id from the fragment arguments in onCreate, then loads that record through
 * BaseFragment's DAO session when the view is built. It fills the title and the HTML content in
 * the colour scheme's font colours. onResume then reports the loaded record to analytics, which
 * relies on onCreateView having set generalInfo first.
 */
package com.brisabex.standard.ui.generalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.GeneralInfo;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.util.ViewBindings;

/**
 * Shows the title and content of one general info page.
 */
public class GeneralInfoDetailFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and onCreate, and both must use the same one.
     */
    private static final String PARAM1 = "param1";

    private String generalInfoId;
    /**
     * Set only in onCreateView, and onResume reads it afterwards.
     */
    private GeneralInfo generalInfo;

    /**
     * The id goes into the arguments, so it is still there when the fragment is recreated.
     */
    public static GeneralInfoDetailFragment newInstance(String generalInfoId) {
        GeneralInfoDetailFragment fragment = new GeneralInfoDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1, generalInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, generalInfoId stays null.
            generalInfoId = getArguments().getString(PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_info, container, false);
        // Loaded again each time the view is created, for example after returning from the back
        // stack, so the text reflects the database at that moment.
        generalInfo = daoSession.getGeneralInfoDao().load(generalInfoId);
        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(generalInfo.getTitle());
        titleText.setTextColor(colorScheme.getColorFont3Code());
        TextView contentText = view.findViewById(R.id.content);
        // Content is HTML and goes through ViewBindings.setHtmlText, while the title is set as
        // plain text.
        ViewBindings.setHtmlText(contentText, generalInfo.getContent());
        contentText.setTextColor(colorScheme.getColorFont1Code());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, as the other detail screens do.
        AnalyticsTracker.trackGeneralInfo(getContext(), generalInfo);
    }
}

/*
 * Shows one speaker, chosen by the id passed to newInstance, with a circular photo, a bookmark
 * toggle and the conferences the speaker takes part in; tapping a conference opens its detail
 * screen. The id is read in onCreate, the speaker is loaded in onCreateView, and onViewCreated
 * then loads the photo, so that callback order must hold. Bookmark state and the conference list
 * are rebuilt in onStart each time the fragment starts, and each resume reports the speaker to
 * analytics.
 */
package com.brisabex.standard.ui.speaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentSpeakerBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.BookmarkDao;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.ConferenceSpeakers;
import com.brisabex.standard.model.ConferenceSpeakersDao;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.conference.ConferenceDetailFragment;
import com.brisabex.standard.util.SnackbarHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SpeakerDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SpeakerDetailFragment extends BaseFragment implements Callback<Conference> {

    /**
     * Argument key under which newInstance stores the speaker id.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Set only from the arguments in onCreate. Every lookup in this class filters by this value.
     */
    private String speakerId;
    private Speaker speaker;
    private FragmentSpeakerBinding binding;
    private ConferenceAdapter conferenceAdapter;


    public SpeakerDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SpeakerDetailFragment.
     */
    public static SpeakerDetailFragment newInstance(String param1) {
        SpeakerDetailFragment fragment = new SpeakerDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            speakerId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSpeakerBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);

        // speaker is kept in a field because onViewCreated and onResume read it after this method
        // returns.
        speaker = daoSession.getSpeakerDao().load(speakerId);
        binding.setSpeaker(speaker);
        conferenceAdapter = new ConferenceAdapter(R.layout.row_conference_small, colorScheme, daoSession, this);
        conferenceAdapter.setHasStableIds(true);
        binding.conferenceList.setAdapter(conferenceAdapter);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the speaker loaded in onCreateView. The placeholder shows until the image arrives,
        // and centerCrop followed by circleCrop fills the view and then rounds the image.
        Glide.with(getContext())
                .load(speaker.getUrl())
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.speaker_placeholder)
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.speakerPicture);

    }

    @Override
    public void onStart() {
        super.onStart();

        setupBookmarkToggle();
        // The conference list is loaded before the visibility check, because that check reads the
        // adapter's item count.
        loadConferences();
        updateConferencesVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackSpeaker(getContext(), speaker);
    }

    private void loadConferences() {
        QueryBuilder<Conference> query = daoSession.getConferenceDao().queryBuilder();
        // Joins conferences to the conference-speaker link table on the conference id and keeps
        // only links for this speaker. This yields every conference the speaker is tied to.
        query
                .join(ConferenceSpeakers.class, ConferenceSpeakersDao.Properties.ConferenceId)
                .where(ConferenceSpeakersDao.Properties.SpeakerId.eq(speakerId));
        List<Conference> conferences = query.list();
        // The list is sorted in memory by Conference's natural order before it goes to the
        // adapter.
        Collections.sort(conferences);
        conferenceAdapter.setItems(conferences);
    }

    private void updateConferencesVisibility() {
        // The section title is hidden when the speaker has no conferences, so an empty list shows
        // no heading.
        if (conferenceAdapter.getItemCount() != 0) {
            binding.sectionTitle.setVisibility(View.VISIBLE);
        } else {
            binding.sectionTitle.setVisibility(View.GONE);
        }
    }

    private void setupBookmarkToggle() {
        List<Bookmark> bookmarks = daoSession.getBookmarkDao().queryBuilder()
                .where(BookmarkDao.Properties.ItemId.eq(speakerId))
                .list();
        // Any bookmark whose item id equals the speaker id marks the speaker as bookmarked. The
        // button's activated state then stands for that stored state.
        boolean isPresent = !bookmarks.isEmpty();
        binding.bookmarkButton.setActivated(isPresent);
        binding.bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's activated state, not a fresh query, decides whether to remove or
                // add. For that reason it is updated after each change, to stay in step with the
                // table.
                if (binding.bookmarkButton.isActivated()) {
                    Bookmark bookmark = daoSession.getBookmarkDao().queryBuilder()
                            .where(BookmarkDao.Properties.ItemId.eq(speakerId))
                            .unique();
                    daoSession.getBookmarkDao().deleteInTx(bookmark);
                    SnackbarHelper.showSnackbar(SpeakerDetailFragment.this.getView(), getResources().getString(R.string.toast_bookmark_removed));
                    binding.bookmarkButton.setActivated(false);
                } else {
                    // The new bookmark is typed "Speaker" and keyed by the speaker id, which is
                    // what the lookups above match on.
                    Bookmark bookmark = Bookmark.create("Speaker", speakerId, daoSession);
                    daoSession.getBookmarkDao().insert(bookmark);
                    SnackbarHelper.showSnackbar(SpeakerDetailFragment.this.getView(), getResources().getString(R.string.toast_bookmark_added));
                    binding.bookmarkButton.setActivated(true);
                }
            }
        });
    }

    @Override
    public void accept(Conference conference) {
        // Called by ConferenceAdapter when a conference row is tapped, because this fragment was
        // passed to it as the click callback.
        switchFragment(ConferenceDetailFragment.newInstance(conference.getId()));
    }
}

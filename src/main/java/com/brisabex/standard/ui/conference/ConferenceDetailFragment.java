/*
 * Shows one conference, whose id arrives in the arguments: its details, its booth, whether it is
 * bookmarked, and its speakers grouped by category. Adding a bookmark first creates a calendar
 * event through CalendarHelper and stores a Bookmark row with that event id. Removing one deletes
 * the event and then the row. The ObservableBoolean bookmarked is bound to the layout, so each
 * change redraws the bookmark control. Tapping a speaker opens that speaker's detail through the
 * Callback interface.
 */
package com.brisabex.standard.ui.conference;

import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ConferenceFragmentBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.BookmarkDao;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.ConferenceSpeakers;
import com.brisabex.standard.model.ConferenceSpeakersDao;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.speaker.SpeakerDetailFragment;
import com.brisabex.standard.util.CalendarHelper;
import com.brisabex.standard.util.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConferenceDetailFragment extends BaseFragment implements Callback<Speaker> {

    private Conference conference;
    private SpeakerAdapter speakerAdapter;
    private String conferenceId;
    /**
     * Bound through setSelected, so set(true) or set(false) updates the bookmark control without
     * rebinding.
     */
    public final ObservableBoolean bookmarked = new ObservableBoolean(false);

    public static ConferenceDetailFragment newInstance(String conferenceId) {
        ConferenceDetailFragment fragment = new ConferenceDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", conferenceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conferenceId = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConferenceFragmentBinding binding = ConferenceFragmentBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        // Precondition: conferenceId must name a stored conference. Otherwise load returns null
        // and getBoothId throws.
        conference = daoSession.getConferenceDao().load(conferenceId);
        binding.setConference(conference);
        binding.setVenueBooth(daoSession.getVenueBoothDao().load(conference.getBoothId()));

        binding.setClickListener(new BookmarkActions());

        // Any Bookmark row whose item id equals this conference id counts as bookmarked.
        List<Bookmark> bookmarks = daoSession.getBookmarkDao().queryBuilder().where(BookmarkDao.Properties.ItemId.eq(conferenceId)).list();
        bookmarked.set(!bookmarks.isEmpty());
        binding.setSelected(bookmarked);

        speakerAdapter = new SpeakerAdapter(R.layout.row_speaker_small, colorScheme, this);
        binding.speakerList.setAdapter(speakerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start, so the speaker list is rebuilt whenever the fragment becomes
        // visible again.
        loadSpeakers();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant for request code 20 runs addBookmark again; a denial asks no more.
        if (requestCode == CalendarHelper.REQUEST_CALENDAR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A new BookmarkActions is enough here because it holds no state of its own; it reads
            // conferenceId and conference from the fragment.
            new BookmarkActions().addBookmark();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a view on every resume, including a return from another screen.
        AnalyticsTracker.trackConference(getContext(), conference);
    }

    private void loadSpeakers() {
        // The rows are first put in ConferenceSpeakers' own sort order. The category sequence this
        // produces is the one kept below.
        List<ConferenceSpeakers> all = daoSession.getConferenceSpeakersDao().queryBuilder().where(ConferenceSpeakersDao.Properties.ConferenceId.eq(conferenceId)).list();
        Collections.sort(all);

        List<Speaker> speakers = new ArrayList<>();
        SparseArray<String> categoryByPosition = new SparseArray<>();
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            ConferenceSpeakers conferenceSpeakers = all.get(i);
            speakers.add(conferenceSpeakers.getSpeaker());
            // Position i maps to the category of the i-th row. Regrouping only reorders speakers
            // inside a run of equal categories, so each index keeps its category and this map
            // still matches the sorted list.
            categoryByPosition.put(i, conferenceSpeakers.getSpeakerCategory());
            categories.add(conferenceSpeakers.getSpeakerCategory());
        }

        // speakers stay grouped by category and are sorted within each group
        String lastCategory = "";
        List<Speaker> sorted = new ArrayList<>();
        List<Speaker> currentCategory = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {
            String current = categories.get(i);
            Speaker speaker = speakers.get(i);

            if (current.equals(lastCategory)) {
                currentCategory.add(speaker);
                Collections.sort(currentCategory);
                // A run that reaches the last item is flushed here and cleared, so the addAll
                // after the loop adds nothing more.
                if (i == categories.size() - 1) {
                    sorted.addAll(currentCategory);
                    currentCategory.clear();
                }
            }
            else {
                sorted.addAll(currentCategory);
                currentCategory.clear();
                currentCategory.add(speaker);
                lastCategory = current;
            }
        }
        // Flushes the final run when the last item started a new category. For [A, B], [sB] is
        // still pending here.
        sorted.addAll(currentCategory);
        speakerAdapter.setSpeakers(sorted, categoryByPosition);
    }

    @Override
    public void accept(Speaker item) {
        switchFragment(SpeakerDetailFragment.newInstance(item.getId()));
    }

    /**
     * An inner, non-static class so it can use the fragment's session, ids and views. It is set as
     * the layout's click listener.
     */
    public class BookmarkActions {

        public void removeBookmark() {
            // Precondition: a bookmark for this conference exists, otherwise get(0) throws. If
            // there are several, only the first is removed.
            Bookmark bookmark = daoSession.getBookmarkDao().queryBuilder().where(BookmarkDao.Properties.ItemId.eq(conferenceId)).list().get(0);
            CalendarHelper.deleteCalendarEvent(getContext(), bookmark.getCalendarEventId());
            daoSession.getBookmarkDao().deleteInTx(bookmark);
            SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.toast_bookmark_removed));
            bookmarked.set(false);
        }

        public void addBookmark() {
            // The bookmark is only built here; it is inserted after the calendar event succeeds.
            Bookmark bookmark = Bookmark.create("Conference", conferenceId, daoSession);
            String boothName = daoSession.getVenueBoothDao().load(conference.getBoothId()).getName();
            long calendarEventId = CalendarHelper.addConferenceToCalendar(getActivity(), conference, boothName);
            // An event id of -1 stores nothing and leaves bookmarked false.
            // onRequestPermissionsResult calls addBookmark again after a calendar permission
            // grant.
            if (calendarEventId == -1) {
                return;
            }
            bookmark.setCalendarEventId(calendarEventId);
            daoSession.getBookmarkDao().insert(bookmark);
            SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.toast_bookmark_added));
            bookmarked.set(true);
        }
    }
}

/*
 * Supplies the speaker list screen: the adapter, the queries for the filtered and unfiltered
 * lists, and the tap handling that opens a speaker's detail screen. Both queries sort by full name
 * in ascending order.
 */
package com.brisabex.standard.ui.speaker;

import android.databinding.ViewDataBinding;

import com.brisabex.standard.R;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.model.SpeakerDao;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.IndexedListFragment;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import org.greenrobot.greendao.query.Query;

public class SpeakerListFragment extends IndexedListFragment<Speaker> implements Callback<Speaker> {

    @Override
    protected String getTitle() {
        return getActivityTitle();
    }

    @Override
    protected ColorSchemeListAdapter<Speaker, ? extends ViewDataBinding> createAdapter() {
        return new SpeakerAdapter(R.layout.row_speaker, this.colorScheme, this);
    }

    @Override
    protected Query<Speaker> createQuery(String filter) {
        // The filter is wrapped in % on both sides, so it matches anywhere in the full name. For
        // example, the filter "an" matches names that contain "an" at the start, in the middle or
        // at the end.
        return daoSession.getSpeakerDao().queryBuilder()
                .where(SpeakerDao.Properties.FullName.like("%" + filter + "%"))
                .orderAsc(SpeakerDao.Properties.FullName)
                .build();
    }

    @Override
    protected Query<Speaker> createDefaultQuery() {
        return daoSession.getSpeakerDao().queryBuilder()
                .orderAsc(SpeakerDao.Properties.FullName)
                .build();
    }

    @Override
    public void accept(Speaker speaker) {
        // Opens the detail screen with the tapped speaker's id.
        switchFragment(SpeakerDetailFragment.newInstance(speaker.getId()));
    }

}

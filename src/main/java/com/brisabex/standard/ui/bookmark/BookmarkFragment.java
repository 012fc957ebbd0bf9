/*
 * Shows saved bookmarks in a list and opens the matching detail screen for a chosen bookmark.
 * onCreateView puts the color scheme, the BookmarkViewModel and an empty BookmarkListAdapter into
 * the inflated binding. onStart reloads bookmarks from the database each time the fragment starts.
 * accept, the Callback given to the adapter, routes by bookmark type.
 */
package com.brisabex.standard.ui.bookmark;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.BookmarkListBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.conference.ConferenceDetailFragment;
import com.brisabex.standard.ui.exhibitor.ExhibitorDetailFragment;
import com.brisabex.standard.ui.speaker.SpeakerDetailFragment;

public class BookmarkFragment extends BaseFragment implements Callback<Bookmark> {

    private BookmarkViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BookmarkListBinding binding = BookmarkListBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);

        viewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
        binding.setViewModel(viewModel);
        binding.titleText.setText(getActivityTitle());

        BookmarkListAdapter adapter = new BookmarkListAdapter(R.layout.row_bookmark, colorScheme, this);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView has created viewModel, so it is set here.
        viewModel.loadBookmarks();
    }

    @Override
    public void accept(Bookmark item) {
        // Only these three type strings navigate and any other type is ignored; each branch passes
        // the bookmark's item id to the detail fragment for that type.
        switch (item.getBookmarkType()) {
            case "Exhibitor":
                switchFragment(ExhibitorDetailFragment.newInstance(item.getItemId(), false));
                break;
            case "Speaker":
                switchFragment(SpeakerDetailFragment.newInstance(item.getItemId()));
                break;
            case "Conference":
                switchFragment(ConferenceDetailFragment.newInstance(item.getItemId()));
                break;
        }
    }
}

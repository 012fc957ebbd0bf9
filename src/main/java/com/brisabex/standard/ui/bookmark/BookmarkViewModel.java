/*
 * Keeps the bookmark list and an empty flag as observables for the layout, refilled from the
 * database by loadBookmarks.
 */
package com.brisabex.standard.ui.bookmark;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.BookmarkDao;
import com.brisabex.standard.share.StandardApp;

import java.util.Collections;

public class BookmarkViewModel extends AndroidViewModel {

    public final ObservableList<Bookmark> bookmarks = new ObservableArrayList<>();
    public final ObservableBoolean empty = new ObservableBoolean(true);
    private BookmarkDao bookmarkDao;

    /**
     * The application must be a StandardApp, since the DAO comes from its session.
     */
    public BookmarkViewModel(Application application) {
        super(application);
        bookmarkDao = ((StandardApp) application).getDaoSession().getBookmarkDao();
    }

    /**
     * Clears first so repeated calls never duplicate rows, then sorts by Bookmark's own compareTo.
     */
    public void loadBookmarks() {
        bookmarks.clear();
        bookmarks.addAll(bookmarkDao.loadAll());
        Collections.sort(bookmarks);
        empty.set(bookmarks.size() == 0);
    }
}

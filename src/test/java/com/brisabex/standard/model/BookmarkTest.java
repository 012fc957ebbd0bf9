package com.brisabex.standard.model;

import static org.junit.Assert.assertEquals;

import com.brisabex.standard.share.StandardApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @Test
    public void createFillsTheBookmarkFromTheNamedItemOfEachType() {
        DaoSession s = ((StandardApp) RuntimeEnvironment.getApplication()).getDaoSession();
        s.getExhibitingCompanyDao().insert(new ExhibitingCompany("X1", "Acme", "B1", "Hall 2", "", "", "", "", "", ""));
        s.getSpeakerDao().insert(new Speaker("X1", "Ada Lovelace", "Engines Ltd", "Analyst", "", ""));
        s.getConferenceDao().insert(new Conference("X1", "Keynote", "7 November", "09:00", "10:00", "", "B1", "", null, "No"));

        Bookmark exhibitor = Bookmark.create("Exhibitor", "X1", s);
        Bookmark speaker = Bookmark.create("Speaker", "X1", s);
        Bookmark conference = Bookmark.create("Conference", "X1", s);
        assertEquals(Arrays.asList("Exhibitor", "X1", "Acme", "Hall 2"), fields(exhibitor));
        assertEquals(Arrays.asList("Speaker", "X1", "Ada Lovelace", "Engines Ltd"), fields(speaker));
        assertEquals(Arrays.asList("Conference", "X1", "Keynote", "7 November 09:00 - 10:00"), fields(conference));

        // the same item id under three types gives three rows, listed by type
        s.getBookmarkDao().insertInTx(speaker, exhibitor, conference);
        List<Bookmark> all = s.getBookmarkDao().loadAll();
        Collections.sort(all);
        assertEquals(Arrays.asList(conference, exhibitor, speaker), all);
    }

    private static List<String> fields(Bookmark b) {
        return Arrays.asList(b.getBookmarkType(), b.getItemId(), b.getTitle(), b.getDetails());
    }
}

/*
 * Exercises the lettered index of the Exhibitor, Speaker and EPoster lists. After a guest login,
 * each list is opened from the side drawer, its on-screen rows are read back as text, the index
 * strip is tapped at a letter's height, and the top and bottom rows are checked. Counting the
 * TextViews in the activity's window checks that the letter indicator survives a pause and resume
 * and is not stacked by switching lists. The static helpers for login, drawer taps, row text,
 * idling and the current fragment are reused by other tests.
 */
package com.brisabex.standard.ui.base;

import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.EPosterCategoriesBinding;
import com.brisabex.standard.binding.FragmentBaseListBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.home.MenuListAdapter;
import com.brisabex.standard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexedListFragmentTest {

    @Test
    public void eachListGroupsItsItemsUnderTheirLettersAndALetterScrollsToItsFirstItem() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Exhibitor");
        // Row text joins a visible header letter to the name, so "A Acme Medical" is a row whose
        // letter shows and "Apex Diagnostics" is one whose letter is hidden.
        checkLetters(main, "A Acme Medical", "Apex Diagnostics", "C", "C Cura Systems", "Z", "Z Zenith Health");
        // the letter indicator's window stays through a pause and leaves with its list
        assertEquals(1, indicators(main));
        // A bare Instrumentation calls onPause and onResume directly, so the same activity and
        // window are checked again afterwards.
        Instrumentation lifecycle = new Instrumentation();
        lifecycle.callActivityOnPause(main);
        lifecycle.callActivityOnResume(main);
        idle();
        assertEquals(1, indicators(main));
        openSideMenu(main, "Speaker");
        assertEquals(1, indicators(main));
        checkLetters(main, "A Alice Tan", "Amir Hassan", "B", "B Bernard Lim", "Z", "Z Zoe Carter");
        // The EPoster menu first shows categories, and tapping the first one opens that category's
        // indexed poster list.
        openSideMenu(main, "EPoster");
        ((EPosterCategoriesBinding) DataBindingUtil.getBinding(current(main).getView())).firstCategory.performClick();
        idle();
        checkLetters(main, "A Early detection of arrhythmia Alice Tan", "Blood pressure at home Anna Lee", "C",
                "C Low-dose imaging", "D", "D Machine reading of scans Dev Kumar");
    }

    /**
     * The first two rows share a letter, so only the first shows it; a touched letter puts its first
     * item on top; the last letter, held by the last item alone, brings that item into view.
     */
    private static void checkLetters(MainActivity main, String first, String second, String letter, String top,
                                     String lastLetter, String last) {
        FragmentBaseListBinding list = DataBindingUtil.getBinding(current(main).getView());
        assertThat(rows(list.list).get(0), startsWith(first));
        assertThat(rows(list.list).get(1), startsWith(second));
        touch(list, letter);
        assertThat(rows(list.list).get(0), startsWith(top));
        touch(list, lastLetter);
        List<String> rows = rows(list.list);
        assertThat(rows.get(rows.size() - 1), startsWith(last));
    }

    private static void touch(FragmentBaseListBinding list, String letter) {
        // The strip is split evenly into 27 slots, '#' followed by A to Z, and the touch lands
        // mid-slot. For 'C' on a 540-pixel strip that is (3 + 0.5) × 540 / 27 = 70. A letter not
        // in the string gives indexOf -1, which places the touch above the strip.
        float y = ("#ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter) + 0.5f) * list.assortView.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        list.assortView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        list.assortView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        // the smooth scroll runs on animation frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The letter indicators in the window: the views added to it that are plain text. */
    private static int indicators(MainActivity main) {
        int count = 0;
        // Robolectric's shadow window manager lists the views added through this window manager,
        // and only the TextViews among them are counted.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            count += view instanceof TextView ? 1 : 0;
        }
        return count;
    }

    /** What each row on screen shows, top to bottom. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        // A hidden or gone view contributes nothing, which is why a row whose letter is hidden
        // reads as the name alone.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder builder = new StringBuilder();
        // The instanceof check sits in the loop condition, so a leaf that is neither a TextView
        // nor a ViewGroup yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A space is added only when text is already present and the new piece is non-empty,
            // so hidden children leave no leading or doubled spaces.
            builder.append(builder.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return builder.toString();
    }

    /** From the login screen as a guest, with the data downloaded from the stand-in server. */
    public static MainActivity startAsGuest() throws Exception {
        StandInServer.start();
        return MainActivityTest.continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /** Taps the side drawer's entry of the page type, as a visitor does. */
    public static void openSideMenu(MainActivity main, String pageType) throws InterruptedException {
        ExpandableListView drawer = main.findViewById(R.id.side_menu);
        MenuListAdapter menus = (MenuListAdapter) drawer.getExpandableListAdapter();
        // Every group whose page type matches is clicked, not just the first. The group index is
        // packed and converted to a flat position because performItemClick counts visible rows,
        // and expanded children shift those rows.
        for (int i = 0; i < menus.getGroupCount(); i++) {
            if (pageType.equals(menus.getGroupMenu(i).getPageType())) {
                drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), 0);
            }
        }
        idle();
    }

    /** Runs the main looper while greenDAO's async queries and the section index finish. */
    public static void idle() throws InterruptedException {
        // Ten rounds of draining the main looper with a 30 ms sleep between them give background
        // threads about 300 ms to post their results. Work that takes longer is not awaited.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    public static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}

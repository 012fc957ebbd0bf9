/*
 * Exercises the floor plan's PinView maps through real touch events and drawing. ready() draws a
 * map into an offscreen canvas until it reports ready. tap() turns image pixels into view
 * coordinates and sends a down and an up there. One test goes venue map, then hall, then booth
 * dialog, then exhibitor. The other enters from an exhibitor's floor plan button and checks the
 * centre, the scale, the drawn marker and the search button.
 */
package com.brisabex.standard.ui.floorplan;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.idle;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.startAsGuest;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ExhibitorBinding;
import com.brisabex.standard.ui.exhibitor.ExhibitorListFragment;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.widget.PinView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloorPlanTest {

    @Test
    public void aHallRegionOpensTheHallAndABoothOffersItsExhibitor() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "FloorPlan");
        // inside LF1002's region on the venue map
        tap(ready(main, R.id.overall_map), 700, 930);
        // The venue tap must replace the fragment with the hall page, whose title names the hall.
        assertEquals("Hall 2", ((TextView) current(main).getView().findViewById(R.id.title)).getText().toString());

        // booth 202 spans 400..600 x 300..450
        tap(ready(main, R.id.hall_map), 450, 400);
        // A booth tap shows an AlertDialog naming the exhibitor rather than navigating at once.
        // Its positive button leads to the exhibitor.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delta Imaging", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the idle, the current fragment's root view carries an ExhibitorBinding for the
        // booth's exhibitor.
        assertEquals("Delta Imaging", ((ExhibitorBinding) DataBindingUtil.getBinding(current(main).getView()))
                .nameText.getText().toString());
    }

    @Test
    public void anExhibitorsHallCentresAndPinsItsBoothAndSearchOpensTheExhibitors() throws Exception {
        MainActivity main = startAsGuest();
        openSideMenu(main, "Exhibitor");
        ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        idle();
        ((ExhibitorBinding) DataBindingUtil.getBinding(current(main).getView())).floorPlanButton.performClick();
        idle();
        // Acme Medical's booth 101 spans 100..300 x 100..250 in Hall 1
        PinView hall = ready(main, R.id.hall_map);
        assertEquals("Hall 1", ((TextView) current(main).getView().findViewById(R.id.title)).getText().toString());
        // The expected centre is the middle of booth 101: x = (100 + 300) / 2 = 200 and y = (100 +
        // 250) / 2 = 175.
        assertEquals(new PointF(200, 175), hall.getCenter());
        assertEquals(1f, hall.getScale(), 0f);
        // the marker stands on the booth's centre, in the middle of the view (160, 136)
        Bitmap frame = Bitmap.createBitmap(hall.getWidth(), hall.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a bitmap lets the Robolectric shadow record each draw call, which the next
        // line reads as text.
        hall.draw(new Canvas(frame));
        // The expected position is the view point (160, 136) moved 7 left and 15 up. The 15-pixel
        // marker is therefore centred across the booth centre, with its bottom edge on it.
        assertThat(shadowOf(frame).getDescription(), containsString("drawable/marker scaled to 15 x 15 with filter true at (153,121)"));

        current(main).getView().findViewById(R.id.search_button).performClick();
        idle();
        assertEquals(ExhibitorListFragment.class, current(main).getClass());
        // The search button must open the exhibitor list holding all six exhibitors, not just the
        // one tied to this hall.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Draws the map until its image is ready, as the screen would. */
    private static PinView ready(MainActivity main, int id) throws InterruptedException {
        // The canvas takes the map's own size, so drawing covers the same area the screen would.
        PinView map = current(main).getView().findViewById(id);
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 100 passes of a 50 ms sleep, so about five seconds. The map is returned whether
        // or not it became ready, so a later assertion fails rather than the test hanging.
        for (int i = 0; i < 100 && !map.isReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            map.draw(canvas);
            Thread.sleep(50);
        }
        return map;
    }

    /** A single tap at a point of the image, in its source pixels. */
    private static void tap(PinView map, float x, float y) {
        // Converting through the view's current scale and translation makes the tap land on the
        // same image pixel however the map is zoomed or panned.
        PointF point = map.sourceToViewCoord(x, y);
        long now = SystemClock.uptimeMillis();
        // Down and up fall at the same point 50 ms apart with no move between them, so the
        // detectors see a tap, not a drag or a long press.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        // both gesture detectors confirm the single tap after the double-tap timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

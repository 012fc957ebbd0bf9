/*
 * Shows the venue's overall map and turns taps on hall areas into navigation to
 * IndividualHallFragment. The map is a fixed floorplan record whose image Glide downloads to a
 * file and hands to a PinView. The hall areas are static rectangles in source image pixels, filled
 * once when the class loads. A confirmed single tap is converted to image coordinates and stored
 * in touchPoint. The click listener then tests that point against every region in list order.
 */
package com.brisabex.standard.ui.floorplan;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brisabex.standard.R;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.widget.PinView;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;
import java.util.ArrayList;

public class OverallMapFragment extends BaseFragment {

  // tappable hall regions on the overall map, in source image coordinates
  private static MapRegion regionLF1001 = new MapRegion();
  private static MapRegion regionLF1002 = new MapRegion();
  private static MapRegion regionLF1003 = new MapRegion();
  private static MapRegion regionLF1004 = new MapRegion();
  private static MapRegion regionLF1005 = new MapRegion();
  /**
   * Filled in the same order as the static block, which is the order the click listener tests
   * them.
   */
  private static ArrayList<MapRegion> regions = new ArrayList<>();

  static {
    // Edges are inclusive in the hit test: LF1001 covers x 781 to 914 and y 875 to 983. Neighbours
    // meet without sharing a column, for example LF1002 ends at 780.
    regionLF1001.left = 781;
    regionLF1001.top = 875;
    regionLF1001.width = 133;
    regionLF1001.height = 108;
    regionLF1001.hallId = "LF1001";
    regionLF1002.left = 647;
    regionLF1002.top = 875;
    regionLF1002.width = 133;
    regionLF1002.height = 108;
    regionLF1002.hallId = "LF1002";
    regionLF1003.left = 510;
    regionLF1003.top = 875;
    regionLF1003.width = 133;
    regionLF1003.height = 108;
    regionLF1003.hallId = "LF1003";
    // LF1004 (509 to 714) and LF1005 (287 to 508) sit in a higher band than the first three, so
    // they overlap none of them.
    regionLF1004.left = 509;
    regionLF1004.top = 623;
    regionLF1004.width = 205;
    regionLF1004.height = 103;
    regionLF1004.hallId = "LF1004";
    regionLF1005.left = 287;
    regionLF1005.top = 604;
    regionLF1005.width = 221;
    regionLF1005.height = 122;
    regionLF1005.hallId = "LF1005";

    regions.add(regionLF1001);
    regions.add(regionLF1002);
    regions.add(regionLF1003);
    regions.add(regionLF1004);
    regions.add(regionLF1005);
  }

  private PinView mapView;
  private LocationFloorplan floorplan;
  /**
   * Holds the last confirmed tap in image pixels and starts at the origin, which lies outside
   * every region.
   */
  private PointF touchPoint = new PointF();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_overall_map, container, false);
    // The overall map is always this one floorplan id. Its record supplies the image URL and the
    // analytics target.
    floorplan = daoSession.getLocationFloorplanDao().load("LF1006");
    touchPoint.x = 0f;
    touchPoint.y = 0f;

    TextView title = view.findViewById(R.id.title);
    // The title comes from the activity rather than from the floorplan's name.
    title.setText(getActivityTitle());

    initMap(view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackFloorplan(getContext(), floorplan);
  }

  private void initMap(View view) {
    mapView = view.findViewById(R.id.overall_map);

    String url = floorplan.getUrl();

    Glide.with(getActivity())
      .downloadOnly()
      .listener(new RequestListener<File>() {
        @Override
        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
          return onFileReady(resource, model, target, dataSource, isFirstResource);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
          if (e != null) {
            e.printStackTrace();
          }
          // Returning false leaves failure handling to Glide, and the map stays blank.
          return false;
        }

        public boolean onFileReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
          final String imageUri = resource.getPath();
          // Unlike the hall view, nothing is centred or pinned here; returning true keeps Glide
          // from notifying the target.
          mapView.setImage(ImageSource.uri(imageUri));
          return true;
        }
      })
      .load(url)
      .submit();

    mapView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No readiness check is needed here. touchPoint only changes once the image is ready, and
        // the starting origin lies outside every region. The loop doesn't stop at a match, so
        // overlapping regions would each switch fragment. The region's hallId is passed as the
        // hall's floorplan id (param1), with an empty booth id.
        for (MapRegion region : regions) {
          if (touchPoint.x >= region.left && touchPoint.x <= region.left + region.width
            && touchPoint.y >= region.top && touchPoint.y <= region.top + region.height)
            switchFragment(IndividualHallFragment.newInstance(region.hallId, ""));
        }
      }
    });

    final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        if (mapView.isReady()) {
          // Maps view pixels to image pixels with zoom and pan applied, so the result compares
          // directly with the region rectangles.
          touchPoint = mapView.viewToSourceCoord(event.getX(), event.getY());
        }
        return true;
      }
    });
    mapView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View v, MotionEvent event) {
        // Events the detector doesn't consume fall through to the view, which handles panning,
        // zooming and the click.
        return gestureDetector.onTouchEvent(event);
      }
    });
  }

  /**
   * Tap rectangle in source image pixels. hallId is the floorplan id opened for it.
   */
  public static class MapRegion {
    /**
     * Int bounds are widened to float when compared with touchPoint.
     */
    public int left, top, width, height;
    String hallId;
  }
}

/*
 * Shows one hall's floorplan in a zoomable PinView and lets the user tap booths to see who
 * exhibits there. onCreate reads the hall and booth ids from the arguments. onCreateView loads the
 * floorplan, the hall's booths and the optional preselected booth from the DAO session, then calls
 * initMap. initMap has Glide download the image to a file and hands that file to the view. It then
 * wires the tap handling. A confirmed single tap is converted to image coordinates and stored in
 * touchPoint, and the click listener hit-tests that point against each booth rectangle and opens
 * an exhibitor dialog for the first match.
 */
package com.brisabex.standard.ui.floorplan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.ExhibitingCompanyDao;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.model.VenueBoothDao;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.exhibitor.ExhibitorDetailFragment;
import com.brisabex.standard.ui.exhibitor.ExhibitorListFragment;
import com.brisabex.standard.util.DrawableHelper;
import com.brisabex.standard.widget.PinView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IndividualHallFragment extends BaseFragment {
  // the fragment initialization parameters
  private static final String ARG_PARAM1 = "param1";
  /**
   * Carries the booth id, which may be empty when the caller has no booth to highlight.
   */
  private static final String ARG_PARAM2 = "param2";
  /**
   * Used both to load the floorplan and to filter the booths to this hall.
   */
  private String hallId;
  private String boothId;

  private PinView mapView;

  private LocationFloorplan floorplan;
  private ArrayList<VenueBooth> booths;
  /**
   * Last confirmed tap in source image pixels; it starts at the origin and is replaced with a new
   * object by viewToSourceCoord rather than mutated.
   */
  private PointF touchPoint = new PointF();
  /**
   * Stays null when no booth has boothId, in which case nothing is centred or pinned.
   */
  private VenueBooth selectedBooth;

  public IndividualHallFragment() {
  }

  /**
   * param1 is the hall's floorplan id and param2 the booth id to centre on.
   */
  public static IndividualHallFragment newInstance(String param1, String param2) {
    IndividualHallFragment fragment = new IndividualHallFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      hallId = getArguments().getString(ARG_PARAM1);
      boothId = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_individual_hall, container, false);

    // Uses the first stored color scheme row for the title and search button colors.
    ColorScheme colorScheme = daoSession.getColorSchemeDao().loadAll().get(0);
    floorplan = daoSession.getLocationFloorplanDao().load(hallId);
    // Reset when the view is rebuilt so a tap from an earlier view isn't hit-tested again.
    touchPoint.x = 0f;
    touchPoint.y = 0f;

    booths = (ArrayList<VenueBooth>) daoSession.getVenueBoothDao().queryBuilder().where(VenueBoothDao.Properties.LocationId.eq(hallId)).list();

    TextView title = view.findViewById(R.id.title);
    title.setText(floorplan.getName());
    title.setTextColor(colorScheme.getColorFont1Code());

    // Must be loaded before initMap, because the download listener reads selectedBooth when the
    // file arrives.
    selectedBooth = daoSession.getVenueBoothDao().load(boothId);

    initMap(view);

    Button searchButton = view.findViewById(R.id.search_button);
    ViewCompat.setBackgroundTintList(searchButton, ColorStateList.valueOf(colorScheme.getColorButton1Code()));
    searchButton.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableHelper.getDrawable(R.drawable.ic_search_white, getContext()), null);
    searchButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switchFragment(ExhibitorListFragment.newInstance(2, "Overview"));
      }
    });

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tracked on every resume, so returning to this screen counts again.
    AnalyticsTracker.trackFloorplan(getContext(), floorplan);
  }

  private void initMap(View view) {
    mapView = view.findViewById(R.id.hall_map);
    mapView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
    String url = floorplan.getUrl();

    // downloadOnly fetches the image into a local file instead of decoding a bitmap, and its path
    // is then given to the subsampling view.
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
          // Returning false leaves failure handling to Glide, and the map simply stays blank.
          return false;
        }

        public boolean onFileReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
          final String imageUri = resource.getPath();
          mapView.setImage(ImageSource.uri(imageUri));
          // Booth geometry is stored as strings in image pixels. For example, x=100, y=200, w=40,
          // h=20 centres and pins at (120, 210). Any unparsable value skips the centring and the
          // pin, but the image is still shown.
          if (selectedBooth != null) {
            try {
              float x = Float.parseFloat(selectedBooth.getX());
              float y = Float.parseFloat(selectedBooth.getY());
              float w = Float.parseFloat(selectedBooth.getWidth());
              float h = Float.parseFloat(selectedBooth.getHeight());
              mapView.setScaleAndCenter(1, new PointF(x + w / 2, y + h / 2));
              mapView.setPin(x + w / 2, y + h / 2);
            } catch (NumberFormatException exception) {
              exception.printStackTrace();
            }

          }
          // True tells Glide the resource was handled here, so the submitted target is not
          // notified.
          return true;
        }
      })
      .load(url)
      .submit();

    mapView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hit-testing waits until the image is loaded, since touchPoint only has meaning in image
        // coordinates.
        if (!mapView.isReady()) {
          return;
        }
        // Edges are inclusive, so a booth at x=100 with w=40 covers 100 to 140. The first matching
        // booth wins, and booths with unparsable numbers are skipped rather than ending the loop.
        for (VenueBooth booth : booths) {
          try {
            float x = Float.parseFloat(booth.getX());
            float y = Float.parseFloat(booth.getY());
            float w = Float.parseFloat(booth.getWidth());
            float h = Float.parseFloat(booth.getHeight());
            if (touchPoint.x >= x && touchPoint.x <= x + w && touchPoint.y >= y && touchPoint.y <= y + h) {
              mapView.setBooth(booth);
              showExhibitorDialog(booth);
              break;
            }
          } catch (NumberFormatException exception) {
            exception.printStackTrace();
          }
        }

      }
    });

    final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        if (mapView.isReady()) {
          // Converts view pixels to image pixels with the current zoom and pan applied, so the
          // result compares directly with booth coordinates; before the image is ready the
          // previous point is kept.
          touchPoint = mapView.viewToSourceCoord(event.getX(), event.getY());
        }
        return true;
      }
    });
    mapView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View v, MotionEvent event) {
        // When the detector returns false, the event still reaches the view's own touch handling,
        // which drives panning, zooming and the click listener.
        return gestureDetector.onTouchEvent(event);
      }
    });
  }

  /**
   * Only the first company registered on the booth is used. With none, the message is empty and
   * the positive button only closes the dialog.
   */
  private void showExhibitorDialog(VenueBooth booth) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    final List<ExhibitingCompany> companies = daoSession.getExhibitingCompanyDao().queryBuilder()
      .where(ExhibitingCompanyDao.Properties.BoothId.eq(booth.getId())).list();
    String companyName = "";
    if (!companies.isEmpty()) {
      companyName = companies.get(0).getName();
    }

    builder.setTitle("Exhibitor")
      .setMessage(companyName)
      .setPositiveButton(R.string.btn_go_to, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          if (!companies.isEmpty()) {
            switchFragment(ExhibitorDetailFragment.newInstance(companies.get(0).getId(), false));
          }
        }
      })
      .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        }
      })
      .create()
      .show();
  }

}

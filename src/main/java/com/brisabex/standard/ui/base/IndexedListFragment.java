/*
 * Base fragment that loads a greenDAO query asynchronously into a RecyclerView and lets the user
 * filter it through a search bar. In portrait it also adds a side index for jumping between
 * sections and a floating letter overlay while scrolling. onStart starts the first load, and every
 * query result, from that load or from a search, goes through asyncListener. The listener hands
 * the list to the adapter on the UI thread and queues a background rebuild of the
 * section-to-position map. Scroll position is kept in listState across pause, view re-creation and
 * saved state, and reapplied once items are present; subclasses supply the title, the query for a
 * filter and the adapter.
 */
package com.brisabex.standard.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentBaseListBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.ui.base.adapter.Identifiable;
import com.brisabex.standard.util.DimenUtils;
import com.brisabex.standard.util.DrawableHelper;
import com.brisabex.standard.widget.AssortView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.Query;

public abstract class IndexedListFragment<T extends Identifiable<T> & SectionedItem> extends BaseFragment {
    /**
     * Set once any query completes; it also makes setupList keep the existing adapter and onStart
     * skip reloading.
     */
    protected final ObservableBoolean loaded = new ObservableBoolean(false);

    private RecyclerView.SmoothScroller smoothScroller;
    private WindowManager windowManager;
    protected RecyclerView recyclerView;
    private TextView positionIndicator;
    private boolean indicatorVisible;
    /**
     * True between onResume and onPause; onScrolled and the search watcher do nothing while it is
     * false.
     */
    private boolean resumed;
    protected FragmentBaseListBinding binding;
    protected ColorSchemeListAdapter<T, ? extends ViewDataBinding> adapter;
    private HidePositionRunnable hideRunnable = new HidePositionRunnable();
    /**
     * Leading character shown at the last scroll; it starts as '\0', so the first scroll, whether
     * it yields a letter or ' ', differs from it and shows the overlay.
     */
    private char lastSection = '\0';
    private boolean landscape;
    private Handler handler = new Handler();
    /**
     * Layout manager state saved on pause and in the instance state bundle, reapplied in onStart,
     * onViewStateRestored and after each query result.
     */
    private Parcelable listState;
    /**
     * True while a background task rebuilds sectionPositions; section touches are ignored
     * meanwhile.
     */
    private AtomicBoolean sectionsBuilding = new AtomicBoolean(false);
    /**
     * Maps a section name to the first adapter position of that section; each rebuild replaces the
     * whole map instead of editing it.
     */
    private HashMap<String, Integer> sectionPositions = new HashMap<>();
    // One thread builds every section index, in the order the queries finish.
    private static final ExecutorService SECTION_INDEX_EXECUTOR = Executors.newSingleThreadExecutor();
    private AsyncSession session;
    /**
     * Receives every query result from the async session, for the first load and for each search;
     * it runs off the UI thread, so the adapter is updated through runOnUiThread.
     */
    private AsyncOperationListener asyncListener = new AsyncOperationListener() {
        @Override
        public void onAsyncOperationCompleted(AsyncOperation operation) {
            // Set before the activity check, so a result that arrives while detached still counts
            // as loaded.
            loaded.set(true);
            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setItems((ArrayList<T>) operation.getResult());
                    // Reapplying the saved state after setItems restores the user's position once
                    // a list that was empty is filled.
                    if (listState != null) {
                        recyclerView.getLayoutManager().onRestoreInstanceState(listState);
                    }
                }
            });

            // Called on the listener's thread rather than inside the posted runnable, so the index
            // build is queued independently of the adapter update.
            buildSectionIndex((ArrayList<T>) operation.getResult());
        }
    };

    /**
     * Queues a rebuild of sectionPositions on the executor shared by all instances. Example:
     * sections A, A, B at positions 0, 1, 2 are put as B→2, then A→1, then A→0, leaving A→0 and
     * B→2. An empty list yields an empty map, so every section touch is then ignored.
     */
    private void buildSectionIndex(final ArrayList<T> items) {
        SECTION_INDEX_EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                sectionsBuilding.set(true);
                HashMap<String, Integer> sectionIndex = new HashMap<>();
                if (!items.isEmpty()) {
                    int num = items.size();
                    // walk backwards so each section ends up mapped to its earliest position
                    for (int i = 0; i < num; i++) {
                        sectionIndex.put(items.get(num - i - 1).getSectionName(), num - i - 1);
                    }
                }
                // The map is swapped in whole only after it is complete, rather than filled in
                // place.
                sectionPositions = sectionIndex;
                sectionsBuilding.set(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBaseListBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        binding.setLoaded(loaded);
        recyclerView = binding.list;
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onViewStateRestored reads back.
        listState = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("listState", listState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // With a null bundle, the listState recorded in onPause is kept, as when the view is
        // recreated without saved state.
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("listState");
        }
        if (listState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay needs the window manager and is attached later by a posted runnable; see
        // createIndicator.
        createIndicator((ViewGroup) view);
        binding.emptyText.setText(getTitle());
        // Orientation decides the layout: landscape gets a four-column grid with no side index and
        // no scroll overlay.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setupList();
        if (!landscape) {
            setupAssortView();
        }
        setupSearch();
        onHeaderBound(binding.titleText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start loads; later starts keep the adapter's items and just restore the
        // scroll position.
        if (!loaded.get()) {
            startLoading();
        } else {
            if (listState != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(listState);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here so the position survives both a pause and a later re-creation of the view.
        listState = recyclerView.getLayoutManager().onSaveInstanceState();
        hideIndicator();
        resumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The indicator is added in a posted runnable. The parent check keeps a view that was
        // never attached from being removed.
        if (positionIndicator != null && positionIndicator.getParent() != null) {
            windowManager.removeView(positionIndicator);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (resumed && positionIndicator != null) {
            windowManager.removeView(positionIndicator);
        }
        // Dropping these references means the next attach starts again from createIndicator.
        windowManager = null;
        resumed = false;
        positionIndicator = null;
    }

    private void setupList() {
        // An adapter that already holds loaded items is reused when the view is recreated, so the
        // list needs no reload.
        if (!loaded.get()) {
            adapter = createAdapter();
            adapter.setHasStableIds(true);
        }

        recyclerView.setAdapter(adapter);
        if (landscape) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // SNAP_TO_START makes a smooth scroll stop with the target row at the top, so a
            // section jump ends with the section's first row at the top.
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Ignores scrolls while paused and callbacks that report no vertical movement.
                    if (!resumed || dy == 0) {
                        return;
                    }

                    // Example: if the first visible item's text is "apple", the overlay shows "A";
                    // empty text shows a blank.
                    int pos = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                    final char firstChar = !TextUtils.isEmpty(adapter.getItems().get(pos).getText()) ? adapter.getItems().get(pos).getText().charAt(0) : ' ';
                    // The overlay is made visible only when the leading character changes; an
                    // overlay already shown just gets the new text.
                    if (!indicatorVisible && firstChar != lastSection) {
                        indicatorVisible = true;
                        positionIndicator.setVisibility(View.VISIBLE);
                    }

                    positionIndicator.setText(Character.valueOf(firstChar).toString().toUpperCase());
                    // Each scroll restarts the 1200 ms countdown, so the overlay hides 1.2 s after
                    // scrolling stops.
                    handler.removeCallbacks(hideRunnable);
                    handler.postDelayed(hideRunnable, 1200);
                    lastSection = firstChar;
                }
            });
        }
    }

    private void setupAssortView() {
        binding.assortView.setOnTouchAssortListener(new AssortView.AssortListener() {
            @Override
            public void onSectionTouched(String tip) {
                // Touches are dropped while the index is being rebuilt or when the touched section
                // has no entry in the map.
                if (!sectionsBuilding.get() && sectionPositions.get(tip) != null) {
                    int pos = sectionPositions.get(tip);
                    int currentPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Far targets first get a hop to 50 rows away, so the smooth scroll covers
                    // about 50 rows. Example: first visible 300, target 100: 200 > 50, so it jumps
                    // to 150 and then smooth-scrolls to 100. A target more than 50 rows past the
                    // last visible one hops to the target minus 50 instead.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - pos > 50) {
                        recyclerView.getLayoutManager().scrollToPosition(pos + 50);
                    } else if (pos - currentPos > 50) {
                        recyclerView.getLayoutManager().scrollToPosition(pos - 50);
                    }
                    smoothScroller.setTargetPosition(pos);
                    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }

            @Override
            public void onTouchFinished() {
            }
        });
    }

    private void setupSearch() {
        // The search bar's background must be a GradientDrawable for this cast; its outline is
        // redrawn 2 dp wide in the scheme's margin colour.
        GradientDrawable d = (GradientDrawable) binding.searchBar.getBackground();
        // Reads the first stored ColorScheme, so at least one must exist or get(0) throws.
        ColorScheme scheme = daoSession.getColorSchemeDao().loadAll().get(0);
        d.setStroke(DimenUtils.dpToPx(2, getContext()), scheme.getColorMargin1Code());
        Drawable drawable = DrawableHelper.getDrawable(R.drawable.ic_search, getContext());
        binding.searchBar.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The recycled view pool is cleared on every edit, so rows for the filtered result
                // are bound to fresh views.
                recyclerView.getRecycledViewPool().clear();
                // Text changes before resume, such as restored text, run no query.
                if (resumed) {
                    // Filters are trimmed and lower-cased, so " Apple " and "apple" run the same
                    // query.
                    search(s.toString().trim().toLowerCase());
                }
            }
        });
        binding.searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // On the search key only the keyboard is hidden, since the query already ran as
                // the text changed; returning false lets the editor's default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return false;
                }
                return false;
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty filter, which runs the
                // same query as the first load.
                binding.searchBar.getText().clear();
                binding.searchBar.clearFocus();
            }
        });
    }

    private void hideIndicator() {
        if (indicatorVisible) {
            indicatorVisible = false;
            positionIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void createIndicator(ViewGroup parent) {
        // Inflated against the parent only for its layout params; it is not attached to the view
        // hierarchy.
        positionIndicator = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.list_position, parent, false);
        positionIndicator.setVisibility(View.INVISIBLE);

        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // resumed is set where the view is actually added, so onDetach knows it is attached.
        handler.post(new Runnable() {
            @Override
            public void run() {
                resumed = true;
                // The overlay sits in its own application window sized to its text; it lets
                // touches pass through and never takes focus.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                windowManager.addView(positionIndicator, params);
            }
        });
    }

    private void startLoading() {
        // Each load opens a new async session, and search later queues its queries on this same
        // session.
        session = daoSession.startAsyncSession();
        session.setListener(asyncListener);
        session.queryList(createDefaultQuery());
    }

    /**
     * Searches run one after another in the first load's async session, so the last filter's
     * result arrives last, through the same listener as the first load.
     */
    protected void search(String filter) {
        session.setListener(asyncListener);
        session.queryList(createQuery(filter));
    }

    /**
     * The first load is the query for an empty filter.
     */
    protected Query<T> createDefaultQuery() {
        return createQuery("");
    }

    /**
     * Hook for subclasses to adjust the header; the default leaves it unchanged.
     */
    protected void onHeaderBound(TextView titleText) {

    }

    protected abstract String getTitle();

    /**
     * Receives a trimmed, lower-cased filter, or "" for the full list; the listener casts the
     * result to ArrayList<T>.
     */
    protected abstract Query<T> createQuery(String filter);

    protected abstract ColorSchemeListAdapter<T, ? extends ViewDataBinding> createAdapter();

    /**
     * A single shared instance, so removeCallbacks in onScrolled can cancel the pending hide.
     */
    private final class HidePositionRunnable implements Runnable {
        @Override
        public void run() {
            hideIndicator();
        }
    }
}

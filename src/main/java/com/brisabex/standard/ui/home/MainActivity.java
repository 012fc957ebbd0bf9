/*
 * Hosts the app shell. On first creation it starts DownloadActivity for a result and builds
 * nothing else until that result arrives, while a recreated activity rebuilds only the drawer. The
 * drawer lists the Menu rows whose permission text contains the session role, sorted by Menu's own
 * ordering. Drawer clicks and HomeFragment callbacks both go through openMenu, which maps a page
 * type to a fragment for showFragment. While resumed, the activity also shows an alert for each
 * local message broadcast.
 */
package com.brisabex.standard.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.ParentActivity;
import com.brisabex.standard.ui.bookmark.BookmarkFragment;
import com.brisabex.standard.ui.conference.CategoryFilterFragment;
import com.brisabex.standard.ui.download.DownloadActivity;
import com.brisabex.standard.ui.event.EventListFragment;
import com.brisabex.standard.ui.exhibitor.ExhibitorListFragment;
import com.brisabex.standard.ui.floorplan.OverallMapFragment;
import com.brisabex.standard.ui.generalinfo.MenuInfoFragment;
import com.brisabex.standard.ui.inbox.InboxFragment;
import com.brisabex.standard.ui.innovation.InnovationShowFragment;
import com.brisabex.standard.ui.liveqa.LiveQaFragment;
import com.brisabex.standard.ui.news.NewsFragment;
import com.brisabex.standard.ui.polling.PollingFragment;
import com.brisabex.standard.ui.poster.CategoryFragment;
import com.brisabex.standard.ui.social.SocialLinksFragment;
import com.brisabex.standard.ui.speaker.SpeakerListFragment;
import com.brisabex.standard.util.CalendarHelper;
import com.brisabex.standard.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Started by the login screen and by a tapped notification. It downloads the event data first,
 * then shows HomeFragment in fragment_container and the side drawer with the menus the role may
 * see. Every menu, from the home grid or the drawer, is routed here by its page type.
 */
public class MainActivity extends ParentActivity implements HomeFragment.OnHomeInteractListener {

    /**
     * Lets onActivityResult tell the download result apart from any other request.
     */
    private static final int REQUEST_DOWNLOAD = 1;

    /**
     * True between onResume and onPause. NotificationReceiver forwards a message only then.
     */
    public static boolean resumed;

    /**
     * The English title of the last selected menu, read by BaseFragment.getActivityTitle.
     */
    public String currentFragmentName;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private AnimatedExpandableListView menuListView;
    private MenuListAdapter menuListAdapter;

    /**
     * Registered only while the activity is resumed, so a broadcast sent while it is paused shows
     * no dialog. The title and message come from the intent extras.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle(intent.getStringExtra("title"))
                    .setMessage(intent.getStringExtra("message"))
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        menuListView = findViewById(R.id.side_menu);
        // The toggle links the action bar's home button to the drawer, and it must be created
        // before onPostCreate calls syncState.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The listeners read menuListAdapter only when a click happens, so they can be installed
        // before initSideMenu has created it.
        initSideMenuClicks();

        // The role has to be loaded before initSideMenu filters menus by it, in both branches
        // below.
        UserSession.getInstance().loadFromPrefs(this);
        if (savedInstanceState == null) {
            // Home and the drawer are shown once the download has finished (onActivityResult).
            startActivityForResult(new Intent(this, DownloadActivity.class), REQUEST_DOWNLOAD);
        } else {
            // After recreation the fragment manager restores the shown fragments itself. The
            // drawer's adapter is not part of the saved state, so it is rebuilt here.
            initSideMenu();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Run after state restoration, so the drawer icon matches whether the drawer is open or
        // closed.
        drawerToggle.syncState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DOWNLOAD) {
            // DownloadActivity clears isFirstTime once a download has completed: without it there
            // is no data to show.
            if (resultCode == RESULT_CANCELED && getSharedPreferences("com.brisabex.standard.spesymposium2018",
                    Context.MODE_PRIVATE).getBoolean("isFirstTime", true)) {
                finish();
            } else {
                initSideMenu();
                // Tagged with its class string, as BaseFragment.switchFragment expects.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new HomeFragment(), HomeFragment.class.toString())
                        .commit();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // The action string must match the one used by whoever sends the message broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("com.brisabex.standard.MESSAGE_RECEIVED_ACTION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Unregistered in onPause to mirror the registration in onResume, so the receiver is never
        // left registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer, and other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment that asked through CalendarHelper gets the result.
        if (requestCode == CalendarHelper.REQUEST_CALENDAR_PERMISSION) {
            // Only the fragment currently in fragment_container receives the result, so the
            // permission request must come from the screen shown there.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onMenuSelected(Menu menu) {
        // HomeFragment's grid uses the same routing as the drawer, but without marking a drawer
        // row.
        openMenu(menu);
    }

    /**
     * Redraws the drawer, which reads the inbox's unread count again for its badge.
     */
    public void refreshSideMenu() {
        // Must run on the UI thread after initSideMenu has created the adapter.
        menuListAdapter.notifyDataSetChanged();
    }

    private void initSideMenu() {
        String role = UserSession.getInstance().getRole();
        ArrayList<Menu> menus = new ArrayList<>();
        // Loads every menu row, then keeps only those the role may see.
        for (Menu menu : daoSession.getMenuDao().loadAll()) {
            // contains checks whether the role appears as a substring of the permission text, so
            // getPermission must not return null.
            if (menu.getPermission().contains(role)) {
                menus.add(menu);
            }
        }
        // Collections.sort relies on Menu being Comparable, and Menu's compareTo decides the
        // drawer order.
        Collections.sort(menus);
        menuListAdapter = new MenuListAdapter(this, menus,
                daoSession.getColorSchemeDao().loadAll().get(0), daoSession);
        menuListView.setAdapter(menuListAdapter);
    }

    private void initSideMenuClicks() {
        menuListView.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
        // Replacing the group click listener takes expansion away from ExpandableListView, so that
        // the animated calls below can handle it.
        menuListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group with entries opens and closes; any other entry opens its screen.
                if (menuListAdapter.hasChildren(groupPosition)) {
                    if (menuListView.isGroupExpanded(groupPosition)) {
                        menuListView.collapseGroupAnimated(groupPosition);
                    } else {
                        menuListView.expandGroupAnimated(groupPosition);
                    }
                } else {
                    selectSideMenu(ExpandableListView.getPackedPositionForGroup(groupPosition),
                            menuListAdapter.getGroupMenu(groupPosition));
                }
                // Returning true stops the list's default expand and collapse, which would
                // otherwise run a second time without animation.
                return true;
            }
        });
        menuListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The packed position lets selectSideMenu find the flat row to mark as checked.
                selectSideMenu(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition),
                        menuListAdapter.getChildMenu(groupPosition, childPosition));
                return true;
            }
        });
    }

    private void selectSideMenu(long packedPosition, Menu menu) {
        // The activated row takes the state_activated colours of MenuListAdapter.
        menuListView.setItemChecked(menuListView.getFlatListPosition(packedPosition), true);
        // The drawer closes before the new screen is shown, so the change is visible as it
        // happens.
        drawerLayout.closeDrawer(GravityCompat.START);
        openMenu(menu);
    }

    /**
     * Routes a menu by its page type.
     */
    private void openMenu(Menu menu) {
        // This runs before the switch, so even Home and unknown page types update the name and are
        // tracked, although an unknown type changes nothing on screen.
        currentFragmentName = menu.getEnTitle();
        AnalyticsTracker.trackMenu(this, menu);
        Fragment fragment = null;
        switch (menu.getPageType()) {
            case "Home":
                // Home leaves fragment null, and showFragment turns that into a pop back to Home.
                break;
            case "Conference":
                fragment = new CategoryFilterFragment();
                break;
            case "Event":
                fragment = new EventListFragment();
                break;
            case "Exhibitor":
                fragment = ExhibitorListFragment.newInstance(0, "");
                break;
            case "Speaker":
                fragment = new SpeakerListFragment();
                break;
            case "EPoster":
                fragment = new CategoryFragment();
                break;
            case "Innovation":
                fragment = new InnovationShowFragment();
                break;
            case "FloorPlan":
                fragment = new OverallMapFragment();
                break;
            case "Inbox":
                fragment = new InboxFragment();
                break;
            case "News":
                fragment = new NewsFragment();
                break;
            case "GeneralInfo":
                // General info entries name their menu by its title, as the nested levels do.
                fragment = MenuInfoFragment.newInstance(menu.getEnTitle());
                break;
            case "Bookmark":
                fragment = new BookmarkFragment();
                break;
            case "Social":
                fragment = new SocialLinksFragment();
                break;
            case "Polling":
                fragment = new PollingFragment();
                break;
            case "LiveQA":
                fragment = new LiveQaFragment();
                break;
            default:
                // An unmatched page type returns here, so the back stack and the current screen
                // are left untouched.
                return;
        }
        showFragment(fragment);
    }

    /**
     * Home stays at the bottom of the back stack, so Back returns to it: a null fragment goes back
     * to Home, any other replaces the screen above Home.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clears every back-stack entry first, so at most one screen ever sits above Home. For
        // example, Home, then Speaker, then Inbox leaves only Inbox on the stack, and Back goes
        // straight to Home.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (fragment != null) {
            // The four animations are for entering, exiting, pop-entering and pop-exiting, so Back
            // slides the other way. Each screen is tagged with its class string, as is done for
            // HomeFragment.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out,
                            R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.fragment_container, fragment, fragment.getClass().toString())
                    .addToBackStack(HomeFragment.class.toString())
                    .commit();
        }
    }
}

/*
 * Builds the home screen from two database-backed pieces: a scrolling banner strip and a grid of
 * quick menus, both reloaded each time the fragment starts. The hosting activity must implement
 * OnHomeInteractListener, which onAttach checks. The activity receives every tapped menu through
 * accept. Tapping any banner opens the configured registration URL in WebActivity. onCreateView
 * must run before onStart, because loadData writes into the binding and the menu adapter that
 * onCreateView creates.
 */
package com.brisabex.standard.ui.home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentHomeBinding;
import com.brisabex.standard.binding.MenuItemBinding;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.model.ScrollingBanner;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.WebActivity;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.share.UserSession;

import java.util.ArrayList;
import java.util.Collections;

public class HomeFragment extends BaseFragment implements Callback<Menu> {

    public interface OnHomeInteractListener {
        void onMenuSelected(Menu menu);
    }

    private ColorSchemeListAdapter<Menu, MenuItemBinding> menuAdapter;
    private FragmentHomeBinding binding;
    private OnHomeInteractListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        // The grid adapter is kept in a field so loadData can swap its items on every start
        // without rebuilding the adapter.
        menuAdapter = new InboxMenuAdapter(R.layout.grid_home, colorScheme, this, daoSession);
        binding.menuList.setAdapter(menuAdapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreateView means stored changes to banners or menus
        // appear whenever the user comes back to this screen.
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHomeInteractListener) {
            listener = (OnHomeInteractListener) context;
        } else {
            // Failing at attach time exposes a host that cannot receive menu selections, instead
            // of quietly dropping taps later.
            throw new RuntimeException(context.toString() + " must implement OnHomeInteractListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap arriving after detach is ignored by accept instead of reaching the
        // old activity.
        listener = null;
    }

    private void loadData() {

        // setup scrolling banners
        ArrayList<ScrollingBanner> scrollingBanners = (ArrayList<ScrollingBanner>) daoSession.getScrollingBannerDao().loadAll();
        // A fresh banner adapter is built on each load, and every banner leads to the same page
        // whatever its data.
        BannerAdapter adapter = new BannerAdapter(getContext(), scrollingBanners, new Callback<ScrollingBanner>() {
            @Override
            public void accept(ScrollingBanner bannerData) {
                openVisitorRegistration();
            }
        });
        binding.scrollingBanner.setAdapter(adapter);

        // populate quick menus
        ArrayList<Menu> menus = (ArrayList<Menu>) daoSession.getMenuDao().loadAll();
        // Narrows the full menu table to this user's quick menus before the grid sees them.
        menus = filterQuickMenus(menus);
        menuAdapter.setItems(menus);
    }

    /**
     * Keeps menus whose type text contains "Quick Menu" and whose permission text contains the
     * current role, then sorts them by Menu's natural ordering. Both tests are substring matches,
     * so a permission of "Admin,Staff" admits the role "Staff".
     */
    private static ArrayList<Menu> filterQuickMenus(ArrayList<Menu> menus) {
        ArrayList<Menu> results = new ArrayList<>();
        String currentRole = UserSession.getInstance().getRole();
        for (Menu menu : menus) {
            if (menu.getMenuType().contains("Quick Menu")
                    && menu.getPermission().contains(currentRole)) {
                results.add(menu);
            }
        }
        Collections.sort(results);
        return results;
    }

    @Override
    public void accept(Menu item) {
        // The listener is null between onDetach and the next onAttach, so a late tap does nothing.
        if (listener != null) {
            listener.onMenuSelected(item);
        }
    }

    private void openVisitorRegistration() {
        // Slide-in and slide-out animations are packed into the options bundle passed to
        // startActivity.
        Bundle bundle = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left, R.anim.slide_out_left).toBundle();
        // The URL comes from the first stored configuration row. With no configuration rows,
        // get(0) throws.
        String url = daoSession.getConfigurationDao().loadAll().get(0).getVisitorRegUrl();
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent, bundle);
    }
}

/*
 * Hosts the login screens in a fragment container, starting with the login form, above a bottom
 * banner pager filled from the stored banners. The banner auto-scrolls every five seconds while
 * the activity is in the foreground and stops when it pauses.
 */
package com.brisabex.standard.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.brisabex.standard.R;
import com.brisabex.standard.model.BottomBanner;
import com.brisabex.standard.ui.base.BannerAdapter;
import com.brisabex.standard.ui.base.ParentActivity;

import java.util.ArrayList;

public class LoginActivity extends ParentActivity {
    private AutoScrollViewPager bannerPager;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // This call sets bannerPager, which onPause and onResume both use, so it has to run here
        // before either callback.
        initBottomBanner();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new LoginFormFragment()).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();

        bannerPager.stopAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();

        bannerPager.startAutoScroll();
    }

    private void initBottomBanner() {
        bannerPager = findViewById(R.id.bottom_banner);
        ArrayList<BottomBanner> listBanner=(ArrayList<BottomBanner>) daoSession.getBottomBannerDao().loadAll();
        BannerAdapter bannerAdapter = new BannerAdapter<>(this, listBanner, null);
        // Infinite scrolling is switched on only when there is at least one banner. With no
        // banners the adapter keeps its default setting.
        if (listBanner.size()!=0) {
            bannerAdapter.setInfinite(true);
        }
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setInterval(5000);
        bannerPager.startAutoScroll();
    }

}

/*
 * Shows one poster's detail screen. The poster id from the arguments loads the EPoster into the
 * header binding and is also passed to three child tabs, author, abstract and comments, which a
 * ViewPager shows under a TabLayout. Once the tabs exist, each tab view's background selector is
 * recolored with the scheme's two button colors.
 */
package com.brisabex.standard.ui.poster;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.EPosterFragmentBinding;
import com.brisabex.standard.ui.base.BaseFragment;

public class DetailFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    private String posterId;

    public DetailFragment() {
    }

    public static DetailFragment newInstance(String param1) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posterId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EPosterFragmentBinding binding = EPosterFragmentBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        binding.setEPoster(daoSession.getEPosterDao().load(posterId));
        // The child fragment manager ties the tab fragments to this fragment's lifecycle, so they
        // go away along with it.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        adapter.addTab(AuthorFragment.newInstance(posterId), getResources().getString(R.string.tab_author));
        adapter.addTab(AbstractFragment.newInstance(posterId), getResources().getString(R.string.tab_abstract));
        adapter.addTab(CommentsFragment.newInstance(posterId), getResources().getString(R.string.tab_comments));
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle in the order
        // of the addTab calls, so the loop below finds the three tab views.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The TabLayout's first child is the strip that holds the individual tab views.
        ViewGroup group = (ViewGroup) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Support 28's tab view draws app:tabBackground itself and holds a ripple as its
            // background, so the selector is set as the background here.
            group.getChildAt(i).setBackgroundResource(R.drawable.tab_background);
            StateListDrawable background = (StateListDrawable) group.getChildAt(i).getBackground();
            // The selector's child drawables come from its constant state. Index 0 gets button
            // color 1 and index 1 gets button color 2, so tab_background must list two
            // ColorDrawable items in that order.
            DrawableContainer.DrawableContainerState backgroundState = (DrawableContainer.DrawableContainerState) background.getConstantState();
            Drawable[] drawables = new Drawable[0];
            if (backgroundState != null) {
                drawables = backgroundState.getChildren();
            }
            ((ColorDrawable) drawables[0]).setColor(colorScheme.getColorButton1Code());
            ((ColorDrawable) drawables[1]).setColor(colorScheme.getColorButton2Code());
        }
        return binding.getRoot();
    }

}

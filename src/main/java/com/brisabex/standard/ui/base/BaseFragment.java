package com.brisabex.standard.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;

/**
 * Base for app screens. It supplies daoSession and the first colour scheme, hides the keyboard on
 * entry, and reports resume and pause under the class name.
 */
public abstract class BaseFragment extends Fragment {

    protected DaoSession daoSession;
    protected ColorScheme colorScheme;
    /**
     * The simple class name is used, so every subclass reports under its own name.
     */
    protected final String tag = getClass().getSimpleName();

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be StandardApp. Subclasses call super.onCreate before they use
        // daoSession.
        daoSession = ((StandardApp) getActivity().getApplication()).getDaoSession();
        // At least one colour scheme row must exist.
        colorScheme = daoSession.getColorSchemeDao().loadAll().get(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // This is skipped when the fragment has no view.
        if (inputMethodManager != null && getView() != null) {
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    protected void switchFragment(Fragment fragment) {
        final Fragment prevFragment = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Fragments are tagged with their class string, and a switch to the class already shown is
        // ignored. For example, a PosterListFragment for another category does nothing while a
        // poster list is displayed.
        if (!fragment.getClass().toString().equals(prevFragment.getTag())) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out,
                    R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.fragment_container,
                            fragment, fragment.getClass().toString())
                    .addToBackStack(prevFragment.getClass().toString())
                    .commit();
        }
    }

    protected String getActivityTitle() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).currentFragmentName;
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }
}

/*
 * Abstract base activity that takes the shared DaoSession from the application in onCreate. It
 * brackets each foreground period with Umeng page start and end calls, keyed by the concrete
 * subclass's simple name.
 */
package com.brisabex.standard.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.share.StandardApp;
import com.umeng.analytics.MobclickAgent;

/**
 * Base for app activities, as BaseFragment is for fragments. It supplies daoSession and reports
 * resume and pause under the class name.
 */
public abstract class ParentActivity extends AppCompatActivity {

    /**
     * Null until onCreate has run, so subclasses read it only after calling super.onCreate.
     */
    protected DaoSession daoSession;
    /**
     * The simple class name is used, so every subclass reports under its own name.
     */
    protected final String tag = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be StandardApp. Subclasses call super.onCreate before they use
        // daoSession.
        daoSession = ((StandardApp) getApplication()).getDaoSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same tag, so each visible period is reported
        // once as a start and once as an end.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }
}

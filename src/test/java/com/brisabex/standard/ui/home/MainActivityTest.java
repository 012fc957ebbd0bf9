package com.brisabex.standard.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentExhibitorLoginBinding;
import com.brisabex.standard.binding.MenuItemBinding;
import com.brisabex.standard.binding.VisitorLoginBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.ui.download.DownloadActivity;
import com.brisabex.standard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void guestDownloadsAndHomeShowsTheQuickMenusWithTheUnreadCount() throws Exception {
        StandInServer.start();
        MainActivity main = continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());

        assertEquals("Guest", UserSession.getInstance().getRole());
        assertEquals(HomeFragment.class.toString(),
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        // menu.json: Home and Inbox, quick menus for the guest; inbox.json: three unread messages
        RecyclerView grid = main.findViewById(R.id.menu_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        MenuItemBinding home = DataBindingUtil.findBinding(grid.getChildAt(0));
        MenuItemBinding inbox = DataBindingUtil.findBinding(grid.getChildAt(1));
        assertEquals("Home", home.getMenu().getPageType());
        assertEquals(View.GONE, home.titleView.getVisibility());
        assertEquals("3", inbox.titleView.getText().toString());
        assertEquals(View.VISIBLE, inbox.titleView.getVisibility());
    }

    /**
     * From the login form to "I am a visitor", "Continue as guest", MainActivity and its download
     * against the stand-in server, back to MainActivity with the download's result.
     */
    public static MainActivity continueAsGuest(LoginActivity login) throws InterruptedException {
        FragmentExhibitorLoginBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.user_id_input));
        form.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VisitorLoginBinding visitor = DataBindingUtil.findBinding(login.findViewById(R.id.company_name_input));
        visitor.cancelButton.performClick();

        Intent intent = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult download = shadowOf(main).getNextStartedActivityForResult();
        DownloadActivity downloadActivity = Robolectric.buildActivity(DownloadActivity.class, download.intent).setup().get();
        // Retrofit's callbacks and the download's progress reach the main looper
        for (int i = 0; i < 400 && !downloadActivity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(main).receiveResult(download.intent, shadowOf(downloadActivity).getResultCode(),
                shadowOf(downloadActivity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}

/*
 * Covers LoginActivity without the network. The bottom banner pages by itself on a timer over the
 * banners stored in the DAO. The exhibitor and visitor forms must each put every validation error
 * on its own EditText, and clear it once that field is valid. The visitor form's back button
 * returns to the exhibitor form.
 */
package com.brisabex.standard.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentExhibitorLoginBinding;
import com.brisabex.standard.binding.VisitorLoginBinding;
import com.brisabex.standard.model.BottomBanner;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.share.StandardApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void bottomBannerPagesByItselfEveryFiveSecondsWithoutEnd() {
        DaoSession daoSession = ((StandardApp) RuntimeEnvironment.getApplication()).getDaoSession();
        // Only the rows' count matters here; the banners' image URLs never need to load.
        daoSession.getBottomBannerDao().insert(new BottomBanner("B1", "http://127.0.0.1:9/b1.png"));
        daoSession.getBottomBannerDao().insert(new BottomBanner("B2", "http://127.0.0.1:9/b2.png"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager banner = activity.findViewById(R.id.bottom_banner);

        // At 4.9 s the first five-second step has not fired, so the pager is still on item 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, banner.getCurrentItem());
        // By 14.9 s in all, steps at 5 s and 10 s have moved it to item 2. With two banners, that
        // index is reachable only if the adapter reports more pages than banners.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // two banners, and the third page is the first again
        assertEquals(2, banner.getCurrentItem());
    }


    @Test
    public void eachFormPutsEachErrorOnItsOwnField() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText userId = activity.findViewById(R.id.user_id_input);
        EditText password = activity.findViewById(R.id.password_input);
        FragmentExhibitorLoginBinding exhibitor = DataBindingUtil.findBinding(userId);

        // With both fields empty, one click must flag both, rather than stopping at the first
        // error.
        exhibitor.secondaryButton.performClick();
        assertEquals(activity.getString(R.string.error_empty_user_id), userId.getError());
        assertEquals(activity.getString(R.string.error_empty_password), password.getError());
        userId.setText("exhibitor1");
        // Once the user id is filled, its error must be cleared while the password error stays.
        exhibitor.secondaryButton.performClick();
        assertNull(userId.getError());
        assertEquals(activity.getString(R.string.error_empty_password), password.getError());

        // the visitor form, then back to the exhibitor form
        exhibitor.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText company = activity.findViewById(R.id.company_name_input);
        EditText email = activity.findViewById(R.id.company_email_input);
        VisitorLoginBinding visitor = DataBindingUtil.findBinding(company);
        visitor.submitButton.performClick();
        assertEquals(activity.getString(R.string.error_empty_company), company.getError());
        assertEquals(activity.getString(R.string.error_empty_email), email.getError());
        company.setText("Brisabex");
        // This text has no "@", so it passes the empty check but fails the format check, giving a
        // different message.
        email.setText("visitor-at-example.com");
        visitor.submitButton.performClick();
        assertNull(company.getError());
        assertEquals(activity.getString(R.string.error_invalid_email), email.getError());

        visitor.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown requires the field and all its ancestors to be visible, so the exhibitor form
        // must be back on screen.
        assertTrue(activity.findViewById(R.id.user_id_input).isShown());
    }
}

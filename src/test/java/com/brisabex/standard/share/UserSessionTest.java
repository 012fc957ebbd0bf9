/*
 * Round-trips the UserSession singleton through the "user" shared preferences. A saved role
 * survives a later in-memory change once loadFromPrefs runs. The stored language string maps to
 * the Language enum, with English used when nothing is stored and when the code is unrecognised.
 */
package com.brisabex.standard.share;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedRoleAndLanguageComeBackAndUnknownLanguageIsEnglish() {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance();
        session.setRole("Exhibitor");
        session.saveToPrefs(context);
        // Changing the role after saving shows that loadFromPrefs overwrites the in-memory value
        // with the stored one.
        session.setRole("Guest");
        session.loadFromPrefs(context);
        assertEquals("Exhibitor", session.getRole());
        assertEquals(UserSession.Language.English, session.getLanguage());

        // commit writes synchronously, so the loadFromPrefs call right after it sees the new
        // language code.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("language", "th").commit();
        session.loadFromPrefs(context);
        assertEquals(UserSession.Language.Thailand, session.getLanguage());
        // An unknown code falls back to English rather than keeping the Thailand value loaded just
        // before.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("language", "xx").commit();
        session.loadFromPrefs(context);
        assertEquals(UserSession.Language.English, session.getLanguage());
    }
}

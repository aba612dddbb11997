/*
 * Signs in from the TEXT_SENDER tool through the login screen and checks that the server registers
 * the account and returns its id. After returning, the same tool opens the text sender directly.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * TEXT_SENDER asks for a sign-in; the signed-in user is registered with the server, which
 * answers its id, and TEXT_SENDER then opens the text sender.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSignInTest {
    @Test
    public void aSignedInUserIsRegisteredAndOpensTheTextSender() throws Exception {
        OnlineUpdateTest.server(null);
        // The account that sign-in returns, as id|email|name; the email and name are read back
        // later, while the user id comes from the server.
        System.setProperty("appsbag.user", "u-7|ali@mail.example|Ali");
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        host.tap("أدوات");
        host.tap("TEXT_SENDER");
        assertTrue(host.top() instanceof register_login);
        // An id of -1 marks the user as not yet registered.
        assertEquals(-1, register_login_service._userid);

        host.tap("Google");
        host.net();
        assertEquals("Ali", host.text("label_title"));
        assertEquals(View.GONE, register_login.mostCurrent._button_signinwithgoogle.getObject().getVisibility());
        // The server's answer sets the id to 1, which is not the account id given above.
        assertEquals(1, register_login_service._userid);
        assertEquals("Ali", register_login_service._username);
        assertEquals("ali@mail.example", register_login_service._useremail);

        host.tap("Back");
        host.tap("TEXT_SENDER");
        // With a user id set, TEXT_SENDER now opens textsender instead of the login screen.
        assertTrue(host.top() instanceof textsender);
    }
}

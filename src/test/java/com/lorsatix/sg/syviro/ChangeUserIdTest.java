/*
 * Walks the More menu's search to the change-user-ID screen, enters an ID the bank refuses and
 * then one it takes, and reads the result screen. Logging in with both IDs afterwards shows that
 * only the new one reaches the dashboard.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Changing the user ID from the More menu: the bank keeps the new ID, which then logs in, while
 * the old one is refused.
 */
@RunWith(BankRunner.class)
public class ChangeUserIdTest {

    @Test
    public void newUserIdLogsInAndTheOldIsRefused() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:more_search");
        // Typing "user" into the search filters the list, so the "Change User ID and PIN" entry
        // can then be tapped by its text.
        Device.step("type:search_edit_text=user");
        Device.step("tap:Change User ID and PIN");
        Device.step("tap:settings_change_user_id");
        // Before any change, the screen shows the ID the customer logged in with.
        assertEquals("alice", LoginTest.text("tv_current_user_id"));
        // Too short: the bank refuses it.
        Device.step("type:et_new_user_id=alice1");
        Device.step("tap:btn_change_user_id");
        assertNotNull(Device.find("Your user ID must be 8 to 20 letters and digits, with at least one letter."));
        // Dismisses the error dialog so the next ID is typed into the form.
        Device.step("tap:OK");
        Device.step("type:et_new_user_id=alicetan2024");
        Device.step("tap:btn_change_user_id");
        // Success is judged by the result text containing the identifier, not by an exact message.
        assertTrue(LoginTest.text("tv_change_user_id_result").contains("UID00000001"));

        // The new ID with the same PIN reaches the dashboard.
        LoginTest.logIn("alicetan2024", "123456");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        // The old ID no longer logs in, so the app stays on the login screen.
        LoginTest.logIn("alice", "123456");
        assertEquals(LoginActivity.class, Device.current().getClass());
    }
}

/*
 * Tests the More tab's search for alice. Typing a fragment filters the menu, and the result is
 * counted through the RecyclerView's adapter. The single match for "mail" opens the address
 * update, which shows the address on record, while "loan" matches nothing.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The dashboard's More tab: its menu and the menu's search (MoreSearchFragment). */
@RunWith(BankRunner.class)
public class MoreMenuTest {

    @Test
    public void searchFindsAnItemAndOpensIt() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        assertNotNull(Device.find("FX Rates"));
        Device.step("tap:more_search");
        Device.step("type:search_edit_text=mail");
        // The adapter's item count is checked, not just that the text is visible, so a second
        // matching item would fail the test.
        assertEquals(1, ((RecyclerView) Device.find("recyclerView")).getAdapter().getItemCount());
        Device.step("tap:Update Mailing Address");
        assertEquals(MoreActivity.class, Device.current().getClass());
        // The item starts the address update: its notes, then the address the bank holds.
        Device.step("tap:updateMain_next");
        // Block, street, country and postal code are joined with ", ", with no unit part for this
        // address.
        assertEquals("391, ORCHARD ROAD, Singapore, 238801", LoginTest.text("dtv_uma_addr_field_ref"));
    }

    @Test
    public void searchWithNoMatchListsNothing() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:more_search");
        Device.step("type:search_edit_text=loan");
        // A search that matches nothing leaves the adapter with zero items, not the full menu.
        assertEquals(0, ((RecyclerView) Device.find("recyclerView")).getAdapter().getItemCount());
    }
}

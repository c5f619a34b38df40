package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The transfer's source-account picker, opened by the "from" row of a transfer to another bank. */
@RunWith(BankRunner.class)
public class AccountPickerTest {

    @Test
    public void tappingAnAccountReturnsIt() throws Exception {
        DeepLinkServicesTest.openLink("QLFTIndividual");
        Device.step("tap:5012345678");
        Device.step("tap:rl_src_main");
        assertEquals(AccountListActivity.class, Device.current().getClass());
        Device.step("tap:My Account\n002-987654-3");
        assertEquals(FastTransferActivity.class, Device.current().getClass());
        assertEquals("My Account", LoginTest.text("text_src_name"));
        assertEquals("002-987654-3", LoginTest.text("text_src_account"));
    }
}

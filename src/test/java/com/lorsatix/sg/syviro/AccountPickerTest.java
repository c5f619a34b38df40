package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import account.feature.AccountFeature;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The transfer's source-account picker, from the intent the transfer screens build for it. */
@RunWith(BankRunner.class)
public class AccountPickerTest {

    @Test
    public void tappingAnAccountReturnsIt() throws Exception {
        ArrayList<ResultParentAccount> accounts = new ArrayList<>();
        accounts.add(new ResultParentAccount.Builder("eMulti-Currency Autosave", "0011234567").formattedAccountNumber("001-123456-7").build());
        accounts.add(new ResultParentAccount.Builder("My Account", "0029876543").formattedAccountNumber("002-987654-3").build());
        Device.start(AccountListActivity.createIntent(ApplicationProvider.getApplicationContext(), accounts,
                AccountFeature.MULTI_CURRENCY, "Select account", null, null));
        Device.step("tap:My Account\n002-987654-3");
        assertEquals(Activity.RESULT_OK, shadowOf(Device.current()).getResultCode());
    }
}

package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity;

import bankserver.BankServer;
import bankserver.ConfigurationService;

import core.TokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A link opened before login waits on the random-number screen for the server's configurations
 * (the splash answer); with a soft token on the device it then goes on to login.
 */
@RunWith(BankRunner.class)
public class RandomNumberTest {

    @Before
    public void notSplashedYet() {
        // App settings outlive a test: the splash of an earlier one must not count.
        MBApplication.getSettings().remove("isSplashed");
    }

    @After
    public void forgetToken() {
        TokenStore.getInstance().setTokenSerial(null);
    }

    @Test
    public void currencyConverterLinkTakesTheConfigurationsAndGoesToLogin() throws Exception {
        LoginTest.onboardedStart();
        // Pre-login took the configurations at the start: this link comes as before them.
        notSplashedYet();
        TokenStore.getInstance().setTokenSerial("ST-0001");
        Device.step("link:" + DeepLinkTest.APP + "QLCurrencyConverter");
        assertEquals(LoginActivity.class, Device.current().getClass());
        assertEquals("true", MBApplication.getAppCache().get("isSplashed"));
    }

    @Test
    public void withoutSoftTokenItStaysForTheTokenCheck() throws Exception {
        LoginTest.onboardedStart();
        // Pre-login took the configurations at the start: this link comes as before them.
        notSplashedYet();
        // The server offers an upgrade to every version below 99.0.0.
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ConfigurationService) {
                ((ConfigurationService) service).alertBelow = "99.0.0";
            }
        }
        Device.step("link:" + DeepLinkTest.APP + "QLCurrencyConverter");
        assertEquals(PreLoginRandomNumberActivity.class, Device.current().getClass());
        assertEquals("true", MBApplication.getAppCache().get("isSplashed"));
        assertEquals("0", MBApplication.getAppCache().get("appUpgradeType"));
        assertEquals("Version 99.0.0 of the app is available.", MBApplication.getAppCache().get("upgradeMsg"));
    }
}

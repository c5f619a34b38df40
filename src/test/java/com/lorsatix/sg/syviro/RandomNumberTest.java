package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity;

import bankserver.BankServer;
import bankserver.ConfigurationService;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A link that starts the app waits on the random-number screen for the server's configurations
 * (the splash answer); with a soft token on the device it then goes on to login.
 */
@RunWith(BankRunner.class)
public class RandomNumberTest {

    static ConfigurationService configurations() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ConfigurationService) {
                return (ConfigurationService) service;
            }
        }
        throw new IllegalStateException();
    }

    @Test
    public void currencyConverterLinkTakesTheConfigurationsAndGoesToLogin() throws Exception {
        DeepLinkLoginTest.tokenDevice();
        configurations().fccaEnabled = "false";
        Device.step("restart:" + DeepLinkTest.APP + "QLCurrencyConverter");
        assertEquals(LoginActivity.class, Device.current().getClass());
        assertEquals("false", MBApplication.getAppCache().get("APP_REMIT_FCCA_ENABLE"));
    }

    @Test
    public void withoutSoftTokenItStaysForTheTokenCheck() throws Exception {
        // The server offers an upgrade to every version below 99.0.0.
        configurations().alertBelow = "99.0.0";
        LoginTest.onboardedDevice();
        Device.step("restart:" + DeepLinkTest.APP + "QLCurrencyConverter");
        assertEquals(PreLoginRandomNumberActivity.class, Device.current().getClass());
        assertEquals("0", MBApplication.getAppCache().get("appUpgradeType"));
        assertEquals("Version 99.0.0 of the app is available.", MBApplication.getAppCache().get("upgradeMsg"));
    }
}

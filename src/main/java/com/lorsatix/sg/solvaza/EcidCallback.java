/*
 * Receives the Experience Cloud ID from an asynchronous Adobe identity lookup, logs it and stores
 * it in the shared application settings under AA_MCID; a failed lookup is ignored and stores
 * nothing.
 */
package com.lorsatix.sg.solvaza;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.lorsatix.sg.syviro.MBApplication;
import logging.Logger;

public class EcidCallback implements AdobeCallbackWithError<String> {
    private final IWApplication application;

    public EcidCallback(IWApplication iWApplication) {
        this.application = iWApplication;
    }

    @Override // com.adobe.marketing.mobile.AdobeCallbackWithError
    public void call(String ecid) {
        Logger.debug("initAdobeMarketingCloud ECID:: s=> %s", ecid);
        MBApplication.getSettings().put("AA_MCID", ecid);
    }

    @Override // com.adobe.marketing.mobile.AdobeCallbackWithError
    public void fail(AdobeError error) {
    }
}

/*
 * Application class that stores itself in a static field on creation and installs a LogTree into
 * Logger.
 */
package com.lorsatix.exchange_currency;

import android.app.Application;

import log.Logger;

public class ExCurrencyApplication extends Application {

    public static ExCurrencyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        /**
         *
         * Support for Logging
         */
        Logger.plant(new Logger.LogTree());

    }
}

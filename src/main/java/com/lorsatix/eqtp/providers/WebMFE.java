package com.lorsatix.eqtp.providers;

/**
 * Entry of the web trading (crypto) micro-front-end: one per process.
 */
public final class WebMFE {

    private static final WebMFE INSTANCE = new WebMFE();

    private WebMFE() {
    }

    public static WebMFE getInstance() {
        return INSTANCE;
    }
}

package com.lorsatix.dbsa.utils;

import java.util.concurrent.Semaphore;

/**
 * Lets one update at a time run: acquire does not wait, so a caller that finds the permit taken
 * drops its update.
 */
public class SemaphoreManager {

    private final Semaphore semaphore = new Semaphore(1);

    public boolean acquire() {
        return semaphore.tryAcquire();
    }

    public void release() {
        semaphore.release();
    }
}

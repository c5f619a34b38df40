package unnamed;

import logging.Logger;

/**
 * Safe Runnable class, will not throw an exception.
 */
public class SafeRunnable implements Runnable {

    public Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}

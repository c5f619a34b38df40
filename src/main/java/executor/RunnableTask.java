package executor;

import logging.Logger;

/**
 * A task for an executor: runs the work and logs what it throws, so one failing task doesn't end
 * the executor's thread.
 */
public final class RunnableTask implements Runnable {

    private final Runnable work;

    public RunnableTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        try {
            work.run();
        } catch (RuntimeException e) {
            Logger.logThrowable(e);
        }
    }
}

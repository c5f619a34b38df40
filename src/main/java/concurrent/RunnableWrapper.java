package concurrent;

import log.Logger;

/**
 * Runs a task on an executor thread; a failure is logged instead of ending the thread.
 */
public class RunnableWrapper implements Runnable {

    private final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}

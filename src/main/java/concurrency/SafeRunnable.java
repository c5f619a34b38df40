package concurrency;

/**
 * Runs a task on a background executor so that a failure in it is logged instead of killing the
 * executor's thread.
 */
public class SafeRunnable implements Runnable {

    private final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            logging.Logger.logThrowable("Background task failed", e);
        }
    }
}

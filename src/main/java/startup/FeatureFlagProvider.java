package startup;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The application's start-up tasks, run once after the framework has started. A failing task is
 * logged and the others still run.
 */
public class FeatureFlagProvider {

    private final List<Runnable> tasks = new ArrayList<>();
    private boolean started;

    public FeatureFlagProvider(List<Runnable> tasks) {
        if (tasks != null) {
            this.tasks.addAll(tasks);
        }
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}

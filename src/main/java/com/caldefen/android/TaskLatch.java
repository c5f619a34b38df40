package com.caldefen.android;

import java.util.concurrent.CountDownLatch;

/**
 * Runs one task on its own thread; the caller waits on {@link #countDownLatch} until the task
 * calls {@link #countDown()}.
 */
final class TaskLatch {
    final CountDownLatch countDownLatch = new CountDownLatch(1);

    void start(Runnable task) {
        new Thread(task).start();
    }

    void countDown() {
        countDownLatch.countDown();
    }
}

package com.lorsatix.sg.syviro;

import bankserver.BankServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the stub bank server: the server starts once, on 127.0.0.1, before any
 * application is created, and the app's API host settings point at it. Its classes are shared by
 * the runner and the tests, so a test sees the same server and data as the app.
 */
public class BankRunner extends RobolectricTestRunner {

    public BankRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (BankRunner.class) {
            if (BankServer.running == null) {
                try {
                    BankServer.start();
                } catch (java.io.IOException e) {
                    throw new InitializationError(e);
                }
                System.setProperty("syviro.api.url", BankServer.running.url());
                System.setProperty("syviro.wealth.api.url", BankServer.running.url());
                System.setProperty("syviro.pweb.url", BankServer.running.url());
                System.setProperty("dbsa.performance.url", BankServer.running.url() + "dbsa/performance");
            }
        }
    }

    /** Each test starts on the bank's first data, at the same address (a test before it may have moved money). */
    @Override
    protected void runChild(FrameworkMethod method, org.junit.runner.notification.RunNotifier notifier) {
        BankServer fresh = new BankServer();
        fresh.server = BankServer.running.server;
        fresh.server.removeContext("/");
        fresh.server.createContext("/", fresh::handle);
        BankServer.running = fresh;
        super.runChild(method, notifier);
    }

    /**
     * Before the application is created, each test begins as a new process (Device.forgetMemory), and
     * Device counts the app's Rx work (Device.Work.track).
     */
    @Override
    protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, FrameworkMethod method,
            java.lang.reflect.Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(Device.class).getMethod("forgetMemory").invoke(null);
        sandbox.bootstrappedClass(Device.Work.class).getMethod("track").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("bankserver")
                .build();
    }
}

package com.lorsatix.sg.syviro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.syviro.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device: starts the manifest's application and LAUNCHER activity under Robolectric,
 * then follows the steps given in the system property "steps", separated by ';':
 * tap:ID-OR-TEXT, type:ID=TEXT ({sms} and {token} in TEXT: the codes the person reads, see {@link #typed}), scroll:LIST-ID (to its end), back, link:URI, scan:QR-TEXT (the camera scanner reads it),
 * date:YYYY-MM-DD,... (the showing date pickers, in order), push:KEY=VALUE,... (a push message's data), wait, restart[:URI] (a new process, opened
 * from the launcher or from the link). After each step it prints the current
 * activity and its visible views (id name and text, a web view's address). With -Donboarded=true the device already
 * holds the onboarding marker, as after onboarding; with -Dadb=true its USB debugging is on. -Dactivity=CLASS [-Dextras=NAME=VALUE,...] starts
 * that activity instead of the launcher.
 * Run: mvn -B test -Dtest=Device -Donboarded=true -Dsteps='tap:Login'
 */
@RunWith(BankRunner.class)
public class Device {

    public static ActivityController<? extends Activity> controller;
    /** The activities below the current one that are not finished. */
    public static final java.util.ArrayDeque<ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        if (Boolean.getBoolean("onboarded")) {
            AppPreferences.getDefaultPrefs(app).edit().putString("DBS_RED", "DBS_RED").commit();
        }
        // -Dadb=true: the device's USB debugging (ADB) is on.
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.ADB_ENABLED, Boolean.getBoolean("adb") ? 1 : 0);
        start(launchIntent(app));
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            step(step.trim());
            print(step.trim());
        }
    }

    /**
     * The manifest's LAUNCHER, or the activity named by "activity" with the int or text extras of
     * "extras" (NAME=VALUE,...), as the screen's caller would give them.
     */
    static Intent launchIntent(Context app) {
        String activity = System.getProperty("activity");
        if (activity == null) return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent intent = new Intent().setClassName(app, activity);
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (!extra.contains("=")) continue;
            String[] pair = extra.split("=", 2);
            if (pair[1].matches("-?\\d+")) intent.putExtra(pair[0], Integer.parseInt(pair[1]));
            else intent.putExtra(pair[0], pair[1]);
        }
        return intent;
    }

    /** Starts the activity of the intent and follows the activities it opens until the screen settles. */
    public static Activity start(Intent intent) throws Exception {
        stack.clear();
        return open(intent);
    }

    /**
     * A new process: the screens, and what the app keeps in memory for the life of a process (its
     * settings and session maps, V-Tap's loaded session), go; what it stored on the device stays.
     */
    public static void newProcess() {
        if (controller != null) controller.pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
        forget(com.caldefen.android.vtap.VTapImpl.class, com.caldefen.android.vtap.AdditionalDataStore.class,
                com.caldefen.android.vtap.DiagnosticsLogger.class, com.caldefen.android.vguard.VGuardFactory.class,
                vkey.android.vos.VosWrapper.class, vkey.android.vtap.LoadTaWrapper.class,
                vkey.android.vtap.vtapTAInterface.class, vkey.android.pki.pkiTAInterface.class);
    }

    /**
     * The app's memory of a process outlives the Application object here, so each test begins as a
     * new process, whose application builds the app's graph ("the one app component of the process") again.
     */
    public static void forgetMemory() {
        forget(app.di6.DependencyInjector.class, com.caldefen.android.vtap.VTapImpl.class,
                com.caldefen.android.vtap.AdditionalDataStore.class, com.caldefen.android.vtap.DiagnosticsLogger.class,
                com.caldefen.android.vguard.VGuardFactory.class, vkey.android.vos.VosWrapper.class,
                vkey.android.vtap.LoadTaWrapper.class, vkey.android.vtap.vtapTAInterface.class, vkey.android.pki.pkiTAInterface.class,
                app.syviro.util.AppPreferences.class, daas.bridge.DaasSessionHolder.class, daas.bridge.DaasCore.class);
    }

    /** Forgets the screens, the app's settings and session maps, and the singletons and preference caches of the given classes. */
    static void forget(Class<?>... singletons) {
        controller = null;
        stack.clear();
        if (com.lorsatix.android.framework.FrameworkApplication.frameworkInstance != null) {
            MBApplication.getSettings().clear();
            MBApplication.getSessionMap().clear();
        }
        try {
            for (Class<?> type : singletons) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())
                            && java.util.Arrays.asList("instance", "component", "session", "prefs", "securePrefs").contains(field.getName())) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity of the intent above the current screen, as a link does. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return current();
    }

    public static Activity current() {
        return controller.get();
    }

    /**
     * Runs the main looper and follows the activities started until the main looper and the app's
     * background work ({@link Work}) are idle, and stay so for 20 ms (a task handed to a pool's
     * parked thread shows once that thread runs). Work that is still busy after a minute is named
     * and left running.
     */
    public static void settle() throws Exception {
        long limit = System.currentTimeMillis() + 60_000;
        long quietSince = 0;
        while (true) {
            showDialogWindows();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next == null) next = shadowOf(current()).getNextStartedActivity();
            if (next != null && next.getComponent() == null && next.getData() != null) {
                // An app link the app opens itself (a page's deep link): resolved to the app's
                // screen that takes it, as the system does.
                android.content.pm.ResolveInfo info = current().getPackageManager()
                        .resolveActivity(new Intent(next).setPackage(current().getPackageName()), 0);
                if (info != null) next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // A screen that finished as it opened the next one is destroyed, as on a device,
                // which dismisses its dialogs (a routing screen's progress).
                if (!current().isFinishing()) stack.push(controller.pause().stop());
                else controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(cls, next).setup();
                quietSince = 0;
                continue;
            } else if (current().isFinishing() && !stack.isEmpty()) {
                // A screen that finished by itself (a picker with its result): back to the one
                // below it, which gets the result as on a device.
                Activity done = current();
                controller.pause().stop().destroy();
                controller = stack.pop();
                try {
                    shadowOf(controller.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (NullPointerException notForResult) {
                    // Not started for a result (a link, a plain intent): nobody waits for one.
                }
                controller.restart().resume();
                quietSince = 0;
                continue;
            }
            String busy = Work.busy();
            if (busy == null && shadowOf(Looper.getMainLooper()).isIdle()) {
                if (quietSince == 0) quietSince = System.currentTimeMillis();
                else if (System.currentTimeMillis() - quietSince >= 20) return;
            } else {
                quietSince = 0;
                if (System.currentTimeMillis() > limit) {
                    System.out.println("settle: still busy after 60 s: " + (busy != null ? busy : "main looper"));
                    return;
                }
            }
            Thread.sleep(5);
        }
    }

    /**
     * The app's background work, as settle waits for it: the stub bank's requests in flight, the
     * Rx schedulers' tasks due now or within {@link #TIMER_MS} (a poll's or a short timer's next
     * run), and the tasks running on thread pools (AsyncTask, WorkManager, the app's executors,
     * image and animation loaders). Timers further off, java.util.Timer and delayed main-looper
     * messages don't count: Robolectric's clock runs them when a step advances it.
     */
    public static final class Work {
        static final long TIMER_MS = 5000;
        /** The Rx tasks scheduled and not yet run or disposed, with the time each is due. */
        static final java.util.Map<Object, Long> rxTasks = new java.util.concurrent.ConcurrentHashMap<>();
        static boolean tracking;

        /**
         * Wraps the Rx schedulers so that their tasks are counted; BankRunner calls it in the
         * sandbox before the application is created, so the app's own scheduler hooks wrap these.
         */
        public static void track() {
            if (tracking) return;
            tracking = true;
            io.reactivex.plugins.RxJavaPlugins.setInitIoSchedulerHandler(s -> new Tracked(s.call()));
            io.reactivex.plugins.RxJavaPlugins.setInitComputationSchedulerHandler(s -> new Tracked(s.call()));
            io.reactivex.plugins.RxJavaPlugins.setInitNewThreadSchedulerHandler(s -> new Tracked(s.call()));
            io.reactivex.plugins.RxJavaPlugins.setInitSingleSchedulerHandler(s -> new Tracked(s.call()));
            if (!(io.reactivex.schedulers.Schedulers.io() instanceof Tracked)) {
                System.out.println("settle: the Rx schedulers were made before tracking; their tasks are not counted");
            }
        }

        /** What is still busy, or null when nothing is. */
        static String busy() {
            if (bankserver.BankServer.running != null && bankserver.BankServer.running.inFlight.get() > 0) {
                return "bank request";
            }
            long horizon = System.currentTimeMillis() + TIMER_MS;
            for (long due : rxTasks.values()) {
                if (due <= horizon) return "Rx task";
            }
            return busyThread();
        }

        /**
         * A thread pool's thread that runs or sleeps in its task (not one that waits: for its next task, a timer, a
         * reference queue, or another thread that is then the busy one), or null.
         */
        static String busyThread() {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                Thread.State state = thread.getState();
                // A task that pauses (Thread.sleep between the rows it posts) is still running.
                boolean sleeping = entry.getValue().length > 0 && entry.getValue()[0].getClassName().equals("java.lang.Thread")
                        && entry.getValue()[0].getMethodName().startsWith("sleep");
                if (thread == Thread.currentThread() || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED && !sleeping)) continue;
                for (StackTraceElement frame : entry.getValue()) {
                    String method = frame.getClassName() + "." + frame.getMethodName();
                    if (method.equals("java.util.concurrent.ThreadPoolExecutor.runWorker")
                            || method.equals("kotlinx.coroutines.scheduling.CoroutineScheduler$Worker.runWorker")) {
                        return "thread " + thread.getName();
                    }
                }
            }
            return null;
        }

        /** A scheduler whose workers count their tasks in {@link #rxTasks}. */
        static final class Tracked extends io.reactivex.Scheduler {
            final io.reactivex.Scheduler delegate;

            Tracked(io.reactivex.Scheduler delegate) {
                this.delegate = delegate;
            }

            @Override
            public Worker createWorker() {
                return new TrackedWorker(delegate.createWorker());
            }

            @Override
            public long now(java.util.concurrent.TimeUnit unit) {
                return delegate.now(unit);
            }

            @Override
            public void start() {
                delegate.start();
            }

            @Override
            public void shutdown() {
                delegate.shutdown();
            }
        }

        static final class TrackedWorker extends io.reactivex.Scheduler.Worker {
            final io.reactivex.Scheduler.Worker delegate;
            final java.util.Set<Object> tasks = java.util.concurrent.ConcurrentHashMap.newKeySet();

            TrackedWorker(io.reactivex.Scheduler.Worker delegate) {
                this.delegate = delegate;
            }

            @Override
            public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                Object task = new Object();
                tasks.add(task);
                rxTasks.put(task, System.currentTimeMillis() + Math.max(0, unit.toMillis(delay)));
                io.reactivex.disposables.Disposable scheduled = delegate.schedule(() -> {
                    try {
                        run.run();
                    } finally {
                        done(task);
                    }
                }, delay, unit);
                // a worker already disposed runs nothing
                if (scheduled.isDisposed()) done(task);
                return new io.reactivex.disposables.Disposable() {
                    @Override
                    public void dispose() {
                        done(task);
                        scheduled.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return scheduled.isDisposed();
                    }
                };
            }

            void done(Object task) {
                tasks.remove(task);
                rxTasks.remove(task);
            }

            @Override
            public void dispose() {
                for (Object task : tasks) done(task);
                delegate.dispose();
            }

            @Override
            public boolean isDisposed() {
                return delegate.isDisposed();
            }
        }
    }

    /**
     * Tells each showing dialog's window that it is visible, as a device's window manager does once
     * the window is added: Robolectric adds windows without that flag, so a dialog's views would see
     * a GONE window and its animations (a Lottie view's) would wait for visibility and never play.
     */
    static void showDialogWindows() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View decor = dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (decor != null && decor.getViewRootImpl() != null && decor.getWindowVisibility() != View.VISIBLE) {
                decor.getViewRootImpl().dispatchAppVisibility(true);
            }
        }
    }

    public static void step(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(arg);
            if (view == null) throw new IllegalArgumentException("no view " + arg);
            // A tap on a row's text reaches the row that takes the tap, or the list that holds it.
            while (!view.isClickable() && view.getParent() instanceof View) {
                if (view.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    settle();
                    return;
                }
                view = (View) view.getParent();
            }
            // A person taps at most every few seconds: the app's throttled buttons ignore taps
            // within 3 s of the last one (by SystemClock), which Robolectric's clock would not pass.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
            view.performClick();
        } else if (step.startsWith("type:")) {
            String[] pair = arg.split("=", 2);
            View field = find(pair[0]);
            // A form field that wraps its input (a TextFields) is typed into through that input.
            if (!(field instanceof EditText) && field instanceof ViewGroup) {
                field = firstEditText((ViewGroup) field);
            }
            ((EditText) field).setText(typed(pair[1]));
        } else if (step.equals("back")) {
            current().onBackPressed();
            if (current().isFinishing() && !stack.isEmpty()) {
                controller.pause().stop().destroy();
                controller = stack.pop();
                controller.restart().resume();
            }
        } else if (step.startsWith("scroll:")) {
            // A swipe to the list's end, where rows below the screen's end show.
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(arg);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (step.startsWith("scan:")) {
            // The camera scanner showing (zxing's CaptureActivity) reads the code given and answers
            // its caller as it does: RESULT_OK with the code's text as SCAN_RESULT, then closes.
            current().setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", arg));
            current().finish();
        } else if (step.startsWith("date:")) {
            // Turns the showing date pickers, in order, to the days given (YYYY-MM-DD,...).
            java.util.List<android.widget.DatePicker> pickers = new java.util.ArrayList<>();
            android.app.Dialog dialog = showingDialog();
            datePickers(dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView(), pickers);
            String[] days = arg.split(",");
            for (int i = 0; i < days.length; i++) {
                String[] ymd = days[i].split("-");
                pickers.get(i).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            }
        } else if (step.startsWith("push:")) {
            push(arg);
        } else if (step.equals("restart")) {
            newProcess();
            start(launchIntent(ApplicationProvider.getApplicationContext()));
            return;
        } else if (step.startsWith("link:") || step.startsWith("restart:")) {
            Context app = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg));
            intent.setPackage(app.getPackageName());
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            if (step.startsWith("restart:")) newProcess();
            else if (!current().isFinishing()) stack.push(controller.pause().stop());
            else controller.pause().stop().destroy();
            open(intent);
            return;
        }
        settle();
    }

    /**
     * The text as the person types it: {sms} is the SMS OTP the stub bank sent for the challenge
     * that waits (a login's second factor, else the session's step-up), {token} the code the
     * customer's token shows now (the digital token's, else the physical one's), both made by the
     * bank's own methods; the customer is the one logging in, else the one logged in last.
     */
    static String typed(String text) {
        if (!text.contains("{sms}") && !text.contains("{token}")) return text;
        bankserver.BankServer bank = bankserver.BankServer.running;
        bankserver.LoginChallengeService logins = bankserver.LoginChallengeService.of(bank);
        bankserver.LoginChallengeService.Challenge login = null;
        for (bankserver.LoginChallengeService.Challenge open : logins.challenges.values()) {
            if (!open.passed) login = open;
        }
        String session = null;
        for (String each : bank.sessions.keySet()) session = each;
        bankserver.StepUpService.Challenge stepUp = bankserver.StepUpService.of(bank).challenges.get(session);
        String customer = login != null ? login.customer.userId : session != null ? bank.sessions.get(session).userId : null;
        String token = bankserver.SoftTokenService.of(bank).totp(customer, 2, System.currentTimeMillis());
        return text.replace("{sms}", String.valueOf(login != null ? login.otp : stepUp != null ? stepUp.otp : null))
                .replace("{token}", String.valueOf(token != null ? token : customer != null ? logins.tokenCode(customer) : null));
    }

    /**
     * A push message (its data KEY=VALUE,...) as Play services, which holds the SEND permission,
     * delivers it: an ordered broadcast to the app, then the services the app starts for it run.
     */
    static java.util.List<Intent> push(String data) throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        for (String pair : data.split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        }
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendOrderedBroadcast(intent, null);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Intent> services = new java.util.ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; services.add(started)) {
            System.out.println("  service started: " + started.getComponent().getClassName());
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Service.class), started)
                    .create().startCommand(0, 1);
        }
        return services;
    }

    static void datePickers(View view, java.util.List<android.widget.DatePicker> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.DatePicker) found.add((android.widget.DatePicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) datePickers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The first input in the group, or null. */
    static View firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof EditText ? child : child instanceof ViewGroup ? firstEditText((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The dialog shown last that still shows (a progress dialog shown after it may be gone), or null. */
    public static android.app.Dialog showingDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** A visible view whose id name or text is the given one, in the showing dialog first. */
    public static View find(String key) {
        android.app.Dialog dialog = showingDialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), key) : null;
        return found != null ? found : find(current().getWindow().getDecorView(), key);
    }

    public static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(view)) || (view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    public static void print(String step) {
        System.out.println("== " + step + " -> " + current().getClass().getName() + (current().isFinishing() ? " (finishing)" : ""));
        print(current().getWindow().getDecorView(), "  ");
        android.app.Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        java.util.List<android.widget.Toast> toasts = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            android.widget.Toast toast = toasts.get(toastsPrinted);
            // a text toast's text is its shadow's; a custom one shows its own view
            System.out.println("  toast: " + (toast.getView() == null ? "\"" + org.robolectric.util.ReflectionHelpers.getField(
                    org.robolectric.shadow.api.Shadow.extract(toast), "text") + "\"" : ""));
            if (toast.getView() != null) print(toast.getView(), "    ");
        }
    }

    /** The toasts shown that print has printed. */
    static int toastsPrinted;

    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        // a web view shows the page it loaded
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText())
                : view instanceof android.webkit.WebView ? String.valueOf(((android.webkit.WebView) view).getUrl()) : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Decides whether the app runs inside a virtual space and, if so, whether that space is system
 * based or app based, returning at most one DetectionResult. detect checks the files-directory
 * path prefixes, the process uid, the owner uid of the app's data folder, and the data directory
 * tested by isSandboxedEnvironment. When a custom package manager is in use and nothing was found,
 * it also scans the packages that answer an intent for another app sharing this app's uid. Every
 * string constant passes through decryptString, and the static cachedSpace keeps the latest result
 * for getCachedSpaces.
 */
package com.caldefen.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.model.VGVirtualSpaceType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VirtualSpaceFinder implements Detector {

    private static final String emptyString = "";
    /**
     * Keeping the application context instead of the caller's context stops a shorter-lived
     * context, such as an Activity, from staying reachable through this detector.
     */
    private final Context appContext;
    /**
     * Read by decryptString and the detection code; each value is XORed with a fixed constant to
     * give a start index, shift amounts, a mask, or the flags passed to package manager calls.
     */
    private static long[] keys = new long[6];

    static {
        keys[0] = 1197022955;
        keys[1] = 1438882001;
        keys[2] = 504016161;
        keys[3] = 1648225181;
        keys[4] = 2007066814;
        keys[5] = 1709011921;
    }

    /**
     * Initialises the detector.
     *
     * @param context context to check values from.
     */
    public VirtualSpaceFinder(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String decryptString(String encryptedString) {
        // salt is a 16-bit register seeded from keys[2]; it is updated before each character, so
        // each character is combined with a different value and the output depends on position.
        int salt = (int) keys[2] ^ 0x1e0a2d8b;
        StringBuilder sb = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) keys[0] ^ 0x47591eeb; i < encryptedString.length(); i = i + ((int) step ^ 0x55c398d0)
                + ((int) step ^ 0x55c398d0) + (~((int) step ^ 0x55c398d0) | notIndex) + (((int) step ^ 0x55c398d0) + i
                - (((int) step ^ 0x55c398d0) + i + ((int) step ^ 0x55c398d0) + (~((int) step ^ 0x55c398d0) | notIndex)))) {
            // feedback XORs four right-shifted copies of salt, with the shift amounts taken from
            // keys[0], keys[3], keys[4] and the fixed 5.
            int feedback = salt >> ((int) keys[0] ^ 0x47591eeb) ^ salt >> (0x623deb9f ^ (int) keys[3])
                    ^ salt >> (0x77a168bd ^ (int) keys[4]) ^ salt >> 5;
            long shiftKey = keys[1];
            // The new salt shifts the old one right and ORs in the masked feedback bits shifted
            // left; the (char) casts hold the register to 16 bits.
            salt = (char) (salt >> ((int) shiftKey ^ 0x55c398d0)
                    | (char) (feedback & ((int) shiftKey ^ 0x55c398d0)) << ((int) keys[5] ^ 0x65dd73de));
            char current = encryptedString.charAt(i);
            int sum = current + salt;
            long addKey = keys[1];
            int notBoth = ~current | ~salt;
            // The result adds current, salt, a key-derived value and bitwise-not terms; the final
            // (char) cast wraps the int result into a 16-bit character.
            sb.append((char) (((int) addKey ^ 0x55c398d0) + sum + notBoth - (sum - (((int) addKey ^ 0x55c398d0) + sum + notBoth))));
            step = keys[1];
            notIndex = ~i;
        }
        return sb.toString();
    }

    private static Boolean isSandboxedEnvironment(Context context) {
        String dataDirCanonicalPath = context.getPackageName();
        try {
            PackageManagerApi dm = PackageManagerProvider.get();
            ApplicationInfo appInfo = dm.getApplicationInfoFlags(dataDirCanonicalPath,
                    (int) keys[0] ^ 0x47591eeb);

            // The regex is matched against the app's data directory when the lookup succeeds; if
            // the lookup throws or returns null, it is matched against the package name instead.
            if (appInfo != null) {
                dataDirCanonicalPath = appInfo.dataDir;
            }

            new StringBuilder(decryptString(emptyString));
            File filesDir = context.getFilesDir();
            new StringBuilder(decryptString(emptyString));
            filesDir.toString();

        } catch (VGException e) {
            //do nothing
        }

        return dataDirCanonicalPath.matches(decryptString(emptyString));
    }

    /**
     * Static and shared by every instance, so it holds the result of the latest detect call made
     * by any instance.
     */
    private static DetectionResult cachedSpace;


    @Override
    public final List<DetectionResult> detect() {
        DetectionResult virtualSpace = null;
        List<DetectionResult> detectionResults = new ArrayList<>();
        // Cleared first, so a run that finds nothing does not leave an earlier result for
        // getCachedSpaces.
        cachedSpace = null;

        ApplicationInfo applicationInfo = null;
        // If the lookup throws VGException, applicationInfo stays null and both later uid checks
        // keep -1 as the app's uid.
        try {
            applicationInfo = PackageManagerProvider.get().getApplicationInfoFlags(appContext.getPackageName(),
                    (int) keys[0] ^ 0x47591eeb);
        } catch (VGException e) {
            e.getMessage();
        }


        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is then used so the path checks still run.
        File externalFilesDirectory = appContext.getExternalFilesDir(null);

        if (externalFilesDirectory == null) {
            externalFilesDirectory = appContext.getFilesDir();
            new StringBuilder(decryptString(emptyString));
            String storageState = Environment.getExternalStorageState();
            decryptString(emptyString).equals(storageState);
            new StringBuilder(decryptString(emptyString));
            String currentStorageState = Environment.getExternalStorageState();
            if (!decryptString(emptyString).equals(currentStorageState)
                    && !decryptString(emptyString).equals(currentStorageState)) {
            }
        }
        VGVirtualSpaceType virtualSpaceType = VGVirtualSpaceType.NONE;

        // With no directory, the path and uid checks are skipped and the type stays NONE unless
        // the package scan below finds a container.
        if (externalFilesDirectory != null) {
            String path = externalFilesDirectory.getAbsolutePath();

            new StringBuilder(decryptString(emptyString));
            // the path has to start with both prefixes
            boolean packageNameFoundInDataProp = false;
            // packageNameFoundInDataProp is true only when the path starts with both prefixes;
            // failing the first test leaves it false.
            if (path.startsWith(decryptString(emptyString))) {
                packageNameFoundInDataProp = path.startsWith(decryptString(emptyString));
            }

            int sharedDataFolderUid = -1;
            new StringBuilder(decryptString(emptyString));
            getProcessInfo(appContext);
            new StringBuilder(decryptString(emptyString));
            // When applicationInfo is null, the owner uid stays -1, so the comparison below is
            // made against the string "-1".
            if (applicationInfo != null)
                sharedDataFolderUid = applicationInfo.uid;

            new StringBuilder(decryptString(emptyString));
            String myEffectiveUid = Utility.getEffectiveUID();

            new StringBuilder(decryptString(emptyString));
            boolean sharedFolderOwnerMatchesEffectiveUid = String.valueOf(sharedDataFolderUid).
                    equals(myEffectiveUid);

            new StringBuilder(decryptString(emptyString));
            boolean sandboxedEnvironment = isSandboxedEnvironment(appContext);

            new StringBuilder(decryptString(emptyString));
            String processUid = Utility.getUID();

            new StringBuilder(decryptString(emptyString));
            boolean uid = processUid.startsWith(decryptString(emptyString));
            new StringBuilder(decryptString(emptyString));
            // SYSTEM_BASED is chosen when either the uid prefix test or the path prefix test
            // fails. APP_BASED needs both tests to pass, a custom package manager, and either an
            // owner-uid mismatch or a sandboxed data directory. Example: both tests pass, custom
            // manager, equal uids, not sandboxed gives NONE.
            if (!uid || !packageNameFoundInDataProp) {
                virtualSpaceType = VGVirtualSpaceType.SYSTEM_BASED;
            } else if (PackageManagerProvider.isCustom() && (!sharedFolderOwnerMatchesEffectiveUid || sandboxedEnvironment)) {
                virtualSpaceType = VGVirtualSpaceType.APP_BASED;
            }

        }

        // A fallback that runs only when a custom package manager is in use and the earlier checks
        // found nothing; it looks for another package running under this app's uid.
        if (PackageManagerProvider.isCustom() && virtualSpaceType == VGVirtualSpaceType.NONE) {
            PackageManagerApi packageManager = PackageManagerProvider.get();

            int applicationUid = -1;
            if (applicationInfo != null)
                applicationUid = applicationInfo.uid;

            List<String> installedAppPackageList = new ArrayList<>();
            Intent mainIntent = new Intent(decryptString(emptyString), null);
            mainIntent.addCategory(decryptString(emptyString));
            List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(mainIntent, 0x47591eeb ^ (int) keys[0]);

            // A package with several matching activities is added more than once;
            // findInstalledAppByUid then checks it again with the same result.
            for (ResolveInfo resolveInfo : resInfoList) {
                installedAppPackageList.add(resolveInfo.activityInfo.packageName);
            }

            ApplicationInfo containerInfo = findInstalledAppByUid(applicationUid, packageManager, installedAppPackageList);

            // A match makes the result APP_BASED; otherwise the type stays NONE.
            if (containerInfo != null) {
                virtualSpaceType = VGVirtualSpaceType.APP_BASED;
            } else {
                virtualSpaceType = VGVirtualSpaceType.NONE;
            }

        }


        // Each type maps to one DetectionResult built from fixed strings; NONE creates no result,
        // so the returned list stays empty.
        if (virtualSpaceType == VGVirtualSpaceType.APP_BASED) {
            virtualSpace = new DetectionResult(
                    decryptString(emptyString),
                    decryptString(emptyString),
                    DetectionResult.parseValue(decryptString(emptyString)),
                    decryptString(emptyString));
        } else if (virtualSpaceType == VGVirtualSpaceType.SYSTEM_BASED) {
            virtualSpace = new DetectionResult(
                    decryptString(emptyString),
                    decryptString(emptyString),
                    DetectionResult.parseValue(decryptString(emptyString)),
                    decryptString(emptyString));
        }

        if (virtualSpace != null) {
            detectionResults.add(virtualSpace);
            cachedSpace = virtualSpace;
        }

        return detectionResults;
    }

    /**
     * The static field is read once into a local, so a detect call that clears it during this
     * method cannot make the null check and the return disagree.
     */
    public static List<DetectionResult> getCachedSpaces() {
        DetectionResult space = cachedSpace;
        if (space == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(space);
    }

    /**
     * Finds a listed app, other than this one, that runs under the given uid.
     *
     * @param hostAppUid        the uid to look for
     * @param packageManager    the package manager to query
     * @param userInstalledApps the package names to check
     * @return ApplicationInfo of the matching app, or null if there is none
     */
    private ApplicationInfo findInstalledAppByUid(int hostAppUid, PackageManagerApi packageManager, List<String> userInstalledApps) {
        String appName = appContext.getPackageName();

        for (String userInstalledApp : userInstalledApps) {
            try {
                // The app's own package is skipped, since its uid is the one being searched for
                // and would always match.
                if (!userInstalledApp.equals(appName)) {

                    // A VGException for one package skips only that package, and the scan goes on
                    // to the next.
                    ApplicationInfo containerAppInfo = packageManager.getApplicationInfoFlags(userInstalledApp,
                            (int) keys[0] ^ 0x47591eeb);
                    if (containerAppInfo.uid == hostAppUid) {
                        new StringBuilder(decryptString(emptyString));
                        return containerAppInfo;
                    }
                }
            } catch ( VGException e) {
                e.getMessage();
            }

        }
        // Also returned when the package list is empty.
        return null;
    }

    @NonNull
    private static String getProcessInfo(Context appContext) {
        ActivityManager manager;
        // Starts from a fixed string and, for the running process whose pid equals this one's,
        // replaces it with the process name, pid and uid joined by fixed separators.
        String process = decryptString(emptyString);
        manager = (ActivityManager) appContext.getSystemService(decryptString(emptyString));
        try {
            // getRunningAppProcesses may return null; the loop then throws, the catch swallows it,
            // and the default string is returned.
            for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
                new StringBuilder(decryptString(emptyString));
                String processName = appProcess.processName;
                decryptString(emptyString);
                decryptString(emptyString);
                decryptString(emptyString);

                if (appProcess.pid == android.os.Process.myPid()) {
                    process = appProcess.processName + decryptString(emptyString) + appProcess.pid
                            + decryptString(emptyString) + appProcess.uid + decryptString(emptyString);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return process;
    }
}

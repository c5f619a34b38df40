/*
 * Gathers a snapshot of device properties when it is constructed and holds them in fields whose
 * Gson serialized names define the JSON output. The constructor fills each instance field in one
 * pass. It reads build constants for model and ABI, ActivityManager memory info, StatFs queries on
 * the data directory, one external files directory through getExternalStorageStats, display data
 * for screen size and resolution, and a launcher-activity query for the app count. Byte counts go
 * through formatSize. Every string literal is produced at run time by decodeString from the
 * class's key table, which also derives the array sizes and indices used here.
 */
package com.caldefen.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.annotations.SerializedName;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class DeviceInfo {

    /**
     * Key table read by decodeString and the constructor. Many array lengths, indices, flag values
     * and loop bounds in this class come from XOR-ing one of its entries with a constant, so
     * changing an entry changes those values too.
     */
    private static long[] xorKeys = new long[]{
            893191747L, 546495205L, 689291764L, 368320425L, 771585099L, 423212332L, 2016193573L
    };

    // Each character is XOR-ed with a constant key and with its index modulo 0xFFFF;
    // the arithmetic below is an obfuscated form of that.
    @SuppressWarnings("all")
    public static String decodeString(String encodedString) {
        StringBuilder temp = new StringBuilder();
        long stepKey;
        int notIndex;
        // The start index and the step are both computed from key-table entries. stepKey and
        // notIndex are read only in the update expression, which runs after the body has assigned
        // them, so Java accepts them without an initializer.
        for (int i = (int) xorKeys[1] ^ 0x2092dae5; i < encodedString.length(); i = i + ((int) stepKey ^ 0x2915c1f5)
                + ((int) stepKey ^ 0x2915c1f5) + (~((int) stepKey ^ 0x2915c1f5) | notIndex) + (((int) stepKey ^ 0x2915c1f5) + i
                - (((int) stepKey ^ 0x2915c1f5) + i + ((int) stepKey ^ 0x2915c1f5) + (~((int) stepKey ^ 0x2915c1f5) | notIndex)))) {
            char ch = encodedString.charAt(i);
            long charKey = xorKeys[5];
            long offsetKey = xorKeys[2];
            int notCh = ~ch;
            // Each appended character is narrowed to a char, so only the low 16 bits of the
            // combined expression are kept.
            temp.append((char) (i % (0x782c53da ^ (int) xorKeys[6]) ^ ((int) charKey ^ 0x1939777f) + ch
                    + ((int) offsetKey ^ 0x2915c1f5) + (~((int) charKey ^ 0x1939777f) | notCh) - (((int) charKey ^ 0x1939777f) + ch
                    - (ch + ((int) charKey ^ 0x1939777f) + ((int) offsetKey ^ 0x2915c1f5) + (~((int) charKey ^ 0x1939777f) | notCh)))));
            stepKey = xorKeys[2];
            notIndex = ~i;
        }
        return temp.toString();
    }

    /**
     * Shared instance of {@link DeviceInfo}
     */
    public static DeviceInfo instance;

    /**
     * Device model
     */
    @SerializedName("deviceModel")
    private String model;

    /**
     * Device type
     */
    @SerializedName("deviceType")
    private String type;

    /**
     * Architecture (CPU ABI)
     */
    @SerializedName("deviceArchitecture")
    private String architecture;

    /**
     * Processor
     */
    @SerializedName("deviceProcessor")
    private String processor;

    /**
     * RAM in human readable form
     */
    @SerializedName("deviceRAM")
    private String ramSize;

    /**
     * Internal Storage Total Space in human readable form
     */
    @SerializedName("deviceInternalStorageTotalSpace")
    private String internalTotalSpace;

    /**
     * Internal Storage Used Space in human readable form
     */
    @SerializedName("deviceInternalStorageUsedSpace")
    private String internalUsedSpace;

    /**
     * Internal Storage Available Space in human readable form
     */
    @SerializedName("deviceInternalStorageAvailableSpace")
    private String internalAvailableSpace;

    /**
     * External Storage Total Space in human readable form
     */
    @SerializedName("deviceExternalStorageTotalSpace")
    private String externalTotalSpace;

    /**
     * External Storage Available Space in human readable form
     */
    @SerializedName("deviceExternalStorageAvailableSpace")
    private String externalAvailableSpace;

    /**
     * External Storage Used Space in human readable form
     */
    @SerializedName("deviceExternalStorageUsedSpace")
    private String externalUsedSpace;

    /**
     * Screen Size in human readable form
     */
    @SerializedName("deviceScreenSize")
    private String screenSize;

    /**
     * Screen Resolution, shorter side first, then longer side
     */
    @SerializedName("deviceScreenResolution")
    private String[] screenResolution;

    /**
     * Number of installed non-system apps
     */
    @SerializedName("numberOfInstalledApps")
    private int installedAppCount;

    /**
     * Frequency of app usage
     */
    @SerializedName("frequencyOfAppUsage")
    private String appUsageFrequency;

    /**
     * All queries run on the calling thread during construction, and nothing is refreshed
     * afterward, so the values describe the moment of construction.
     */
    public DeviceInfo(Context context) {
        this.model = android.os.Build.MODEL;
        this.type = decodeString("");
        this.architecture = android.os.Build.CPU_ABI;
        this.processor = decodeString("");

        // If the service lookup yields null, memInfo keeps its default totalMem of 0, and
        // formatSize returns its initial value for zero without any division.
        ActivityManager actManager = (ActivityManager) context.getSystemService(decodeString(""));
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        if (actManager != null) {
            actManager.getMemoryInfo(memInfo);
        }
        this.ramSize = formatSize(memInfo.totalMem);

        File dataDir = Environment.getDataDirectory();
        StatFs stat = new StatFs(dataDir.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // The product is computed in long. For example, 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes, which would overflow an int.
        long totalInternalMemorySize = totalBlocks * blockSize;
        this.internalTotalSpace = formatSize(totalInternalMemorySize);

        // Each internal figure opens its own StatFs on the same data directory, so the three
        // values come from separate readings and may not sum exactly if storage changes in
        // between.
        File rootDir = Environment.getDataDirectory();
        StatFs rootDirStatFs = new StatFs(rootDir.getPath());
        long blockSizeO = rootDirStatFs.getBlockSizeLong();
        long availableBlocksO = rootDirStatFs.getAvailableBlocksLong();
        long totalBlocksO = rootDirStatFs.getBlockCountLong();
        // Used space is total blocks minus available blocks, so blocks unavailable to apps count
        // as used. With 1,000,000 total and 250,000 available 4096-byte blocks, this gives 750,000
        // × 4096 = 3,072,000,000 bytes.
        long usedBlocksO = totalBlocksO - availableBlocksO;
        long totalInternalMemorySizeO = usedBlocksO * blockSizeO;
        this.internalUsedSpace = formatSize(totalInternalMemorySizeO);

        File rootDirA = Environment.getDataDirectory();
        StatFs rootDirStatFsA = new StatFs(rootDirA.getPath());
        long blockSizeA = rootDirStatFsA.getBlockSizeLong();
        long availableBlocksA = rootDirStatFsA.getAvailableBlocksLong();
        long totalInternalMemorySizeA = availableBlocksA * blockSizeA;
        this.internalAvailableSpace = formatSize(totalInternalMemorySizeA);

        String[] externalStorageInfo = getExternalStorageStats(context);
        // The external fields are copied only when the returned array has the key-derived expected
        // length; otherwise each field gets its own decoded default.
        if (externalStorageInfo.length == (0x353d0640 ^ (int) xorKeys[0])) {
            this.externalTotalSpace = externalStorageInfo[(int) xorKeys[1] ^ 0x2092dae5];
            this.externalAvailableSpace = externalStorageInfo[(int) xorKeys[2] ^ 0x2915c1f5];
            this.externalUsedSpace = externalStorageInfo[(int) xorKeys[3] ^ 0x15f41fab];
        } else {
            this.externalTotalSpace = decodeString("");
            this.externalUsedSpace = decodeString("");
            this.externalAvailableSpace = decodeString("");
        }

        this.screenSize = getScreenSize(context);

        // The resolution array is allocated even when no WindowManager is available, and in that
        // case both entries stay null.
        this.screenResolution = new String[(int) xorKeys[3] ^ 0x15f41fab];
        WindowManager wm = (WindowManager) context.getSystemService(decodeString(""));
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            // getRealSize reports the full physical display, including areas used by system bars,
            // unlike the getMetrics values read first in getScreenSize.
            display.getRealSize(point);

            int w = point.x;
            int h = point.y;

            int width;
            int height;

            // Ordering the two sides makes the result independent of orientation. A 1920×1080
            // landscape reading and a 1080×1920 portrait reading both leave width at 1080 and
            // height at 1920.
            if (w > h) {
                height = w;
                width = h;
            } else {
                height = h;
                width = w;
            }

            this.screenResolution[(int) xorKeys[1] ^ 0x2092dae5] = width + decodeString("");
            this.screenResolution[(int) xorKeys[2] ^ 0x2915c1f5] = height + decodeString("");
        }
        // The count is the size of a list that is not de-duplicated, so a package with several
        // matching launcher activities adds more than one. A failed query yields 0 or a partial
        // count.
        this.installedAppCount = getInstalledAppPackages().size();
        this.appUsageFrequency = decodeString("");
    }

    /**
     * Returns formatted total, available and used sizes, in that order, for one of the app's
     * external files directories. If the directory count is unexpected, the entry does not exist,
     * or any step throws, it returns a key-sized array of decoded defaults instead.
     */
    private String[] getExternalStorageStats(Context context) {
        String[] externalPaths = new String[(int) xorKeys[0] ^ 0x353d0640];
        externalPaths[(int) xorKeys[1] ^ 0x2092dae5] = decodeString("");
        externalPaths[(int) xorKeys[2] ^ 0x2915c1f5] = decodeString("");
        externalPaths[(int) xorKeys[3] ^ 0x15f41fab] = decodeString("");
        try {
            File[] files = ContextCompat.getExternalFilesDirs(context, null);
            // Stats are read only when the number of directories equals a key-derived count, and
            // then from the entry at a key-derived index.
            if (files.length == ((int) xorKeys[3] ^ 0x15f41fab)) {
                File file = files[(int) xorKeys[2] ^ 0x2915c1f5];
                if (file.exists()) {
                    StatFs statFs = new StatFs(file.getPath());
                    long blockSize = statFs.getBlockSizeLong();
                    long blockCount = statFs.getBlockCountLong();
                    long availableBlocks = statFs.getAvailableBlocksLong();
                    long totalSize = blockCount * blockSize;
                    long availableSize = availableBlocks * blockSize;
                    // This uses the same block arithmetic as internal storage: used equals
                    // (blockCount − availableBlocks) × blockSize.
                    long usedSize = (blockCount - availableBlocks) * blockSize;
                    return new String[]{formatSize(totalSize), formatSize(availableSize), formatSize(usedSize)};
                }
            }
        } catch (Exception ex) {
            // The exception is only printed, and the caller still gets the default array.
            ex.printStackTrace();
        }
        return externalPaths;
    }

    /**
     * Converts a byte count to a string at the largest 1024-based tier whose value exceeds 1. It
     * tries dividing by 1024 four, three, two, one and zero times, formats the value with a
     * decoded DecimalFormat pattern and appends a tier-specific decoded suffix. For example,
     * 3,221,225,472 bytes is about 0.003 after four divisions but 3.0 after three, so the
     * three-division branch is used. Exactly 1024³ gives 1.0, which is not above 1, so it drops to
     * the two-division tier as 1024. Zero returns the initial value, and negative sizes fall
     * through every test unscaled.
     */
    private static String formatSize(long size) {
        String suffix = decodeString("");
        double resultSize = size;
        if (size != 0L) {
            resultSize = (double) size / 1024;
            resultSize = resultSize / 1024;
            resultSize = resultSize / 1024;
            resultSize = resultSize / 1024;
            DecimalFormat decimalFormat = new DecimalFormat(decodeString(""));
            if (resultSize > 1.0) {
                suffix = decimalFormat.format(resultSize).concat(decodeString(""));
            } else {
                resultSize = (double) size / 1024;
                resultSize = resultSize / 1024;
                resultSize = resultSize / 1024;
                if (resultSize > 1.0) {
                    suffix = decimalFormat.format(resultSize).concat(decodeString(""));
                } else {
                    resultSize = (double) size / 1024;
                    resultSize = resultSize / 1024;
                    if (resultSize > 1.0) {
                        suffix = decimalFormat.format(resultSize).concat(decodeString(""));
                    } else {
                        resultSize = (double) size / 1024;
                        if (resultSize > 1.0) {
                            suffix = decimalFormat.format(resultSize).concat(decodeString(""));
                        } else {
                            resultSize = (double) size;
                            suffix = decimalFormat.format(resultSize).concat(decodeString(""));
                        }
                    }
                }
            }
        }
        return suffix;
    }

    /**
     * Estimates the diagonal in inches as the square root of (width/xdpi)² + (height/ydpi)²,
     * formatted with a decoded pattern. For 1080×1920 pixels at 480 dpi on both axes, this is
     * √(2.25² + 4²) = √21.0625 ≈ 4.59.
     */
    private static String getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(decodeString(""));
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // The getMetrics pixel sizes are replaced by those from a reflectively looked-up
            // Display method that fills a Point. If the lookup or the call fails, the getMetrics
            // values are kept silently.
            try {
                Point realSize = new Point();
                Method mGetRawW = Display.class.getMethod(decodeString(""), Point.class);
                mGetRawW.invoke(display, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
            // The densities come from a second getMetrics call on a fresh default Display.
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            double x = Math.pow(width / dm.xdpi, 2);
            double y = Math.pow(height / dm.ydpi, 2);
            return String.format(decodeString(""), Math.sqrt(x + y));
        }
        return decodeString("");
    }

    /**
     * Collects the package names of applications that own an activity matching a key-built intent
     * and are not treated as system apps. Any exception is swallowed, and whatever was collected
     * so far is returned.
     */
    private List<String> getInstalledAppPackages() {
        List<String> packages = new ArrayList<>();
        try {
            Intent main = new Intent(decodeString(""), null);
            main.addCategory(decodeString(""));
            main.setFlags((int) xorKeys[4] ^ 0x3ddd744b);
            List<ResolveInfo> apps = PackageManagerProvider.get().queryIntentActivities(main, (int) xorKeys[1] ^ 0x2092dae5);

            for (ResolveInfo ri : apps) {
                boolean isSystemApp = false;
                ApplicationInfo applicationInfo = ri.activityInfo.applicationInfo;
                // An application is treated as a system app when its flags, masked with one
                // key-derived value, differ from another key-derived value.
                if ((applicationInfo.flags & ((int) xorKeys[2] ^ 0x2915c1f5)) != ((int) xorKeys[1] ^ 0x2092dae5)) {
                    isSystemApp = true;
                }
                if (!isSystemApp) {
                    packages.add(applicationInfo.packageName);
                }
            }
        } catch (Exception ignored) {
        }
        return packages;
    }

}

/*
 * Keeps the app's private data files in step with the copies bundled in the APK assets, deciding
 * for each file name whether to download, refresh or clean up. checkFileAsync starts runCheck
 * through a TaskLatch, blocks on its CountDownLatch until runCheck counts down in its finally
 * block, and then rethrows any VGException that runCheck stored in a shared one-slot array.
 * runCheck picks a branch by matching the file name against decoded names. A missing file starts a
 * DownloadTask. An existing file is compared with its asset copy by version, and for some names
 * also by payload, and is downloaded again when the asset copy is newer. Otherwise a CleanupTask
 * runs. Version strings come from the first four bytes of the Base64-decoded content.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public final class FileUpdateChecker {

    // Masked constants; each is XOR-ed with a fixed mask where used to get the real value.
    private static long[] keys = new long[5];

    static {
        keys[0] = 274178101L;
        keys[1] = 802906722L;
        keys[2] = 623494281L;
        keys[3] = 677942512L;
        keys[4] = 1604797755L;
    }

    // Decodes an obfuscated string by XOR-ing every character with a fixed key.
    public static String decode(final String encoded) {
        // The result is built one character at a time. Both the start index and the 16-bit XOR key
        // come from masked entries of keys.
        final StringBuilder decoded = new StringBuilder();
        for (int i=((int)keys[1]^0x2FDB6262); i<encoded.length(); i++) {
            final char original = encoded.charAt(i);
            decoded.append((char)(original ^ ((int)keys[4]^0x5FA7CE0B)));
        }
        return decoded.toString();
    }

    /**
     * Supplies the files directory, openFileInput and the assets, and is handed to every
     * DownloadTask and CleanupTask.
     */
    public final Context context;

    public FileUpdateChecker(final Context context) {
        this.context = context;
    }

    public final boolean deleteFile(final String fileName) {
        // The name is resolved under getFilesDir, so a name containing separators can reach
        // subdirectories.
        final File file = new File(this.context.getFilesDir() + File.separator + fileName);
        boolean deleted = (((int)keys[0]^0x1057A034))==((int)keys[1]^0x2FDB6262);
        try {
            if (file.exists()) {
                // The result reflects File.delete only when the file existed; otherwise the masked
                // default set above is returned unchanged.
                deleted = file.delete();
                // The built message is discarded, so a deletion leaves no trace beyond the return
                // value.
                new StringBuilder(decode("")).append(fileName).append(decode("")).append(deleted);
            }
        } catch (SecurityException e) {
            new StringBuilder(decode("")).append(fileName).append(decode("")).append(e);
        }
        return deleted;
    }

    public final boolean clearStaleFiles() {
        // listFiles returns null when the directory is missing or unreadable; the null check then
        // returns the initial masked value.
        final File[] files = new File(this.context.getFilesDir().getAbsolutePath() + File.separator).listFiles();
        boolean deleted = (((int)keys[0]^0x1057A034))!=((int)keys[1]^0x2FDB6262);
        if (files != null) {
            for (final File file : files) {
                final String name = file.getName();
                // Matches names case-insensitively against decoded names, except for one
                // case-sensitive prefix test.
                if (name.equalsIgnoreCase(decode("")) || name.equalsIgnoreCase(decode("")) || name.startsWith(decode("")) || name.equalsIgnoreCase(decode("")) || name.equalsIgnoreCase(decode("")) || name.equalsIgnoreCase(decode(""))) {
                    try {
                        if (file.exists()) {
                            // Each matching file overwrites deleted, so the return value reports
                            // only the last matching file processed, not every deletion.
                            deleted = file.delete();
                        }
                    } catch (SecurityException e) {
                        deleted = (((int)keys[0]^0x1057A034))==((int)keys[1]^0x2FDB6262);
                        new StringBuilder(decode("")).append(e);
                    }
                }
            }
        }
        return deleted;
    }

    public final void checkFileAsync(final String fileName, final UpdateListener listener) throws VGException {
        // A one-slot array is used because the lambda below cannot assign a captured local, but it
        // can write into an array element.
        final VGException[] error = new VGException[(((int)keys[0]^0x1057A034))];
        error[((int)keys[1]^0x2FDB6262)] = null;
        final TaskLatch latch = new TaskLatch();
        latch.start(() -> runCheck(fileName, listener, latch, error));
        final CountDownLatch countDownLatch = latch.countDownLatch;
        if (countDownLatch != null) {
            try {
                // Blocks the calling thread until runCheck counts down. An interrupt is only
                // printed, and the error slot is read anyway.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Rethrows on the caller's thread whatever runCheck stored, so failures from the worker
        // surface here.
        if (error[((int)keys[1]^0x2FDB6262)] != null) {
            throw error[((int)keys[1]^0x2FDB6262)];
        }
    }

    private void runCheck(final String fileName, final UpdateListener listener, final TaskLatch latch, final VGException[] error) {
        try {
            final File file = new File(context.getFilesDir() + File.separator + fileName);
            if (file.exists()) {
                boolean sync = ((((int)keys[1]^0x2FDB6262)))!=((int)keys[1]^0x2FDB6262);
                // This name is the only one compared by version alone, and that comparison does
                // not depend on Utility.shouldCheckForUpdates.
                if (decode("").equals(fileName)) {
                    sync = refreshIfAssetNewer(fileName, listener);
                } else if (Utility.shouldCheckForUpdates(context)) {
                    if (decode("").equals(fileName) || decode("").equals(fileName)) {
                        sync = refreshFileIfNewer(fileName, listener);
                    } else if (decode("").equals(fileName)) {
                        sync = ((((int)keys[0]^0x1057A034))!=((int)keys[1]^0x2FDB6262));
                        // This name is downloaded unconditionally whenever updates are due, with
                        // no version comparison.
                        new DownloadTask(context, listener).execute(fileName);
                    }
                }
                decode("");
                // A CleanupTask runs when the chosen branch left sync false, including when
                // updates are not due.
                if (!sync) {
                    new CleanupTask(context, listener).execute(fileName);
                }
            } else {
                decode("");
                new DownloadTask(context, listener).execute(fileName);
            }
        } catch (Exception e) {
            // Any failure, including a VGException raised by the refresh helpers, is wrapped and
            // left for checkFileAsync to rethrow.
            error[((int)keys[1]^0x2FDB6262)] = new VGException(e);
        } finally {
            // Counting down in finally guarantees that the waiting caller wakes even after an
            // exception.
            latch.countDown();
        }
    }

    private boolean refreshFileIfNewer(final String fileName, final UpdateListener listener) throws VGException {
        boolean sync = ((((int)keys[1]^0x2FDB6262)))!=((int)keys[1]^0x2FDB6262);
        try {
            final SecureEnvelope info = loadInfoFromFile(fileName);
            final SecureEnvelope assetsInfo = loadInfoFromAssets(fileName);
            final String currentVersion = info.version;
            new StringBuilder(decode(""));
            final String newVersion = assetsInfo.version;
            new StringBuilder(decode(""));
            // Downloads when the asset version is not older than the stored one by this comparison
            // and the payloads differ. Equal versions with different payloads therefore still
            // trigger a download, while identical payloads never do.
            if (VersionComparator.compare(newVersion, currentVersion) >= ((int)keys[1]^0x2FDB6262) && !(Arrays.equals(info.payload, assetsInfo.payload))) {
                sync = ((int)keys[0]^0x1057A034)!=((int)keys[1]^0x2FDB6262);
                new DownloadTask(context, listener).execute(fileName);
            }
        } catch (VGException e) {
            e.getMessage();
            new StringBuilder(decode("")).append(e.getMessage()).append(decode(""));
        } catch (Exception e) {
            e.getMessage();
            // A failure with no message is escalated only when free space is low, which treats it
            // as a likely out-of-space error.
            if (e.getMessage() == null && !hasEnoughSpace()) {
                throw new VGException(e);
            }
            new StringBuilder(decode("")).append(e.getMessage()).append(decode(""));
        }
        return sync;
    }

    private boolean refreshIfAssetNewer(final String fileName, final UpdateListener listener) throws VGException {
        boolean sync = ((((int)keys[1]^0x2FDB6262)))!=((int)keys[1]^0x2FDB6262);
        try {
            final String currentVersion = readVersionFromFile(fileName);
            new StringBuilder(decode(""));
            final String newVersion = readVersionFromAssets(fileName);
            new StringBuilder(decode(""));
            // The strict comparison means equal versions never trigger a download here, and
            // payloads are not compared.
            if (VersionComparator.compare(newVersion, currentVersion) > ((int)keys[1]^0x2FDB6262)) {
                sync = ((int)keys[0]^0x1057A034)!=((int)keys[1]^0x2FDB6262);
                new DownloadTask(context, listener).execute(fileName);
            }
        } catch (Exception e) {
            // Runtime failures also land here, for example a BufferUnderflowException from
            // parseVersion when the decoded data is shorter than four bytes.
            if (e.getMessage() == null && !hasEnoughSpace()) {
                throw new VGException(e);
            }
            new StringBuilder(decode("")).append(e.getMessage()).append(decode(""));
        }
        return sync;
    }

    private SecureEnvelope loadInfoFromFile(final String fileName) throws VGException {
        try {
            final InputStream inputStream = this.context.openFileInput(fileName);
            final byte[] dataBuffer = readFully(inputStream);
            final SecureEnvelope info = new SecureEnvelope(dataBuffer);
            inputStream.close();
            return info;
        } catch (IOException e) {
            // The IOException is wrapped so that refreshFileIfNewer can handle it in its
            // VGException branch.
            throw new VGException(e);
        }
    }

    private SecureEnvelope loadInfoFromAssets(final String fileName) throws VGException {
        final AssetManager assetManager = this.context.getAssets();
        try {
            final InputStream inputStream = assetManager.open(fileName);
            final byte[] dataBuffer = readFully(inputStream);
            final SecureEnvelope info = new SecureEnvelope(dataBuffer);
            inputStream.close();
            return info;
        } catch (IOException e) {
            throw new VGException(e);
        }
    }

    private String readVersionFromFile(final String fileName) {
        String version = decode("");
        InputStream stream = null;
        try {
            stream = this.context.openFileInput(fileName);
            // Only a fixed-size prefix is read, enough for parseVersion. A single read may return
            // fewer bytes, and the unfilled tail stays zero.
            final byte[] buffer = new byte[(int)keys[2]^0x2529C485];
            stream.read(buffer);
            version = parseVersion(buffer);
        } catch (IOException ignored) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return version;
    }

    private String readVersionFromAssets(final String fileName) {
        String version = decode("");
        InputStream stream = null;
        try {
            stream = this.context.getAssets().open(fileName);
            // Mirrors readVersionFromFile, but reads from the bundled asset.
            final byte[] buffer = new byte[(int)keys[2]^0x2529C485];
            stream.read(buffer);
            version = parseVersion(buffer);
        } catch (IOException ignored) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return version;
    }

    private static String parseVersion(final byte[] base64Data) {
        // The byte order set below has no effect, because only single-byte get calls follow.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(CryptoUtils.decodeBase64(base64Data));
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Each byte is masked with 0xff to read it as unsigned. For example, decoded bytes 01 02
        // FF 00 yield the parts 1, 2, 255 and 0, joined by a decoded separator.
        return ((int) (byteBuffer.get()) & 0xff) + decode("") + ((int) (byteBuffer.get()) & 0xff) + decode("") + ((int) (byteBuffer.get()) & 0xff) + decode("") + ((int) (byteBuffer.get()) & 0xff);
    }

    private static byte[] readFully(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] buffer = new byte[1024];
        int length;
        // Reads up to 1024 bytes per pass and copies exactly the count returned, stopping at end
        // of stream (-1).
        while ((length = inputStream.read(buffer, ((int)keys[1]^0x2FDB6262), buffer.length)) != -1) {
            byteArrayOutputStream.write(buffer, ((int)keys[1]^0x2FDB6262), length);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    // Returns whether the data partition has at least 10 MiB of free space.
    public static boolean hasEnoughSpace() {
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Free bytes equal block size times available blocks. For example, 4096-byte blocks with
        // 2560 available give 10,485,760 bytes.
        final long freeSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        boolean requiredSize = (((int)keys[0]^0x1057A034))!=((int)keys[1]^0x2FDB6262);
        new StringBuilder(decode("")).append(freeSize);
        // The threshold comes from keys[3] and its mask. Any smaller free size flips the result.
        if (freeSize < (keys[3]^0x28C894F0L)) {
            decode("");
            requiredSize = (((int)keys[1]^0x2FDB6262))!=((int)keys[1]^0x2FDB6262);
        }
        return requiredSize;
    }
}

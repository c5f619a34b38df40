/*
 * Unpacks a zip archive into a target directory, reading from a file when that path exists and
 * otherwise from an app asset of the same name. extract streams each entry to its canonical
 * destination and refuses any entry that would land outside the target, logging the attempt before
 * throwing. Every exception, that one included, is caught, logged and turned into a false return,
 * so true means every entry was written.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    private Context context;
    private String zipPath;
    private String targetDir;

    public ZipExtractor(Context context, String zipPath, String targetDir) {
        this.context = context;
        this.zipPath = zipPath;
        this.targetDir = targetDir;
        File file = new File(targetDir);
        if (file.isDirectory()) {
            return;
        }
        // The result of mkdirs is not checked; if it fails, the later writes fail and extract
        // returns false.
        file.mkdirs();
    }

    // Extracts from a file on disk if present, otherwise from the app's assets.
    public final boolean extract() {
        ZipInputStream zipInputStream = null;
        try {
            if (new File(this.zipPath).exists()) {
                zipInputStream = new ZipInputStream(new FileInputStream(this.zipPath));
            } else {
                zipInputStream = new ZipInputStream(this.context.getAssets().open(this.zipPath));
            }
            // Canonical paths resolve ".." and symbolic links, so the check below compares the
            // real locations.
            String canonicalPath = new File(this.targetDir).getCanonicalPath();
            byte[] bArr = new byte[1024];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    zipInputStream.close();
                    return true;
                }
                String canonicalPath2 = new File(this.targetDir, nextEntry.getName()).getCanonicalPath();
                // With target /data/x, entry "../y" resolves to /data/y and is rejected. The
                // separator suffix also rejects a sibling such as /data/x2/f, which a bare prefix
                // test would let through.
                if (!canonicalPath2.equals(canonicalPath)
                        && !canonicalPath2.startsWith(canonicalPath + File.separator)) {
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(String.format("Found Zip Path Traversal Vulnerability with FileCanonicalPath %s and DirCanonicalPath %s", canonicalPath2, canonicalPath), true);
                    throw new SecurityException(String.format("Found Zip Path Traversal Vulnerability with file  path %s and dir path %s", canonicalPath2, canonicalPath));
                }
                if (!nextEntry.isDirectory()) {
                    // Creates the parent folders, since an archive may list files without separate
                    // directory entries.
                    new File(canonicalPath2).getParentFile().mkdirs();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(canonicalPath2)) {
                        while (true) {
                            // read returns -1 at the end of the current entry, not the end of the
                            // archive.
                            int read = zipInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        zipInputStream.closeEntry();
                    }
                } else {
                    File file = new File(canonicalPath2);
                    if (!file.isDirectory()) {
                        file.mkdirs();
                    }
                }
            }
        } catch (Exception e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
            }
            DiagnosticsLogger.instance.writeLogAsync("*** Exception: unzip:" + e.getMessage(), true);
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only after an exception was caught and logged.
        return false;
    }
}

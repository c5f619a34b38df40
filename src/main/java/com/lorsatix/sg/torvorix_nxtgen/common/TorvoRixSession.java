package com.lorsatix.sg.torvorix_nxtgen.common;

/**
 * What the e-advice screens keep for the session: the addressed PDF file last asked for.
 */
public final class TorvoRixSession {

    private static String modifiedFileName;

    private TorvoRixSession() {
    }

    public static void setModifiedFileName(String fileName) {
        modifiedFileName = fileName;
    }

    public static String getModifiedFileName() {
        return modifiedFileName;
    }
}

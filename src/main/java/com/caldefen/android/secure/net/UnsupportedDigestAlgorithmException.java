/*
 * Unchecked exception for an unsupported digest algorithm; its constructors pass the message and
 * cause straight to RuntimeException.
 */
package com.caldefen.android.secure.net;

@Deprecated
public class UnsupportedDigestAlgorithmException
extends RuntimeException {
    private static long[] keyTable = new long[]{1974584919L, 1420147162L, 1757827955L, 987628490L};
    /**
     * A fixed value keeps serialized instances compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 319558534317118022L;

    public UnsupportedDigestAlgorithmException() {
    }

    public UnsupportedDigestAlgorithmException(String detailMessage) {
        super(detailMessage);
    }

    public UnsupportedDigestAlgorithmException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}

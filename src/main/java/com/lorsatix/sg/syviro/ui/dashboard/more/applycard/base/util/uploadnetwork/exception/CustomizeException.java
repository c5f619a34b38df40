package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.uploadnetwork.exception;

/**
 * An upload network failure carried as an error code in the message (e.g. "0" for an empty
 * response).
 */
public class CustomizeException extends RuntimeException {

    public CustomizeException(String code) {
        super(code);
    }
}

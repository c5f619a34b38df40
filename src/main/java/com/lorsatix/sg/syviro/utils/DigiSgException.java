package com.lorsatix.sg.syviro.utils;

/**
 * Unchecked failure of the app's own code, carrying the message of what went wrong.
 */
public class DigiSgException extends RuntimeException {

    public DigiSgException(String message) {
        super(message);
    }
}

/*
 * Holds one message of a read-more list; the message is null until setMessage is called.
 */
package com.lorsatix.javaui.readmore.model;

import java.io.Serializable;

/**
 * One message of a read-more list.
 */
public class ReadMoreItem implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

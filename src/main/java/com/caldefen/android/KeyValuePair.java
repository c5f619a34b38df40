/*
 * A key and its value, each read as a string.
 */
package com.caldefen.android;

public interface KeyValuePair {
    String getKey();

    String getValue();
}

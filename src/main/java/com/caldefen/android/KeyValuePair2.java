package com.caldefen.android;

public interface KeyValuePair2 {
    String getKey();

    String getValue();
}

/*
 * Package-private holder for one mutable ArrayList of Integer values, created empty.
 */
package com.caldefen.android;

import java.util.ArrayList;

final class IntegerList {
    final ArrayList<Integer> values;

    public IntegerList() {
        this.values = new ArrayList<>();
    }
}

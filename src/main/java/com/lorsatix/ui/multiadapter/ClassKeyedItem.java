/*
 * Gives subclasses a key equal to the hash code of their constructor's class.
 */
package com.lorsatix.ui.multiadapter;

public abstract class ClassKeyedItem {
    private Class mClass;

    public ClassKeyedItem(Class clazz) {
        this.mClass = clazz;
    }

    public int getKey() {
        return mClass.hashCode();
    }
}

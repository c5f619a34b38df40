/*
 * Presents a vertical scrolling list by setting a LinearLayoutManager in the constructor; it sets
 * no adapter, so no rows appear until a caller supplies one.
 */
package com.lorsatix.javaui.contactlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the customer's contacts, one under the other.
 */
public class ContactListRecycleView extends RecyclerView {

    public ContactListRecycleView(Context context) {
        this(context, null);
    }

    public ContactListRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}

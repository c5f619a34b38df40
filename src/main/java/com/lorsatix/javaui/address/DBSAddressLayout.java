package com.lorsatix.javaui.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lorsatix.sg.syviro.R;

/**
 * An address block: its label (tv_lable_your_mailing), the address (tv_address) and an update
 * link (bt_address_update). Screens reach the three by id.
 */
public class DBSAddressLayout extends LinearLayout {

    public DBSAddressLayout(Context context) {
        this(context, null);
    }

    public DBSAddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_dbs_address_layout, this, true);
    }
}

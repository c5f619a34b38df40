package com.lorsatix.javaui.ibtoken;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lorsatix.sg.syviro.R;

/**
 * The secure device PIN entry: the PIN field (et_tokenpin) and a "know more" link
 * (tv_knowmore_link) under it. Screens reach both by id.
 */
public class DBSiBTokenComponent extends LinearLayout {

    public DBSiBTokenComponent(Context context) {
        this(context, null);
    }

    public DBSiBTokenComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_dbs_ibtoken_component, this, true);
    }
}

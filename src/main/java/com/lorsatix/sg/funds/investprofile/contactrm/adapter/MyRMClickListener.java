package com.lorsatix.sg.funds.investprofile.contactrm.adapter;

import android.view.View;

import com.lorsatix.sg.solvaza.models.more.contactrm.response.RmInfoList;

import org.json.JSONException;

/**
 * Told when a relationship manager row with a contact number is tapped.
 */
public interface MyRMClickListener {
    void rmContactItemClick(View view, RmInfoList rmInfo, int position) throws JSONException;
}

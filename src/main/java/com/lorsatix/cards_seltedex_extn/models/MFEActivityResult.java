package com.lorsatix.cards_seltedex_extn.models;

import android.content.Intent;

/**
 * The result of a screen the card controls started: its result code and data, as an activity
 * result carries them.
 */
public class MFEActivityResult {

    private final int resultCode;
    private final Intent data;

    public MFEActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}

package com.lorsatix.sg.iwapplib.progress;

import android.app.Activity;

/**
 * The wealth SDK's progress spinner over a screen: the network spinner under the SDK's names.
 */
public class IWProgressDialog extends NetworkProgressDialog {

    public IWProgressDialog(Activity hostActivity) {
        super(hostActivity);
    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgress() {
        dismissLoading();
    }
}

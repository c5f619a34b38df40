/*
 * Listener that AccountSettingsActivity passes to its launcher when the nickname row is tapped. It
 * supplies the action name and the selected account number as default data, and routes the paused
 * callback to the activity's feature handler. On destroy it opens SetAccountNickNameActivity with
 * the nickname list, values from the launching Bundle and the activity's current flags.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials;
import com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity;

import java.util.ArrayList;
import java.util.List;

import daas.DaasInvocationListener;

public class SetNickNameAction extends DaasInvocationListener {

    private final AccountSettingsActivity activity;
    private final Bundle bundle;

    /**
     * Kept raw and cast to ArrayList in onDaasDestroyed. The activity gets it from
     * getParcelableArrayList, which returns an ArrayList, and the cast relies on that.
     */
    private final List list;

    public SetNickNameAction(AccountSettingsActivity activity, Bundle bundle, List list){
        super();
        this.activity = activity;
        this.bundle = bundle;
        this.list = list;
    }

    @Override
    public void onDaasPaused() {
        activity.iwProvider.handleFeature(activity, "ManageAccountNickName");
    }

    @Override
    public String getActionName() {
        return "dashboard_settings";
    }

    @Override
    public Object createDefaultData() {
        // A missing selectedAccNumber makes getString return null, and toString then throws
        // NullPointerException.
        return bundle.getString("selectedAccNumber").toString();
    }

    @Override
    public void onDaasDestroyed() {
        // enableMyAccount and nightModeFlag are read from the activity's fields when this runs,
        // not when the action was created.
        Intent intent = new Intent(activity, SetAccountNickNameActivity.class);
        intent.putExtra("vvipResponse", (ArrayList<NicknameDetials>) list);
        intent.putExtra("accSettingsType", "Settings");
        intent.putExtra("selectedAccNumber", bundle.getString("selectedAccNumber"));
        intent.putExtra("trackAA", "true");
        intent.putExtra("accDetProdTyp", bundle.getString("accDetProdTyp"));
        intent.putExtra("enableMyAccount", activity.enableMyAccount);
        intent.putExtra("nightModeFlag", activity.nightModeFlag);
        activity.startActivity(intent);

    }
}

package com.lorsatix.sg.syviro.ui.dashboard.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.ChangeUserIdPinFragment;
import com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.inputlimit.OverSeasInputLimitFragment;
import com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input.InitiateTokenReplaceFragment;
import com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingNotesFragment;

import res.LayoutIds;
import res.ViewIds;

/**
 * A page of the More tab, chosen by the MoreType in the "type" extra: each type's flow starts on
 * its first screen, with the intent's extras (such as "moreResponse") as that screen's arguments.
 */
public class MoreActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_settings_container;
    }

    /**
     * The first screen is not put on the back stack, so back from it leaves this activity.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        if (bundle != null) {
            return;
        }
        Fragment first = firstScreen((MoreType) intent.getSerializableExtra("type"), intent);
        if (first != null) {
            addFragment(ViewIds.launcheractivity_container, first, getSupportFragmentManager(), false);
        }
    }

    private Fragment firstScreen(MoreType type, Intent intent) {
        if (type == MoreType.UPDATE_MAILING_ADDRESS) {
            return new UpdateMailingNotesFragment();
        }
        if (type == MoreType.CHANGE_USER_ID_PIN) {
            return new ChangeUserIdPinFragment();
        }
        if (type == MoreType.OVERSEAS_VISA_TRANSFER_LIMIT) {
            return OverSeasInputLimitFragment.newInstance(intent.getExtras());
        }
        return null;
    }

    /**
     * Takes the replacement reason picked on ReplaceReasonListFragment to the token replacement
     * input screen beneath it. Without that screen the reason is kept in the settings keys the
     * screen reads back when it is set up.
     */
    public void updateTokenReplaceFragment(String reason, String code) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InitiateTokenReplaceFragment) {
                ((InitiateTokenReplaceFragment) fragment).onReasonSelected(reason, code);
                return;
            }
        }
        MBApplication.getSettings().put("replaceReson1", reason);
        MBApplication.getSettings().put("replaceResonCode1", code);
    }
}

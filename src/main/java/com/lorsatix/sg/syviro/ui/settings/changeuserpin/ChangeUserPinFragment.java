package com.lorsatix.sg.syviro.ui.settings.changeuserpin;

import android.os.Bundle;

import com.lorsatix.sg.syviro.models.settings.changeuserpin.response.InitiateChangeUserPINResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;

/**
 * Settings screen that changes the logged-in customer's PIN, opened with the reply of the
 * change-PIN initiate request (kept in its arguments as "initResponse").
 */
public class ChangeUserPinFragment extends AppBaseFragment<BasePresenter> implements AppView {

    public static ChangeUserPinFragment newInstance(InitiateChangeUserPINResponse response) {
        ChangeUserPinFragment fragment = new ChangeUserPinFragment();
        Bundle args = new Bundle();
        args.putParcelable("initResponse", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_settings_change_user_pin;
    }
}

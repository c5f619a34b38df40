package com.lorsatix.sg.syviro.ui.dashboard.more.managelimits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.presenter.settings.SettingsMainMenuPresenter;
import app.presenter.settings.SettingsMenuView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input.InitiateTokenReplaceFragment;

import res.ViewIds;

/**
 * The More tab's user ID, PIN and token device screen, the view of SettingsMainMenuPresenter:
 * each item starts its change on the bank, whose answer opens the change's first screen. Those
 * screens add themselves to the back stack above this one, and their completion screens pop the
 * back stack back to it by its simple class name.
 */
public class ChangeUserIdPinFragment extends AppBaseFragment<SettingsMainMenuPresenter> implements SettingsMenuView {

    @Override
    public int layoutId() {
        return R.layout.fragment_change_user_id_pin;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        view.findViewById(R.id.settings_change_user_id).setOnClickListener(v -> presenter.initiateChangeUserId());
        view.findViewById(R.id.settings_change_pin).setOnClickListener(v -> presenter.changeUserPin());
        view.findViewById(R.id.settings_replace_token).setOnClickListener(v -> presenter.replaceToken());
        view.findViewById(R.id.settings_activate_token).setOnClickListener(v -> presenter.activateToken());
    }

    @Override
    public void showFragment(Fragment fragment) {
        replaceFragment(ViewIds.launcheractivity_container, fragment, true);
    }

    @Override
    public void showTokenReplacementResult(InitiateTokenReplacementResponse response) {
        showFragment(InitiateTokenReplaceFragment.newInstance(response));
    }

    @Override
    public void showKillTokenPrompt() {
        showError(getString(R.string.settings_kill_token_prompt));
    }
}

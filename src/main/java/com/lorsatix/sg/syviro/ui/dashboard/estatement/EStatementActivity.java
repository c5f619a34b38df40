package com.lorsatix.sg.syviro.ui.dashboard.estatement;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.select.SelectStatementsFragment;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.view.EStatementsFragment;

/**
 * The customer's e-statements. The "FRAGMENT" extra says which part is shown: "VIEW_STATEMENT"
 * (the statements, with the "ViewEStatementsResponse" extra) or "MANAGE_FRAGMENT" (the e-statement
 * settings: the choosing step, then its review and completion, in launcheractivity_container).
 */
public class EStatementActivity extends AppBaseActivity<ActivityPresenter> implements AppView, DBSToolBar.OnToolBarClickListener {

    @Override
    public int layoutId() {
        return R.layout.activity_estatement;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        DBSToolBar toolBar = findViewById(R.id.toolbar);
        boolean manage = "MANAGE_FRAGMENT".equals(intent.getStringExtra("FRAGMENT"));
        toolBar.setup(getString(manage ? R.string.estatement_manage_title : R.string.estatement_view_title),
                DBSToolBar.ButtonType.LEFT_CARET, this);
        if (bundle == null) {
            Fragment step = manage
                    ? SelectStatementsFragment.newInstance((RetrieveManageEstatementResponse) intent.getSerializableExtra("RetrieveManageEstatementResponse"))
                    : EStatementsFragment.newInstance(intent.getParcelableExtra("ViewEStatementsResponse"), intent.getBooleanExtra("IS_SEVEN_YEAR_DATA_PRESENT", true));
            getSupportFragmentManager().beginTransaction().replace(R.id.launcheractivity_container, step).commitNow();
        }
    }

    @Override
    public void onToolBarLeftButtonClick() {
        finish();
    }
}

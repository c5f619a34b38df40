package com.lorsatix.sg.syviro.ui.dashboard.estatement;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The customer's e-statements. The "FRAGMENT" extra says which part is shown: "VIEW_STATEMENT"
 * (the statements, with the "ViewEStatementsResponse" extra) or "MANAGE_FRAGMENT" (the e-statement
 * settings).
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
    }

    @Override
    public void onToolBarLeftButtonClick() {
        finish();
    }
}

package com.lorsatix.sg.syviro.ui.dashboard.estatement;

import android.content.Intent;
import android.os.Bundle;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.select.SelectStatementsFragment;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewPDFEstatementRequest;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.view.EStatementsFragment;
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity;

import java.util.Map;

import app.support.AlertDialogs;
import elibrary.advice.AdvicePresenterContract;
import elibrary.advice.AdviceView;
import okhttp3.ResponseBody;

/**
 * The customer's e-statements. The "FRAGMENT" extra says which part is shown: "VIEW_STATEMENT"
 * (the statements, with the "ViewEStatementsResponse" extra) or "MANAGE_FRAGMENT" (the e-statement
 * settings: the choosing step, then its review and completion, in launcheractivity_container).
 */
public class EStatementActivity extends AppBaseActivity<AdvicePresenterContract<AdviceView>> implements AppView, AdviceView, DBSToolBar.OnToolBarClickListener {

    /** The statement whose PDF is being fetched, as its screen's title. */
    private String statementTitle;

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

    /** Fetches a statement of the list (its account and date) as a PDF, which showPdf shows. */
    public void viewStatement(Map<String, String> statement) {
        ViewPDFEstatementRequest request = new ViewPDFEstatementRequest();
        request.setACCOUNT_NUMBER(statement.get("ACCOUNT_NUMBER"));
        request.setSTATEMENT_DATE(statement.get("STATEMENT_DATE"));
        statementTitle = statement.get("ACCOUNT_DESCRIPTION") + "  " + statement.get("STATEMENT_DATE");
        presenter.fetchEStatement(request);
    }

    /** Opens the statement's PDF, kept in the cache, in the PDF viewer; a reply that is no PDF fails. */
    @Override
    public void showPdf(ResponseBody responseBody, Boolean isSmart) {
        Uri uri = responseBody.contentType() != null && "pdf".equals(responseBody.contentType().subtype())
                ? presenter.savePdfToCache(this, responseBody) : null;
        if (uri == null) {
            showFailure(getString(R.string.pdf_corrupted_error));
            return;
        }
        startActivity(PdfViewActivity.createUriIntent(this, uri, true, statementTitle));
    }

    @Override
    public void showFailure(String message) {
        AlertDialogs.showTitledAlert(this, getString(R.string.syviro_alert), message);
    }
}

package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.uploaddocuments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.applycard.UploadDocumentsNavigator;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.models.UDBundleHolder;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * The upload documents step of an application's status: the application (from the holder that
 * UploadDocumentsNavigator keeps) and the documents the bank still asks for. Done returns to the
 * caller with RESULT_OK.
 */
public class AppStatusUploadDocumentsActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_app_status_upload_documents;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        UDBundleHolder holder = UploadDocumentsNavigator.getInstance().getBundleHolder();
        LinearLayout documents = findViewById(ViewIds.ll_required_documents);
        if (holder != null) {
            ((TextView) findViewById(ViewIds.tv_application_id)).setText(
                    getString(StringRes.cul_upload_documents_application, holder.getApplicationId()));
            for (String document : holder.getRequiredDocuments()) {
                TextView row = new TextView(this);
                row.setText(document);
                documents.addView(row);
            }
        }
        findViewById(ViewIds.btn_done).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}

package com.lorsatix.sg.syviro.ui.dashboard.vvip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.DepositAccounts;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NickNameAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

import nickname.NicknameAccount;
import nickname.NicknameResultView;
import nickname.NicknameView;

/**
 * Names the customer's accounts: one field per account of the "vvipResponse" extra (opened from
 * an account's settings with "accSettingsType" "Settings"); Save checks the changed nicknames and
 * sends them to the bank.
 */
public class SetAccountNickNameActivity extends AppBaseActivity<NicknameView<NicknameResultView>> implements NicknameResultView {

    public final List<NicknameAccount> accounts = new ArrayList<>();
    public final List<EditText> nicknameFields = new ArrayList<>();
    public LinearLayout rows;
    public TextView errorText;

    @Override
    public int layoutId() {
        return R.layout.activity_set_account_nickname;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        rows = findViewById(R.id.nickname_rows);
        errorText = findViewById(R.id.nickname_error);
        findViewById(R.id.btn_save_nicknames).setOnClickListener(v -> saveNicknames());
        List<NicknameDetials> details = intent.getParcelableArrayListExtra("vvipResponse");
        String screenName = intent.getStringExtra("accSettingsType");
        presenter.displayAccounts(details, screenName == null ? "" : screenName);
    }

    /**
     * Takes each field's text as its account's nickname and has the presenter check them.
     */
    public final void saveNicknames() {
        errorText.setVisibility(View.GONE);
        for (int i = 0; i < accounts.size(); i++) {
            accounts.get(i).setNickName(nicknameFields.get(i).getText().toString().trim());
        }
        presenter.validateNicknames(accounts);
    }

    /**
     * Adds a row for each account, titled with its name and number.
     */
    @Override
    public void showAccounts(List<NicknameAccount> list) {
        for (NicknameAccount account : list) {
            View row = getLayoutInflater().inflate(R.layout.item_set_account_nickname, rows, false);
            ((TextView) row.findViewById(R.id.account_name)).setText(account.getAccountName() + " " + account.getFormattedAccountNumber());
            EditText field = row.findViewById(R.id.account_nickname);
            field.setHint(account.getHint());
            field.setText(account.getNickName());
            accounts.add(account);
            nicknameFields.add(field);
            rows.addView(row);
        }
    }

    @Override
    public void showError20(String errorCode) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText("duplicates".equals(errorCode) ? R.string.nickname_duplicates : R.string.nickname_invalid);
    }

    /**
     * This screen takes its accounts from its intent, not from the bank's nickname details.
     */
    @Override
    public void showNicknameDetails(NickNameAccountDetailsResponse response) {
    }

    /**
     * Sends the changed nicknames with their account numbers, as two JSON arrays in the same order.
     */
    @Override
    public void onNicknamesSaved(List<NicknameAccount> list) {
        List<String> nicknames = new ArrayList<>();
        List<String> accountNumbers = new ArrayList<>();
        for (NicknameAccount account : list) {
            nicknames.add(account.getNickName());
            accountNumbers.add(account.getAccountNumber());
        }
        if (nicknames.isEmpty()) {
            finish();
            return;
        }
        Gson gson = new Gson();
        presenter.saveNicknames(gson.toJson(nicknames), gson.toJson(accountNumbers), new ArrayList<DepositAccounts>());
    }

    @Override
    public void onNicknameChanged() {
        setResult(RESULT_OK);
        finish();
    }
}

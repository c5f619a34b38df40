package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse;
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.inneraccountclass.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsRequest;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.StatementPrefModel;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.review.ReviewChangesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The choosing step of managing e-statements: each account of the bank's settings with whether it
 * gets e-statements (ticked, ENROLL_IND "Y") or paper statements, and the notification preference
 * the bank holds. Next opens the review ({@link ReviewChangesFragment}) with the choices and, as
 * "SUBMIT_RETRIEVE_REQUEST", the request that saves them: each account number with "Y" or "N".
 */
public class SelectStatementsFragment extends Fragment {

    private static final String KEY_RESPONSE = "RetrieveManageEstatementResponse";

    public final List<CheckBox> accountChoices = new ArrayList<>();

    public static SelectStatementsFragment newInstance(RetrieveManageEstatementResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_RESPONSE, response);
        SelectStatementsFragment fragment = new SelectStatementsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estatement_select, container, false);
        RetrieveManageEstatementResponse response = (RetrieveManageEstatementResponse) requireArguments().getSerializable(KEY_RESPONSE);
        LinearLayout list = view.findViewById(R.id.estatement_accounts);
        Accounts[] accounts = response != null && response.getAccounts() != null ? response.getAccounts() : new Accounts[0];
        for (Accounts account : accounts) {
            CheckBox choice = (CheckBox) inflater.inflate(R.layout.item_estatement_account, list, false);
            choice.setText(account.getACCOUNT_DESCRIPTION() + " " + account.getFORMATTED_ACCOUNT_NUMBER());
            choice.setChecked("Y".equals(account.getENROLL_IND()));
            accountChoices.add(choice);
            list.addView(choice);
        }
        String notificationPreference = response != null && response.getDetails() != null
                ? response.getDetails().get("notificationPreference") : null;
        ((TextView) view.findViewById(R.id.estatement_notification_pref)).setText(notificationPreference);
        view.findViewById(R.id.btn_estatement_next).setOnClickListener(v -> review(accounts, notificationPreference));
        return view;
    }

    /**
     * Opens the review of the choices, on top of this step.
     */
    public void review(Accounts[] accounts, String notificationPreference) {
        ArrayList<StatementPrefModel> models = new ArrayList<>();
        JsonObject choices = new JsonObject();
        for (int i = 0; i < accounts.length; i++) {
            boolean eStatement = accountChoices.get(i).isChecked();
            StatementPrefModel model = new StatementPrefModel();
            model.setKey(accountChoices.get(i).getText().toString());
            model.setValue(getString(eStatement ? R.string.estatement_choice_electronic : R.string.estatement_choice_paper));
            model.setChecked(eStatement);
            models.add(model);
            choices.addProperty(accounts[i].getACCOUNT_NUMBER(), eStatement ? "Y" : "N");
        }
        ReviewChangesFragment review = ReviewChangesFragment.newInstance(models, notificationPreference);
        review.requireArguments().putParcelable("SUBMIT_RETRIEVE_REQUEST", new SubmitManageEStatementsRequest(choices.toString()));
        getParentFragmentManager().beginTransaction()
                .replace(R.id.launcheractivity_container, review)
                .addToBackStack(null)
                .commit();
    }
}

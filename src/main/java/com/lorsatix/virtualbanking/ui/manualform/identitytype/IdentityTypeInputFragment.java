package com.lorsatix.virtualbanking.ui.manualform.identitytype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.ui.manualform.identityinput.IdentityInputFragment;

import java.util.ArrayList;
import java.util.List;

import app.inject.identity.IdentityTypeViewModel;
import app.inject.identity.IdentityTypeViewModelFactory;
import app.ui.util2.ValidationMessages;
import dagger.android.support.AndroidSupportInjection;
import datasource.DataSource2;
import identity.IdentityService;
import onboarding.DaasCore;

/**
 * The manual form's first step: the applicant picks the type of their identity document (Singapore
 * citizen or PR by NRIC, a foreigner by an 18-character national ID or a passport, both with a FIN)
 * and enters their names and numbers. {@link IdentityTypeViewModel} checks them; when every check
 * passes, the identity step opens with the document type, its number and the name.
 */
public class IdentityTypeInputFragment extends Fragment {

    /** The onboarding data source the step is injected with. */
    @Inject
    public DataSource2 dataSource;

    /** The identity calls (the countries the bank lists), injected. */
    @Inject
    public IdentityService identityService;

    private IdentityTypeViewModel viewModel;
    private RadioGroup identityTypes;
    private EditText firstName;
    private EditText lastName;
    private EditText idNumber;
    private EditText finNumber;
    private TextView error;
    /** Where this attempt's check ids begin in the view model's list, which keeps every attempt's. */
    private int attemptStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_identity_type_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        identityTypes = view.findViewById(R.id.rg_identity_type);
        firstName = view.findViewById(R.id.et_first_name);
        lastName = view.findViewById(R.id.et_last_name);
        idNumber = view.findViewById(R.id.et_identity_number);
        finNumber = view.findViewById(R.id.et_fin_number);
        error = view.findViewById(R.id.tv_identity_type_error);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) IdentityTypeViewModelFactory.create(() -> identityService).get();
            }
        }).get(IdentityTypeViewModel.class);
        viewModel.getValidationResult().observe(getViewLifecycleOwner(), this::onValidation);
        view.findViewById(R.id.btn_identity_type_next).setOnClickListener(v -> validate());
    }

    /** The view model's step for the chosen type: 0 citizen, 1 PR, 2 national ID, 3 passport. */
    private int identityStep() {
        int checked = identityTypes.getCheckedRadioButtonId();
        return checked == R.id.rb_identity_pr ? 1 : checked == R.id.rb_identity_national_id ? 2
                : checked == R.id.rb_identity_passport ? 3 : 0;
    }

    private void validate() {
        viewModel.inputName.set(firstName.getText().toString().trim());
        viewModel.inputAddress.set(lastName.getText().toString().trim());
        viewModel.inputIdNumber.set(idNumber.getText().toString().trim().toUpperCase());
        viewModel.finNumber.set(finNumber.getText().toString().trim().toUpperCase());
        attemptStart = viewModel.errorList.size();
        viewModel.validate(identityStep());
    }

    private void onValidation(ValidationMessages messages) {
        List<Integer> attempt = new ArrayList<>(messages.subList(attemptStart, messages.size()));
        if (attempt.contains(0)) {
            attemptStart = messages.size();
            error.setText("");
            boolean nric = identityStep() < 2;
            String number = nric ? viewModel.inputIdNumber.get() : viewModel.finNumber.get();
            String name = viewModel.inputName.get() + " " + viewModel.inputAddress.get();
            getParentFragmentManager().beginTransaction()
                    .replace(DaasCore.launcheractivity_container,
                            IdentityInputFragment.newInstance(nric ? "NRIC" : "FIN", number, name))
                    .addToBackStack(null)
                    .commit();
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int id : attempt) {
            int message = message(id);
            if (message != 0) {
                text.append(text.length() > 0 ? "\n" : "").append(getString(message));
            }
        }
        error.setText(text);
    }

    /** The message of a failed check's id; 0 for a passed one. */
    private static int message(int id) {
        switch (id) {
            case 27:
                return R.string.vb_onboarding_first_name_error;
            case 5:
                return R.string.vb_onboarding_last_name_error;
            case 32:
                return R.string.vb_onboarding_nric_error;
            case 16:
                return R.string.vb_onboarding_national_id_error;
            case 9:
                return R.string.vb_onboarding_passport_error;
            case 35:
                return R.string.vb_onboarding_fin_error;
            default:
                return 0;
        }
    }
}

package com.lorsatix.sg.syviro.ui.onboarding.registration.reviewcontactdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.model.PostLoginHelper;

import app.notice.HeaderUtils;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.prelogin.PendingFlagsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The review of the email address and mobile number the customer is asked to update: the
 * contact details whose update the bank holds as pending (PostLoginHelper.fetchPendingFlags),
 * then on to the dashboard.
 */
public class OnboardingUpdateContactdetailsReviewFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static OnboardingUpdateContactdetailsReviewFragment newInstance() {
        return new OnboardingUpdateContactdetailsReviewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_update_contact_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView email = view.findViewById(R.id.review_email);
        TextView mobile = view.findViewById(R.id.review_mobile);
        view.findViewById(R.id.btn_review_done).setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), DashboardActivity.class));
            requireActivity().finish();
        });
        AppView screen = (AppView) requireActivity();
        // The host's presenter holds the post-login helper (its injector gives it one).
        PostLoginHelper helper = ((AppBasePresenter<?>) ((AppBaseActivity<?>) requireActivity()).presenter).preDashboardUtilty;
        disposables.add(helper.fetchPendingFlags(new BaseResponseConsumer<PendingFlagsResponse>(true, screen) {
                    @Override
                    public void process(@NonNull PendingFlagsResponse response) {
                        // The helper hands the answer on before it is observed on the main thread.
                        email.post(() -> {
                            email.setText(response.getEmailAddress());
                            mobile.setText(response.getMobileNumber());
                        });
                    }
                }, new ErrorConsumer(screen), HeaderUtils.getHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, throwable -> { }));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

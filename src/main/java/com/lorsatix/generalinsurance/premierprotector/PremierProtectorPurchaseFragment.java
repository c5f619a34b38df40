package com.lorsatix.generalinsurance.premierprotector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.generalinsurance.aa.GeneralInsuranceAAHandler;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel;

import java.util.HashMap;
import java.util.Map;

import insurance.api.Layouts;

/**
 * The purchase step of the Premier Protector plan, hosted by PremierProtectorPurchaseActivity:
 * it keeps the plan being bought and reports its page view through the host's analytics hook.
 */
public class PremierProtectorPurchaseFragment extends Fragment {

    private static final String ARG_PURCHASE_MODEL = "PREMIER_PURCHASE_MODEL";
    private static final String ARG_AA_HANDLER = "aaTaggingInterface";

    public PremiumProtectorModel purchaseModel;
    public GeneralInsuranceAAHandler aaHandler;

    /**
     * The plan and the analytics hook go in the arguments, so both survive the fragment being
     * recreated.
     */
    public static PremierProtectorPurchaseFragment newInstance(PremiumProtectorModel purchaseModel, GeneralInsuranceAAHandler aaHandler) {
        PremierProtectorPurchaseFragment fragment = new PremierProtectorPurchaseFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PURCHASE_MODEL, purchaseModel);
        args.putParcelable(ARG_AA_HANDLER, aaHandler);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            purchaseModel = getArguments().getParcelable(ARG_PURCHASE_MODEL);
            aaHandler = getArguments().getParcelable(ARG_AA_HANDLER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragment_premier_protector_purchase, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aaHandler != null) {
            Map<String, Object> pageData = new HashMap<>();
            pageData.put("app.page.pageInfo.pageName", "login:insurance:premier_protector:purchase");
            pageData.put("app.page.category.pageType", "forms - application");
            aaHandler.onTrackStateEvent(pageData);
        }
    }
}

/*
 * Interface through which callers obtain wealth screens without naming their concrete classes: it
 * creates fragments for AI, CKA risk, investment profile and RPQ information, opens holding,
 * portfolio, security, confirmation, risk, setup and tracked screens, and offers a non-AI check.
 * Five of its methods also take a WealthRepository and a CompositeDisposable from the caller, so
 * subscriptions made for those calls can be disposed together with the caller's own.
 */
package com.lorsatix.sg.solvaza;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.dashboard.invest.model.response.CkaRiskInfo;
import com.lorsatix.sg.solvaza.models.dashboard.invest.model.response.RpqInfo;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.oip.models.ai.AiInfo;
import com.lorsatix.sg.oip.models.investmentprofile.IkeInfo;
import com.lorsatix.sg.oip.models.investmentprofile.IosInfo;

import app.api3.WealthRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public interface WealthNavigator {
    /**
     * createAiFragment and createInvestmentProfileFragment return plain Fragments and need a
     * Context, while the CKA and RPQ factories return WealthAppBaseFragment built from their info
     * object alone.
     */
    Fragment createAiFragment(Context context, AiInfo aiInfo, String text, boolean flag);

    WealthAppBaseFragment createCkaRiskFragment(CkaRiskInfo ckaRiskInfo);

    Fragment createInvestmentProfileFragment(Context context, IosInfo iosInfo, IkeInfo ikeInfo, String text);

    WealthAppBaseFragment createRpqFragment(RpqInfo rpqInfo);

    /**
     * The only method that hands back a result instead of showing something: the non-AI response
     * arrives as a Flowable for the caller to subscribe to.
     */
    Flowable<IsNonAIResponse> checkNonAi(Context context, IsNonAIRequest isNonAIRequest, WealthRepository wealthRepository, BaseActivity2 baseActivity2, CompositeDisposable compositeDisposable);

    void showAiInfo(AiInfo aiInfo);

    void showConfirmation(Context context, WealthRepository wealthRepository, BaseActivity2 baseActivity2, CompositeDisposable compositeDisposable);

    void showHoldingDetails(Context context, Holding holding, String firstText, String secondText, WealthRepository wealthRepository, BaseActivity2 baseActivity2, CompositeDisposable compositeDisposable);

    void showPortfolioDetails(Context context, WealthRepository wealthRepository, BaseActivity2 baseActivity2, CompositeDisposable compositeDisposable, String text, PortfolioAccountDetailsModel model, boolean flag);

    void showRiskDialog(Context context, BaseActivity2 baseActivity2, String text);

    void showSecurityDetails(Context context, WealthRepository wealthRepository, BaseActivity2 baseActivity2, CompositeDisposable compositeDisposable, Security security);

    void showSetupPrompt(Context context);

    /**
     * The extra values are declared as HashMap rather than Map, so callers must pass that concrete
     * class.
     */
    void showTrackedScreen(Context context, String screenName, HashMap<String, String> hashMap, BaseActivity2 baseActivity2);
}

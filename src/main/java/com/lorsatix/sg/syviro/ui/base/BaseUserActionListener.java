package com.lorsatix.sg.syviro.ui.base;

import com.lorsatix.android.framework.ui.common.MvpView;

import java.util.Map;

import analytics.AnalyticsContext;
import app.analytics4.AdobeEvent;
import app.analytics4.FirebaseEvent;

/**
 * The calls a screen makes on its presenter when it holds its view as a plain MvpView: those of
 * AppBaseView, the fraud prompt offers (AppBasePresenter answers them) and the presenter's own
 * analytics, which it tracks as their context.
 */
public interface BaseUserActionListener extends AppBaseView<MvpView>, AnalyticsContext {

    void crossSellOffersFPImpressions(String flowNameType, String transID);

    void getFraudPromptOfferCodes(String flowNameType, String transID);

    void trackAction(String action, Map data);

    void trackAdobeEvent(AdobeEvent event);

    void trackFirebaseEvents(FirebaseEvent event);

    void trackstate(AdobeEvent event);
}

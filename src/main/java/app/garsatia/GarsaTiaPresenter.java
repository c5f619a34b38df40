/*
 * Presenter behind the banner and insurance actions of GarsaTiaContract, sending its requests
 * through baseRepository, which the constructor sets from the given ApiDelegate. Each of the three
 * requests made in this class is subscribed with a success and an error callback and handed to
 * addDisposable; a successful purchase is passed to getView().showBancaInsurance. Banner tracking
 * reads fixed positions from a string list and checks stored flags, so each kind of impression is
 * sent at most once while its flag stays set.
 */
package app.garsatia;

import timber.log.Timber;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.home.UpdateBannerClickDetailsRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.request.BuyBancaInsuranceRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.BannerList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

import base.ResultObserver;

import app.api2.ApiDelegate;

import app.apply.SailorWebUtils;

import app.notice.HeaderUtils;

import app.prelogin.PeekBalanceHelper;

import preferences.PreferenceStore;

import java.util.List;

import okhttp3.ResponseBody;

public class GarsaTiaPresenter extends AppBasePresenter<BancaInsuranceContract> implements GarsaTiaContract<BancaInsuranceContract> {
	
	public SolvaZaProvider solvaZaService;
	
	/**
	 * Stores both collaborators in fields inherited from AppBasePresenter; the requests below all
	 * go through baseRepository.
	 */
	public GarsaTiaPresenter(ApiDelegate apiDelegate, PeekBalanceHelper preLoginUtility) {
		this.baseRepository = apiDelegate;
		this.preLoginUtility = preLoginUtility;
	}
	
	 /**
	  * Posts one impression request built from the event, screen and banner details; the same name
	  * labels both the call and its headers. Success and failure are only logged, nothing reaches
	  * the screen.
	  */
	 private void sendCrossSellImpressions(String eventName, String screenName, BannerList bannerOfferDetails)
	    {
			addDisposable(baseRepository.recordImpression("sendCrossSellOffersImpressions",
					HeaderUtils.createImpressionRequest(eventName, screenName, bannerOfferDetails),
					HeaderUtils.createHeaders("sendCrossSellOffersImpressions"))
					.subscribe(new ResultObserver<ResponseBody>(true) {
						@Override
						public void onResponse(@NonNull ResponseBody response) throws Exception {
							Timber.d("Impression %s", "Success" + response.toString());
						}
					}, new ErrorConsumer(getView()) {
						@Override
						public void handleException(Throwable throwable) {
							Timber.d("Impression failed::%s ", throwable.getLocalizedMessage());
						}
					})); 
	    }

	
	@Override
	public void logout() {
		commonLogout();
	}
	
	// Banner tracking data sits at fixed positions in the list.
	public final BannerList parseBannerList(List<String> bannerList) {
		// Requires at least ten entries because index 9 is read; a shorter list yields null, which
		// trackBannerEvent passes on unchecked. Indexes 0 to 4 and 6 are skipped. Example: with
		// ten entries, entry 5 becomes the banner id and entry 9 the offer id.
		if(bannerList.size() > 9) {
			BannerList bannerListObj = new BannerList();
			bannerListObj.setBannerId(bannerList.get(5));
			bannerListObj.setBannerOfferRanking(bannerList.get(7));
			bannerListObj.setBannerOfferRuleId(bannerList.get(8));
			bannerListObj.setBannerOfferId(bannerList.get(9));
			return bannerListObj;
		}
		return null;
	}
	
	@Override
	public void trackBannerEvent(List<String> bannerList, String action) {
	    // Sends at most once per flag: a "clicked" action, in any case, with its flag null or
	    // empty sends offerAccept and then stores "true", so later clicks send nothing until the
	    // flag is cleared. "viewed" works the same with its own flag and offerContact; any other
	    // action is ignored.
	    if (action.equalsIgnoreCase("clicked") && (PreferenceStore.get("isOxsGarsaTiaClicked") == null || PreferenceStore
	                .get("isOxsGarsaTiaClicked").equals(""))) {
	        sendCrossSellImpressions("offerAccept", "logout", parseBannerList(bannerList));
	        PreferenceStore.put("isOxsGarsaTiaClicked", "true");
	    } else if (action.equalsIgnoreCase("viewed") && (PreferenceStore.get("isOxsGarsaTiaViewed") == null || PreferenceStore
	                .get("isOxsGarsaTiaViewed").equals(""))) {
	        sendCrossSellImpressions("offerContact", "logout", parseBannerList(bannerList));
	        PreferenceStore.put("isOxsGarsaTiaViewed", "true");
	    }
	}

	@Override
	public void handleBannerAction(Context context, String bannerAction) {
		
		// solvaZaService is never assigned in this class, so it holds whatever a caller set on the
		// public field.
		SailorWebUtils.openContactRm(disposable, baseRepository, context, bannerAction, solvaZaService);
	}
	
	@Override
	public void buyBancaInsurance() {
		// The request is sent as constructed, with no fields set here.
		BuyBancaInsuranceRequest buyBancaInsuranceRequest = new BuyBancaInsuranceRequest();
		addDisposable(baseRepository.buyBancaInsurance(buyBancaInsuranceRequest).subscribe(new BaseResponseConsumer<BancaInsuranceResponse>(true, getView()) {
			@Override
			public void process(@NonNull BancaInsuranceResponse response) throws Exception {
				Timber.d("initiateBuyBanca:: response %s", response.toString());
				// getView() is read when the response arrives, not when the request was sent.
				GarsaTiaPresenter.this.getView().showBancaInsurance(response);		
			}
		}, new ErrorConsumer(getView()) {
			@Override
			public void failed(Throwable throwable) throws Exception {
				// Runs ErrorConsumer's own handling before logging; the failure callback in
				// updateBannerClick skips this and only logs.
				super.accept(throwable);
				Timber.d("invokeLogout:: failed ");
			}
		}));
    }
	@Override
    public void updateBannerClick(String bannerDetails)
    {
        Timber.d("GarsaTiaPresenter :: invokeUpdateCMPOffer");
        UpdateBannerClickDetailsRequest bannerClickRequest = new UpdateBannerClickDetailsRequest();
        // The whole bannerDetails string is sent as the banner id.
        bannerClickRequest.setbannerId(bannerDetails);
        addDisposable(baseRepository.updateBannerClick(bannerClickRequest).subscribe(new BaseResponseConsumer<BaseResponse>(false, getView()) {
            @Override
            public void process(@NonNull BaseResponse response)
            {
                Timber.d("Updated Banner Clicked Details for banner");
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                Timber.e("invokeUpdateCMPOffer failed");
            }
        }));
    }
	
}

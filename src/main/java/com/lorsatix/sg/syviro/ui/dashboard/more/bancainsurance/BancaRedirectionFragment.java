package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import common.TokenStore;

import butterknife.BindView;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.request.InitiateMailingAddressUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.UpdateCustomerPreferenceRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.request.InitiatePersonalParticularsUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse;
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity;
import com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingNotesFragment;
import com.lorsatix.sg.syviro.ui.settings.updateperticulars.perticularsroot.PerticularsRootFragment;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.Gson;

import app.util.CommonUtils;
import app.syviro.util.SyviroUtils;

import app.info.AppInfo;

import app.support.FeatureFlags2;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import banca.BancaPresenter;
import banca.BancaView;

import util.MapUtils;

import config.AppConfig;

import tracking.CorrelationIdGenerator;

public class BancaRedirectionFragment extends AppBaseFragment<BancaPresenter> implements BancaView {
	@BindView(ViewIds.webView)
	WebView web_view;
	private boolean finishActivityOnClose = false;
	private boolean openInDialog = false;
	private boolean closeToHome = false;
	private String url;
	private String pageTitle;
	// the address of the page in the web view, set as each page starts
	private volatile String pageUrl;
	@BindView(ViewIds.navBar)
	protected NavigationBar toolbar;
	private String fromPage;
	final boolean ppuFlag = MapUtils.isPpuEnabled();
	final boolean dvcPpuEnabled = MapUtils.isDvcPpuEnabled();
	BancaPresenter bancaPresenter;

	private void onToolbarBackClicked(View view) {
		requireActivity().onBackPressed();
	}

	public static BancaRedirectionFragment newInstance(String url, String pageTitle, String fromPage) {
		BancaRedirectionFragment frag = new BancaRedirectionFragment();
		Bundle b = new Bundle();
		b.putString("url", url);
		b.putString("pageTitle", pageTitle);
		b.putString("fromPage", fromPage);
		frag.setArguments(b);
		return frag;
	}

	@Override
	public void setUpFragmentUI(@NonNull final Intent mIntent, final Bundle savedInstanceState,
			@NonNull final View view) {
		super.setUpFragmentUI(mIntent, savedInstanceState, view);
		toolbar.addBackButtonListener(this::onToolbarBackClicked);

		if (getArguments() != null) {
			url = getArguments().getString("url");
			fromPage = getArguments().getString("fromPage");
			pageTitle = getArguments().getString("pageTitle");

			//add mobile app params in adobe tagging to identify the origin of request
			if (url != null && !url.contains("&adobe_mc=") && !fromPage.equalsIgnoreCase("openLink")) {
				url = url + buildAdobeQuery();
			}
			Logger.debug("REDIRECTION##URL##pageTitle##fromPage::%s %s %s ", url, pageTitle, fromPage);
			showProgress("");
			if (openInDialog) {
				openUrl(url, pageTitle, true);
				hideProgress();
				return;
			} else {
				web_view.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
						pageUrl = startedUrl;
					}

					@Override
					public void onPageFinished(WebView view, String title) {

						if (android.text.TextUtils.isEmpty(pageTitle)) {
							pageTitle = view.getTitle();
							toolbar.setTitleText(pageTitle);
							Logger.info("pageTitle from WEBVIEW::%s", pageTitle);
						}
						if (isSameOrigin(view.getUrl())) {
							sendHeadersToJavascript();
						}
						//on Load Finished callback from the WebView:  inject Java-strings/objects to WebView

						hideProgress();
					}

					@Override
					public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
						super.onReceivedError(view, request, error);
						Logger.info("onReceivedError ..%s", error.getErrorCode());
						hideProgress();
					}

					@Override
					public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
						super.onReceivedHttpError(view, request, errorResponse);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						Logger.debug("inside shouldOverrideUrlLoading::Start");

						if (url.contains("tel:")) {
							Logger.debug("inside shouldOverrideUrlLoading::Telephone to");
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
							startActivity(intent);
							return true;
						} else if (url.contains("mailto:")) {
							Logger.debug("inside shouldOverrideUrlLoading::Mail to");
							Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(url));
							startActivity(intent);
							return true;
						}
						return false;
					}
				});
				//webview settings
				web_view.getSettings().setJavaScriptEnabled(true);
				web_view.addJavascriptInterface(new JavascriptBridge(),
						"android");

				web_view.loadUrl(url);
			}
		}
		updateToolbar();
	}

	private void showCancelPurchaseDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		String title = getString(SyviroUtils.isSolvazaBrand() ? StringRes.solvaza_alert : StringRes.syviro_alert);
		AlertDialog dialog = builder
				.setTitle(title)
				.setMessage(getString(StringRes.banca_cancel_purchase_msg))
				.setPositiveButton(getString(StringRes.banca_stay_on), (dialog1, which) -> dialog1.dismiss())
				.setNegativeButton(getString(StringRes.banca_leave), (dialog12, which) -> onLeaveClicked(dialog12, which))

				.create();

		//show dialog here
		if (!dialog.isShowing()) {
			dialog.show();
		}

	}

	private void updateToolbar() {

		if (fromPage != null && fromPage.equalsIgnoreCase("openLink")) {
			toolbar.setVisibility(View.VISIBLE);
		} else {
			toolbar.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(pageTitle)) {
			toolbar.setTitleText(pageTitle);
		}
	}

	private JSONObject buildHeadersJson() {

		JSONObject headers = new JSONObject();
		AppInfo appInfo = FrameworkApplication.instance.getAppInfo();

		String deviceId;
		if (presenter.hasDeviceSysgenId()) {
			deviceId = presenter.getDeviceSysgenId();
		} else {
			deviceId = preferenceInterface.getString("deviceSysgenId");
		}

		Logger.info("BSF::Device ID %s", deviceId);

		String baseUrl = MBApplication.getInstance().getAppComponent().getNetworkModule().getBaseRequest().url().toString();
		if (!Constants.USE_DEFAULT_BASE_URL) {
			if (baseUrl != null && baseUrl.contains("pilot"))
				baseUrl = SyviroUtils.isCdnOptimizeEnabled() ?
						MBApplication.getInstance().getResources().getString(StringRes.banca_base_url_pilot_base_cdnoptimize)
						: MBApplication.getInstance().getResources().getString(StringRes.banca_base_url_pilot_base);
			else {
				baseUrl = SyviroUtils.isCdnOptimizeEnabled() ?
						MBApplication.getInstance().getResources().getString(StringRes.banca_base_url_base_cdnoptimize)
						: MBApplication.getInstance().getResources().getString(StringRes.banca_base_url_base);
			}
		}

		Logger.debug("BSF::BancaRedirectFragment baseUrl After Modifying %s", baseUrl);

		if (baseUrl.contains("services/"))
			baseUrl = baseUrl.split("services/")[0];

		if (baseUrl.contains("eapi/"))
			baseUrl = baseUrl.split("eapi/")[0];

		Logger.debug("BSF::BancaRedirectFragment baseUrl After: %s ", baseUrl);

		try {

			headers.put("baseURL", baseUrl);
			headers.put("X-Version", "1.0");
			headers.put("appVersion", appInfo.getVersionName());
			headers.put("X-CorrelationId", CorrelationIdGenerator.generate());
			headers.put("authType", "2FA");

			if (TokenStore.getInstance().isLoggedIn() && !TextUtils.isEmpty(TokenStore.getInstance().getAccessToken())) {
				headers.put("Authorization", "Bearer " + TokenStore.getInstance().getAccessToken());
			} else {
				headers.put("Authorization", "AUTHORIZATION");
			}
			headers.put("deviceMake", appInfo.getDeviceMake());
			headers.put("deviceModel", appInfo.getDeviceModel());
			headers.put("deviceUuid", MBApplication.getInstance().getAppComponent().getDeviceUuid());
			headers.put("osName", appInfo.getOsName());
			headers.put("appId", appInfo.getAppId());
			headers.put("appName", appInfo.getAppName());
			headers.put("osVersion", appInfo.getOsVersion());
			headers.put("deviceCategory", appInfo.getDeviceMake());

			if (deviceId == null) {
				headers.put("deviceSysGenId", "");
			} else {
				headers.put("deviceSysGenId", deviceId);
			}
			headers.put("GoogleAdID", MBApplication.getInstance().getSettingsMap().get("GoogleAdId"));

			//Franchise header
			headers.put("franchise", getFranchise());

		} catch (JSONException su) {
			su.printStackTrace();
		}

		return headers;
	}

	/**
	 * Utility method for loading a Javascript-call
	 *
	 * @param jsResource Is the name of the JS-resource
	 */
	private void evaluateJs(String jsResource) {
		final String jsCodeTemplate = "javascript: %s";
		final String jsCode = String.format(jsCodeTemplate, jsResource);

		if (web_view != null) {
			web_view.evaluateJavascript(jsCode, null);
		}
	}

	private String buildAdobeQuery() {
		LoginResponse appDataLoginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		String userId = "";
		if (appDataLoginResponse != null && !TextUtils.isEmpty(appDataLoginResponse.getCustomerInfo().getCustSysgenId()))
			userId = appDataLoginResponse.getCustomerInfo().getCustSysgenId();
		String adobeMc = "TS=" + System.currentTimeMillis() / 1000L + "|MCMID=" + MBApplication.getSettings().get("AA_MCID") + "|MCORGID=ADOBE_ORG_ID@AdobeOrg";
		return "&source=mobile_app&adobe_mc=" + Uri.encode(adobeMc) + "&sysgenUid=" + userId;
	}

	/**
	 * Get Franchise
	 */
	private String getFranchise() {

		String brandType = FeatureFlags2.getCustomerSegment();
		String Franchise;
		switch (brandType) {
			case "MASS":
				Franchise = getMassFranchise();
				break;
			case "TPC":
				Franchise = "tpc";
				break;
			case "PB":
				Franchise = "pb";
				break;
			case "TREASURES":
			case "TR":
				Franchise = "treasures";
				break;
			default:
				Franchise = "dbs";
				break;
		}

		return Franchise;
	}

	/**
	 * to get MASS Franchise
	 */
	private String getMassFranchise() {
		if (ActivityHelper.getBrand() == ActivityHelper.Brand.GOLD)
			return "wealth";
		else if (ActivityHelper.getBrand() == ActivityHelper.Brand.POSB)
			return "posb";
		else return "dbs";
	}

	private void initiateMailingAddressUpdate() {

		InitiateMailingAddressUpdatedRequest initiateMailingAddressUpdatedRequest = new InitiateMailingAddressUpdatedRequest();

		//initiate mailing address update
		presenter.initiateMailingAddressUpdate(initiateMailingAddressUpdatedRequest);
	}

	private void handleNativeAction(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.has("action")) {
				String action = jsonObject.getString("action");
				//go to native page
				switch (action) {
					case "goToNativePage": {

						if (jsonObject.has("actionData")) {
							JSONObject actionData = jsonObject.getJSONObject("actionData");

							if (actionData.has("pageName")) {
								String pageName = actionData.getString("pageName");
								pageName = pageName.toUpperCase();

								//for sailor protection
								if (pageName.equals("SAILOR_PROTECTION")) {

									//show protection planner
									iwProvider.navigate("navplanner_protection");
									requireActivity().finish();
								}
								//for contact me form
								else if (pageName.equals("CONTACT_ME_FORM")) {

									//check for marketing id
									String marketingId = "banca";
									if (actionData.has("marketingId")) {
										marketingId = actionData.getString("marketingId");
									}

									Logger.debug("open ContactMeForm:: %s", marketingId);
									//open contact me form
									bancaPresenter.openContactMeForm(requireActivity(), marketingId);

								}
								//open mailing address flow
								else if (pageName.equals("MB_UPDATE_CONTACT_DETAILS")) {
									Logger.debug("BRF::Mailing Address");
									if (dvcPpuEnabled) {
										Logger.debug("BRF::Check for PPU flag%s", ppuFlag);
										openPpuUpdate();
									} else {
										Logger.debug("BRF:: isDvcPPUEnabled-else");
										InitiatePersonalParticularsUpdatedRequest initiatePersonalParticularsUpdatedRequest = new InitiatePersonalParticularsUpdatedRequest();
										presenter.initiatePersonalParticularsUpdate(initiatePersonalParticularsUpdatedRequest);
									}

								}
								//open mailing address flow
								else if (pageName.equals("MB_UPDATE_ADDRESS_DETAILS")) {
									Logger.debug("BRF::Mailing Address");
									initiateMailingAddressUpdate();
								} else if (pageName.equals("MB_ACCOUNT_SUMMARY")) {
									Logger.debug("BRF::Account Summary ");
									MBApplication.getSettings().put("shouldRefreshBancaHome", true);
									MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
									Intent intent = FeatureFlags2.buildDashboardIntent(MBApplication.getInstance().getApplicationContext());
									intent.putExtra("tab", 0);
									requireActivity().startActivity(intent);
								}
							}
						}
					}
					break;

					//Close Online product page
					case "closeOnlineProductPage": {
						if (jsonObject.has("actionData")) {
							JSONObject closeActionData = jsonObject.getJSONObject("actionData");
							//actionData:{“confirmationRequried”:true}
							if (closeActionData.getBoolean("confirmationRequried")) {
								//confirmation = true
								requireActivity().runOnUiThread(this::showCancelPurchaseDialog);
							} else if (finishActivityOnClose) {
								if (closeToHome) {
									requireActivity().finish();
								} else {
									//call dashboard Home here
									MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
									MBApplication.getSettings().put("shouldRefreshBancaHome", true);
									Intent intent = FeatureFlags2.buildDashboardIntent(MBApplication.getInstance().getApplicationContext());
									intent.putExtra("tab", 0);
									requireActivity().startActivity(intent);
								}
							} else {
								Logger.debug("BRF::CLOSE_ONLINE_PAGE");
								requireActivity().getSupportFragmentManager().popBackStack();
							}
						} else {
							requireActivity().runOnUiThread(this::showCancelPurchaseDialog);
						}
						break;
					}
					//open URL
					case "openLink": {
						if (jsonObject.has("actionData")) {
							JSONObject openLinkAction = jsonObject.getJSONObject("actionData");
							//	actionData:{“title”:””,”url”:””}
							String urlToOpen = openLinkAction.getString("url");
							if (openLinkAction.has("shouldShowURL") && openLinkAction.getString("shouldShowURL").equals("true") && FeatureFlags2.isShowUrlEnabled()) {
								CommonUtils.openInBrowser(getActivity(), urlToOpen);
							} else {
								openUrl(urlToOpen, openLinkAction.getString("title"), false);
							}

						}
						break;
					}
					case "openPdf": {
						if (jsonObject.has("actionData"))
							openPdf(jsonObject);

						break;
					}
					default: {
						Logger.debug("BRF::switch::default");
						requireActivity().getSupportFragmentManager().popBackStack();
						break;
					}
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	public void setFinishActivityOnClose(Boolean bVal) {
		this.finishActivityOnClose = bVal;
	}

	public void setOpenInDialog(Boolean bVal) {
		this.openInDialog = bVal;
	}

	public void setCloseToHome(Boolean bVal) {
		this.closeToHome = bVal;
	}

	/**
	 * Leave clicked on the cancel purchase dialog
	 */
	private void onLeaveClicked(DialogInterface dialog, int which) {
		closeScreen();
	}


	private void showWebviewDialog(String title, Boolean openInDialog, String urlToOpen) {

		final WebviewWidget webviewWidget = WebviewWidget.newInstance(urlToOpen, title, true, openInDialog);
		webviewWidget.setFullScreen(true);
		webviewWidget.show(getFragmentManager(), "dialog");
	}

	private void closeScreen() {
		if (finishActivityOnClose) {
			requireActivity().finish();
		} else {
			requireActivity().getSupportFragmentManager().popBackStack();
		}
	}

	private void openUrl(String url, String title, Boolean openInDialog) {
		Identity.appendVisitorInfoForURL(url,
				urlToOpen -> showWebviewDialog(title, openInDialog, urlToOpen));
	}

	/**
	 * open pdf view
	 */
	private void openPdf(JSONObject jsonObject) {
		try {

			JSONObject actionData = jsonObject.getJSONObject("actionData");
			String data = actionData.getString("data");
			String title = "";

			//check for the title -- add string from json
			if (actionData.has("title")) {
				title = actionData.getString("title");
			}
			Uri savedPershingUri = null;
			byte[] pdfFile = Base64.decode(data.getBytes(), Base64.DEFAULT);
			savedPershingUri = presenter.savePdf(getActivity(), pdfFile);

			//open pdf
			if (savedPershingUri != null) {
				requireActivity().startActivity(PdfViewActivity.createUriIntent(getActivity(), savedPershingUri, true, title));
			}

		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Checks whether the given page URL has the same scheme, host and port as the requested URL
	 */
	private boolean isSameOrigin(String pageUrl) {
		if (pageUrl == null || url == null) {
			return false;
		}
		Uri page = Uri.parse(pageUrl);
		Uri start = Uri.parse(url);
		return page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
				&& page.getScheme() != null && page.getScheme().equalsIgnoreCase(start.getScheme())
				&& page.getPort() == start.getPort();
	}

	//set headers on Javascript
	private void sendHeadersToJavascript() {
		Logger.info(TAG, "headersToJavascript Request ::BRF  ");
		// headers are passed as a quoted JS string literal so their values cannot break out of the call
		String javascriptHandler = "  initWebview(%s)";
		//Execute evaluateJavascript command
		evaluateJs(String.format(javascriptHandler, JSONObject.quote(buildHeadersJson().toString())));
	}


	/**
	 * Web-interface to js-bridge
	 */
	private class JavascriptBridge {
		@JavascriptInterface
		public void handleMessage(String response) {
			Logger.debug("handleMessage::redirection::%s", response);
			// only a page of the requested origin may act on the app
			if (isSameOrigin(pageUrl)) {
				handleNativeAction(response);
			}
		}
	}

	@Override
	public int layoutId() {
		return LayoutIds.fragment_banca_redirection;
	}


	@Override
	public void openPersonalParticulars(InitiatePersonalParticularsUpdatedResponse response) {

		//ppu flow
		try {

			//save ppu country list
			MapUtils.saveCountryList(MapUtils.toCountryList(response.getCisCountry()), false, requireContext().getApplicationContext());

			//open ppu design
			PerticularsRootFragment perticularsRootFragment = new PerticularsRootFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("particulars_initiatepersonalparticularsupdatedresponse_key", response);
			//in-case original response is required keep this line
			bundle.putString("particulars_initiatepersonalparticularsupdatedresponse_original_key", new Gson().toJson(response));
			perticularsRootFragment.setArguments(bundle);
			((AppBaseActivity) requireActivity()).customAddFragment(ViewIds.launcheractivity_container,
					perticularsRootFragment, this.getFragmentManager(), true);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	public void openMailingAddressUpdate(InitiateUpdateMailingAddressUpdatedResponse response) {

		//open mailing address
		try {
			//save country(ppu) list
			MapUtils.saveCountryList(presenter.mapCountryList(response.getCountryList()), true, requireContext().getApplicationContext());

			//open mailing address design
			UpdateMailingNotesFragment updateMailingNotesFragment = new UpdateMailingNotesFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("mailing_initiate_mailing_updated_response_key", response);
			bundle.putSerializable("mailing_initiate_mailing_updated_response_fixed_original_key", AppConfig.copy(response, InitiateUpdateMailingAddressUpdatedResponse.CREATOR));
			updateMailingNotesFragment.setArguments(bundle);
			replaceFragment(ViewIds.launcheractivity_container, updateMailingNotesFragment, getFragmentManager(), true);
		} catch (Exception e) {
			Logger.error(e);
		}
	}


	@Override
	public void submitParticulars(InitiatePersonalParticularsUpdatedResponse response) {
		submitPersonalParticulars(response);
	}

	public void setBancaPresenter(BancaPresenter bancaPresenter) {
		this.bancaPresenter = bancaPresenter;
	}

	public void openPpuUpdate() {
		presenter.startPpuUpdate();
	}

	public void submitPersonalParticulars(InitiatePersonalParticularsUpdatedResponse response) {
		presenter.processPersonalParticulars(response);
	}

	@Override
	public void openPersonalParticularsWithPreferences(InitiatePersonalParticularsUpdatedResponse response, UpdateCustomerPreferenceRequest updateCustomerPreferenceRequest) {

		//ppu flow
		try {
			//open ppu design
			PerticularsRootFragment perticularsRootFragment = new PerticularsRootFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("particulars_initiatepersonalparticularsupdatedresponse_key", response);
			bundle.putSerializable("pdpa_update_request_key", updateCustomerPreferenceRequest);
			//in-case original response is required keep this line
			bundle.putString("particulars_initiatepersonalparticularsupdatedresponse_original_key", new Gson().toJson(response));
			perticularsRootFragment.setArguments(bundle);
			((AppBaseActivity) requireActivity()).customAddFragment(ViewIds.launcheractivity_container,
					perticularsRootFragment, this.getFragmentManager(), true);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	public void showBancaInsurance(BancaInsuranceResponse response) {
	}

	@Override
	public void onError(String msg) {
		showAlertDialog(msg);
	}

	@Override
	public boolean onBackButtonPressed() {
		super.onBackButtonPressed();
		Logger.debug("BRF::device back pressed..");
		if (fromPage != null && fromPage.equalsIgnoreCase("openOnlineProductPage")) {
			Logger.debug("BRF::device back pressed..%s", fromPage);
			showCancelPurchaseDialog();
			return true;
		} else if (finishActivityOnClose) {
			requireActivity().finish();
			return true;
		}
		return false;
	}

}

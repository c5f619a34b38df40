package analytics;

import android.content.Context;

import app.analytics4.AdobeEvent;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * Builds analytics maps from the builder's data through categoryMapper and hands them on as an
 * event or a state.
 */
public class AnalyticsTracker implements SkeletonLoadingLayout {

	/**
	 * Stays null after the no-argument constructor, and then every track method that reads it does
	 * nothing.
	 */
	public Map<String, Object> pendingData;
	/**
	 * Each call overwrites this, so it holds only the most recently built map.
	 */
	public Map<String, Object> eventData;
	public final ApplyPLWithoutCCCLInputForm1Contract categoryMapper = new ApplyPLWithoutCCCLInputForm1Contract();

	public AnalyticsTracker(TrackerBuilder trackerBuilder) {
		// The builder's map is shared, not copied, so later puts on the builder also reach this
		// tracker.
		pendingData = trackerBuilder.data;
	}

	public AnalyticsTracker() {}

	private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

	/** The tracker the portfolio screens share. */
	public static AnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/** Tracks a screen's state under its name, with its parameters. */
	public void trackState(String pageName, Map<String, Object> params) {
		Analytics.instance().trackScreen(pageName, params);
	}

	/**
	 * Tracks a click on the button of the page as a generic button click-through.
	 */
	public static void trackGenericClick(String pageName, String btnName) {
		new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, btnName);
	}

	/**
	 * The same generic click-through, for the wealth screens' buttons (back, close).
	 */
	public static void trackClick(String pageName, String btnName) {
		trackGenericClick(pageName, btnName);
	}

	/**
	 * The same generic click-through, for a button of a page that names no page.
	 */
	public static void trackClick(String btnName) {
		trackGenericClick("", btnName);
	}

	public static void trackButtonClick(String btnName) {
		trackClick(btnName);
	}

	/**
	 * Shows the map's "completetext" in the text view with its "anchortext" part in the colour
	 * given and its "textbold" part, when there is one, in bold.
	 */
	public static void applyAnchorText(android.app.Activity activity, Map<String, String> text, android.widget.TextView view, int colorRes) {
		android.text.SpannableString spannable = new android.text.SpannableString(text.get("completetext"));
		markPart(spannable, text.get("anchortext"), new android.text.style.ForegroundColorSpan(activity.getResources().getColor(colorRes, null)));
		markPart(spannable, text.get("textbold"), new android.text.style.StyleSpan(android.graphics.Typeface.BOLD));
		view.setText(spannable);
	}

	/**
	 * Makes the map's "anchortext" part of the text view's text a link that calls the listener.
	 */
	public static void setAnchorClickListener(android.app.Activity activity, Map<String, String> text, android.widget.TextView view, android.view.View.OnClickListener listener) {
		android.text.SpannableString spannable = new android.text.SpannableString(view.getText());
		markPart(spannable, text.get("anchortext"), new android.text.style.ClickableSpan() {
			@Override
			public void onClick(android.view.View widget) {
				listener.onClick(widget);
			}
		});
		view.setText(spannable);
		view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
	}

	private static void markPart(android.text.SpannableString spannable, String part, Object span) {
		int start = part == null || part.isEmpty() ? -1 : spannable.toString().indexOf(part);
		if (start >= 0) {
			spannable.setSpan(span, start, start + part.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Tracks a page view with its category and sub-category.
	 */
	public static void trackPage(String pageName, String subCategory1, String subCategory2) {
		new TrackerBuilder()
				.put("app.page.pageInfo.pageName", pageName)
				.put("app.page.category.subCategory1", subCategory1)
				.put("app.page.category.subCategory2", subCategory2)
				.build()
				.trackWithoutContext(true);
	}

	/**
	 * The rows of a PayNow payee's preview (purpose, title, body): its name, account and bank. A
	 * row's title is the personalisation text under its purpose, or the purpose itself.
	 */
	public static com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel[] buildPurposeTitles(Map<String, String> personalisationData,
			com.lorsatix.sg.syviro.models.elrinix.response.Payee payee) {
		java.util.List<com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel> rows = new java.util.ArrayList<>();
		if (payee != null) {
			addRow(rows, personalisationData, "Payee name", payee.getPayeeName());
			addRow(rows, personalisationData, "Account number", payee.getFormattedAccNumber());
			addRow(rows, personalisationData, "Bank", payee.getBankName());
		}
		return rows.toArray(new com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel[0]);
	}

	/**
	 * The rows of a PayNow profile: the registered mobile number, the registered NRIC/FIN and the
	 * account they receive to. A proxy that is not registered (null) has no row.
	 */
	public static com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel[] buildProxyPurposeTitles(Map<String, String> personalisationData,
			com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.IdProxyCAS mobileProxy,
			com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.IdProxyCAS idProxy,
			com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.Account account) {
		java.util.List<com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel> rows = new java.util.ArrayList<>();
		if (mobileProxy != null) {
			addRow(rows, personalisationData, "Mobile number", mobileProxy.getProxyValue());
		}
		if (idProxy != null) {
			addRow(rows, personalisationData, "NRIC/FIN", idProxy.getProxyValue());
		}
		if (account != null) {
			addRow(rows, personalisationData, "Receiving account", account.getAccountNumber());
		}
		return rows.toArray(new com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel[0]);
	}

	private static void addRow(java.util.List<com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel> rows,
			Map<String, String> personalisationData, String purpose, String body) {
		if (body == null || body.isEmpty()) {
			return;
		}
		String title = personalisationData == null ? null : personalisationData.get(purpose);
		rows.add(new com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel(purpose, title == null ? purpose : title, body));
	}

	/**
	 * The error body of a failed call (code and message), or for a failure without one its
	 * message under the code "503".
	 */
	public static errors.ErrorResponse toErrorResponse(Throwable throwable) {
		com.google.gson.Gson gson = new com.google.gson.Gson();
		if (throwable instanceof com.lorsatix.android.framework.data.network.RetrofitException
				&& ((com.lorsatix.android.framework.data.network.RetrofitException) throwable).getResponse() != null
				&& ((com.lorsatix.android.framework.data.network.RetrofitException) throwable).getResponse().errorBody() != null) {
			try {
				errors.ErrorResponse body = gson.fromJson(((com.lorsatix.android.framework.data.network.RetrofitException) throwable)
						.getResponse().errorBody().string(), errors.ErrorResponse.class);
				if (body != null) {
					return body;
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
		com.google.gson.JsonObject error = new com.google.gson.JsonObject();
		error.addProperty("code", "503");
		error.addProperty("message", throwable == null ? null : throwable.getMessage());
		return gson.fromJson(error, errors.ErrorResponse.class);
	}

	/**
	 * The proxy type of the payee a transfer went to, or "" when the transfer names no payee.
	 */
	public static String resolvePayeeType(com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel payeeDetRec) {
		return payeeDetRec == null || payeeDetRec.getProxyType() == null ? "" : payeeDetRec.getProxyType();
	}

	/**
	 * A pending transfer is enquired about only when it names its payee (a payee type).
	 */
	public static boolean isEnquiryExempt(String payeeType) {
		return payeeType == null || payeeType.isEmpty();
	}

	/**
	 * resolvePayeeType, under the name the payee details use.
	 */
	public static String safeOrEmpty(com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel payeeDetRec) {
		return resolvePayeeType(payeeDetRec);
	}

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static boolean isValidPhoneNumber(String number) {
		return isValidNumber(number);
	}

	/**
	 * A Singapore mobile number as PayNow takes it: 8 digits, starting with 8 or 9.
	 */
	public static boolean isValidMobileNumber(String number) {
		return number != null && number.matches("[89]\\d{7}");
	}

	/**
	 * A phone number of any country, without its country code: 6 to 15 digits.
	 */
	public static boolean isValidNumber(String number) {
		return number != null && number.matches("\\d{6,15}");
	}

	/**
	 * Tracks the builder's data, as a page view when pageView is true, else as an event.
	 */
	public void track(boolean pageView) {
		track(pageView ? "pageView" : "event", pendingData);
	}

	public void track(String pageName, Map data) {
		UatEnvironment.trackEvent(AnalyticsTracker.this, pageName, data);
	}

	/**
	 * Mapping and tracking errors are logged and swallowed, so a bad payload never reaches the
	 * caller.
	 */
	public void trackFromCache(String pageName) {
		if (pendingData != null) {
			try {
				eventData = categoryMapper.transform(pendingData);
				track(pageName, eventData);
			} catch (Exception e) {
				Logger.error(e.getMessage());
			}
		}
	}

	public void trackButtonClick(String eventName, String currentPage, String btnName) {
		Logger.debug("pageName" + currentPage + ":-Btn Name:-" + btnName);
		eventData = categoryMapper.buildButtonClick(currentPage, btnName);
		track(eventName, eventData);
	}

	/**
	 * A button's click on the page, sent as the action actionName.
	 */
	public void trackAction(String actionName, String currentPage, String btnName) {
		trackButtonClick(actionName, currentPage, btnName);
	}

	public void trackWithContext(boolean networkStatus, Context context) {
		if (pendingData != null) {
			eventData = categoryMapper.buildWithNetwork(pendingData, networkStatus, true, context);
			AdobeEvent adobeEvent = new AdobeEvent();
			// The cast requires the mapper to return a HashMap, otherwise it throws
			// ClassCastException.
			adobeEvent.setContextData((HashMap) eventData);
			dispatchState(adobeEvent);
		}
	}

	public void trackWithFlag(boolean networkStatus) {
		if (pendingData != null) {
			eventData = categoryMapper.buildWithFlag(pendingData, networkStatus, null);
			AdobeEvent adobeEvent = new AdobeEvent();
			adobeEvent.setContextData((HashMap) eventData);
			dispatchState(adobeEvent);
		}
	}

	public void trackWithoutContext(boolean isAuthenticated) {
		if (pendingData != null) {
			eventData = categoryMapper.build(pendingData, isAuthenticated, null, true);
			AdobeEvent adobeEventStart = new AdobeEvent();
			adobeEventStart.setContextData((HashMap) eventData);
			dispatchState(adobeEventStart);
		}
	}

	public void trackWithFlagAndContext(boolean eventType, Context context) {
		if (pendingData != null) {
			eventData = categoryMapper.build(pendingData, eventType, context, true);
			AdobeEvent adobeEvent = new AdobeEvent();
			adobeEvent.setContextData((HashMap) eventData);
			dispatchState(adobeEvent);
		}
	}

	public void trackWithFlags(boolean eventType, boolean networkStatus) {
		if (pendingData != null) {
			eventData = categoryMapper.build(pendingData, eventType, null, networkStatus);
			AdobeEvent adobeEvent = new AdobeEvent();
			adobeEvent.setContextData((HashMap) eventData);
			dispatchState(adobeEvent);
		}
	}

	public void dispatchState(AdobeEvent adobeEvent) {
		UatEnvironment.trackState(AnalyticsTracker.this, adobeEvent);
	}

	/**
	 * The same builder under the name the soft-token screens use.
	 */
	public static class AnalyticsEventBuilder extends TrackerBuilder {

		@Override
		public AnalyticsEventBuilder put(String key, Object value) {
			super.put(key, value);
			return this;
		}
	}

	public static class TrackerBuilder {

		public final Map<String, Object> data = new HashMap<>();

		public TrackerBuilder() {}

		/**
		 * Null values are stored as "", so the map never holds null. Putting the same key again
		 * replaces the earlier value.
		 */
		public TrackerBuilder put(String key, Object value) {
			if (value == null) {
				value = "";
			}
			data.put(key, value);
			return this;
		}

		public AnalyticsTracker build() {
			return new AnalyticsTracker(this);
		}
	}

	/**
	 * The tracker builder under the name the transfer and spending screens use.
	 */
	public static class Builder extends TrackerBuilder {

		@Override
		public Builder put(String key, Object value) {
			super.put(key, value);
			return this;
		}
	}
}

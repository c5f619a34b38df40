/*
 * Sends app analytics to Firebase Analytics, to Adobe Experience Platform Edge and, when enabled,
 * to Tealium. The constructor receives its dependencies by injection and obtains the Firebase
 * Analytics and Remote Config instances, but only with permissions. It then queues loading of the
 * screen-name map on the network IO executor and starts a Remote Config fetch. Adobe states and
 * events pass through that executor to sendPageView or sendAdobeEvent, which wrap the context data
 * in an XDM map for Edge and forward it to Tealium; page views are also mirrored as Firebase
 * events. Screen, screen-duration and service-timing reports go straight to Firebase Analytics.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.analytics5.AppsFlyerManager;
import concurrency.SafeRunnable;
import app.di6.DependencyInjector;
import app.analytics4.AdobeEvent;
import app.analytics4.AnalyticsPayload;
import events.AnalyticsService;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;
import app.analytics4.RemoteConfigProvider;
import app.analytics4.ScreenProvider;
import app.service.AppExecutors;
import interactions.InteractionRecorder;
import app.analytics3.ApplicationLifecycleListener;
import lifecycle.ScreenTracker;
import logging.Logger;
import remoteconfig.FirebaseConfigLoader;
import resources.RawResources;
import cp0.MelvaVoUtil;
import app.support.FeatureFlags2;
import app.support.ThirdPartyFlags;
import tealium.TealiumTracker;
import util.Checks;
import util.ResourceMapLoader;
import util.StringUtils;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.utils.DigiSgException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseAnalyticsManager implements AnalyticsService, ScreenTracker,
		ApplicationLifecycleListener {
	public InteractionRecorder buttonTracker;
	public RemoteConfigProvider appConfig;
	public Context context;
	public AppExecutors executor;
	public FirebaseConfigLoader remoteConfigHelper;
	/**
	 * Maps class names to screen names and is filled on the network IO thread by
	 * loadAnalyticsConfig. It is null until that load finishes, and mapScreenName returns "" while
	 * it is.
	 */
	public Map<String, String> analyticsConfig;
	public TealiumTracker tealium;
	/**
	 * Taken from appConfig in initFirebase, and only with permissions; fetchRemoteConfig does
	 * nothing while it is null.
	 */
	public FirebaseRemoteConfig mFirebaseRemoteConfig;
	/**
	 * Set in initFirebase only with permissions; trackScreen and trackScreenDuration return early
	 * while it is null.
	 */
	public FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Passed by hasPermissions to FeatureFlags2.hasPermissions; when that check fails,
	 * initFirebase leaves both Firebase instances null.
	 */
	public static final String[] requiredPermissions = {
			android.Manifest.permission.INTERNET,
			android.Manifest.permission.ACCESS_NETWORK_STATE,
			android.Manifest.permission.WAKE_LOCK
	};

	/**
	 * The order matters. Injection must fill context, appConfig and executor before initFirebase
	 * uses them, and initFirebase must set mFirebaseRemoteConfig before initRemoteConfig starts
	 * the fetch. A null executor or context throws before any fetch. Because the screen-name map
	 * loads in the background, it may still be null when the first screens are tracked.
	 */
	public FirebaseAnalyticsManager() {
		DependencyInjector.getComponent().injectAnalyticsManager(this);
		initFirebase();
		if (executor != null && context != null) {
			executor.getNetworkIO().execute(this::loadAnalyticsConfig);
		} else {
			throw new DigiSgException("executor is null !");
		}
		initRemoteConfig();
	}

	/**
	 * Duration is the end time minus the start timestamp, so 1000 and 1350 log "350.0"; a zero or
	 * negative duration logs nothing. A status code without "200" records an error first, but
	 * service_perf is still logged with that code. "No service ID" appears only in the error
	 * message; the bundle keeps the raw event id.
	 */
	public final void trackServicePerformance(@NonNull final AnalyticsPayload analyticsPayload) {
		double mDuration;
		String mLogEventServiceID;

		mDuration = (analyticsPayload.getEndTime() - analyticsPayload.getTimestamp());
		if (mDuration <= 0) {
			return;
		}
		mLogEventServiceID = analyticsPayload.getEventId() != null ? analyticsPayload.getEventId() : "No service ID";

		if (!analyticsPayload.getHttpStatusCode().contains("200")) {
			Logger.recordError(new ApplicationException(" this service has failed ! service ID :: " + mLogEventServiceID));
		}
		Bundle bundle = new Bundle();
		bundle.putString("service_duration", Double.toString(mDuration));
		bundle.putString("service_ID", analyticsPayload.getEventId());
		bundle.putString("response_code", analyticsPayload.getHttpStatusCode());
		mFirebaseAnalytics.logEvent("service_perf", bundle);
	}

	/**
	 * Only logs the start and a missing-permission note and never stops the caller, which is why
	 * callers test hasPermissions again themselves.
	 */
	public final void checkPermissionsAndLog(String className, String methodName) {
		Logger.debug(className+ "_"+methodName+"_ Starts");
		try {
			if (!hasPermissions()) {
				Logger.debug(className + "_" + methodName+ "_permissions are not granted");
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Moves to the network IO executor, where sendAdobeEvent builds the Edge interaction event and
	 * sends it.
	 */
	public void trackEventAsync(String eventName,
								Map<String, ?> data) {
		executor.getNetworkIO()
				.execute(new SafeRunnable(() -> sendAdobeEvent(data, eventName)));
	}

	/**
	 * Queues sendAdobeState, which queues trackEventAsync in turn, so an Adobe state reaches Edge
	 * after two tasks on the network IO executor.
	 */
	public void trackStateAsync(AdobeEvent data) {
		executor.getNetworkIO()
				.execute(new SafeRunnable(() -> sendAdobeState(data)));
	}

	/**
	 * Without permissions, neither part is sent. The Firebase event is logged on the calling
	 * thread, while the Adobe part is queued.
	 */
	public void trackCombined(EventBundle eventsBundle) {
		if (hasPermissions()) {
			FirebaseEvent firebaseEvent = eventsBundle.getFirebaseEvent();
			AdobeEvent adobeEvent = eventsBundle.getAdobeEvent();
			if (firebaseEvent != null)
				trackFirebaseEvent(firebaseEvent);
			if (adobeEvent != null)
				trackStateAsync(adobeEvent);
		} else {
			String mClsName = this.getClass().getSimpleName();
			String mMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
			Logger.debug(mClsName + "_" + mMethodName + "permissions are not granted");
		}
	}

	/**
	 * The require checks run before the permission test whatever the permissions are; only when
	 * permissions are granted is the event handed to Firebase.
	 */
	public void trackFirebaseEvent(FirebaseEvent eventInfo) {
		checkPermissionsAndLog(this.getClass().getSimpleName(),Thread.currentThread().getStackTrace()[1].getMethodName());
		Checks.requireNotNull(mFirebaseAnalytics, "mFirebaseAnalytics is null !");
		Checks.requireNotNull(eventInfo.getName(), "eventInfo.getEvent() is null !");
		Checks.requireNotNull(eventInfo.getBundle(), "eventInfo.getBundle() is null !");
		if (hasPermissions()) {
			mFirebaseAnalytics.logEvent(eventInfo.getName(), eventInfo.getBundle());
		} else {
			Logger.debug(this.getClass().getSimpleName() + "permissions are not granted");
		}
	}

	/**
	 * Throws ApplicationException for anything other than an Activity or Fragment, and returns
	 * quietly when Firebase Analytics is unset. Only screens implementing ScreenProvider with a
	 * non-empty Firebase screen name are logged, under that name, with the simple class name as
	 * the screen class. A fragment is logged against its host activity.
	 */
	public final void trackScreen(Object activityOrFragment) {

		if (!(activityOrFragment instanceof Activity) && !(activityOrFragment instanceof Fragment)) {
			Logger.debug(" This must be called to track Activity or Fragments");
			throw new ApplicationException("Only Activity and Fragment instance parameter are acceptable !");
		}

		if (mFirebaseAnalytics == null) return;

		Activity activity = activityOrFragment instanceof Activity ? ((Activity) activityOrFragment) : ((Fragment) activityOrFragment).getActivity();
		String className = activityOrFragment.getClass().getSimpleName();
		StringUtils.isEmpty(analyticsConfig != null ? mapScreenName(className) : className);

		String mDynamicName = null;
		/* Tracks screens that provide their own Firebase screen name */
		if (activityOrFragment instanceof ScreenProvider) {
			ScreenProvider provider = (ScreenProvider) activityOrFragment;
			if (!StringUtils.isEmpty(provider.getFirebaseScreenName())) {
				mDynamicName = provider.getFirebaseScreenName();

				if (StringUtils.isEmpty(mDynamicName)) {
					Logger.debug(" dynamicName is empty");
					return;
				}
				logScreenView(activity, mDynamicName, className);
			}
		}
	}

	/**
	 * The context data must hold the page-name key; without it, an exception is logged and nothing
	 * is sent. The page name is turned into a string now, and sendPageView runs later on the
	 * network IO executor with the map the getter returned.
	 */
	public void trackState(AdobeEvent eventInfo) {
		Logger.debug("trackstate ");
		if (eventInfo == null || eventInfo.getContextData() == null) {
			Logger.debug("eventInfo or eventInfo.getCdata() is null ");
			return;
		}
		String pageName;
		final HashMap data = eventInfo.getContextData();
		if (!eventInfo.getContextData().containsKey("app.page.pageInfo.pageName")) {
			Logger.debug("No Page name set for this Adobe state event ! ");
			Logger.logException(new ApplicationException(" No Page name set for this Adobe state event !"));
			return;
		}
		pageName = String.valueOf(eventInfo.getContextData().get("app.page.pageInfo.pageName"));
		executor.getNetworkIO()
				.execute(new SafeRunnable(() -> sendPageView(data, pageName, eventInfo)));

	}

	/**
	 * Only runs the logging permission check; no setup happens here.
	 */
	@Override
	public void initialize() {
		String mClsName = this.getClass().getSimpleName();
		String mMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
		checkPermissionsAndLog(mClsName,mMethodName);
	}

	/**
	 * Like initialize, this only logs the permission state.
	 */
	@Override
	public void onApplicationCreated(Application application) {
		String mClsName = this.getClass().getSimpleName();
		String mMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
		checkPermissionsAndLog(mClsName,mMethodName);
	}

	/**
	 * The application-created step of ApplicationLifecycleListener: the same checks as initialize.
	 */
	@Override
	public void onApplicationCreate() {
		initialize();
	}

	@Override
	public void onApplicationAttach(Application application) {
		onApplicationCreated(application);
	}

	/**
	 * Skips a null fragment and skips entirely without permissions. Exceptions from trackScreen,
	 * including its rejection of unsupported types, are logged instead of thrown.
	 */
	@Override
	public void trackFragment(Fragment fragment) {
		Logger.debug(this.getClass().getSimpleName() + "a");
		if (fragment != null) {
			if (hasPermissions()) {
				try {
					trackScreen(fragment);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	/**
	 * The PerformanceTracker report is sent before the permission test, whatever its result. The
	 * Firebase timing event needs permissions, a non-empty event id, a positive start timestamp
	 * and a non-negative end time.
	 */
	@Override
	public void trackServiceCall(@NonNull AnalyticsPayload payload) {
		checkPermissionsAndLog(this.getClass().getSimpleName(),Thread.currentThread().getStackTrace()[1].getMethodName());
		PerformanceTracker.INSTANCE.report(payload, context, "5", MBApplication.getInstance().getAppContract().getNetworkType());
		if (hasPermissions())
			if (!StringUtils.isEmpty(payload.getEventId()) && payload.getTimestamp() > 0 && payload.getEndTime() >= 0)
				trackServicePerformance(payload);
	}

	/**
	 * Same guards as trackFragment: a null activity or missing permissions skip it, and
	 * trackScreen exceptions are logged.
	 */
	@Override
	public void trackActivity(Activity activity) {
		checkPermissionsAndLog(this.getClass().getSimpleName(),Thread.currentThread().getStackTrace()[1].getMethodName());
		if (activity != null) {
			if (hasPermissions()) {
				try {
					trackScreen(activity);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	/**
	 * Start and end are numeric strings, so "1000" and "4000" log a screen_duration of "3000.0".
	 * Empty strings, a zero start, a non-positive duration or an unset Firebase instance log
	 * nothing.
	 */
	@Override
	public void trackScreenDuration(@NonNull String className, @NonNull String startTime, @NonNull String endTime) {
		checkPermissionsAndLog(this.getClass().getSimpleName(),Thread.currentThread().getStackTrace()[1].getMethodName());

		if (StringUtils.isEmpty(className) || StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
			return;
		}
		final double mDuration = calculateDuration(startTime, endTime);
		if (mDuration <= 0 || mFirebaseAnalytics == null) return;
		Bundle bundle = new Bundle();
		bundle.putString("screen_duration", Double.toString(mDuration));
		bundle.putString("screen_name", className);
		mFirebaseAnalytics.logEvent("screen_perf", bundle);
	}

	// Adds the AppsFlyer attribution values that are available
	public final void addAppsFlyerData(Map<String, Object> requestMap) {
		// Each of the four values is added under its app.appsflyer key only when it is non-empty,
		// so missing attribution leaves those keys out rather than blank.
		AppsFlyerManager appsFlyer = AppsFlyerManager.INSTANCE;
		if (!appsFlyer.getAppsFlyerUid().isEmpty())
			requestMap.put("app.appsflyer.appsflyerid", appsFlyer.getAppsFlyerUid());
		if (!appsFlyer.getCampaign().isEmpty())
			requestMap.put("app.appsflyer.campaign", appsFlyer.getCampaign());
		if (!appsFlyer.getAdvertisingId().isEmpty())
			requestMap.put("app.appsflyer.advid", appsFlyer.getAdvertisingId());
		if (!appsFlyer.getMediaSource().isEmpty())
			requestMap.put("app.appsflyer.mediasource", appsFlyer.getMediaSource());
	}

	public final boolean hasPermissions() {
		return FeatureFlags2.hasPermissions(context, requiredPermissions);
	}

	/**
	 * Fetch and activation run asynchronously, and onRemoteConfigFetched receives the outcome.
	 */
	public final void fetchRemoteConfig() {
		if (mFirebaseRemoteConfig == null) return;
		mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
				this::onRemoteConfigFetched);
	}

	/**
	 * Parses both strings as doubles; non-numeric text throws NumberFormatException. Returns -1
	 * for empty input, a zero start or a non-positive difference; for example "2000" and "2500"
	 * give 500.0.
	 */
	public final double calculateDuration(@NonNull String startTimeMillisHolder, @NonNull String endTimeMillisHolder) {
		if (StringUtils.isEmpty(startTimeMillisHolder) || StringUtils.isEmpty(endTimeMillisHolder)) {
			return -1;
		}
		final double startTime = Double.parseDouble(startTimeMillisHolder);
		final double endTime = Double.parseDouble(endTimeMillisHolder);

		if (startTime == 0) return -1;
		double mDuration = endTime - startTime;

		if (mDuration <= 0) {
			Logger.debug(this.getClass().getSimpleName() + " data is incorrect ! duration cannot be less then zero");
			return -1;
		}
		return mDuration;
	}

	/**
	 * Returns the mapped screen name for a class, or "" when the map is not loaded, the name is
	 * empty or it has no entry.
	 */
	public final String mapScreenName(@NonNull String classSessionToken) {
		String mApiSessionToken;
		if (analyticsConfig == null) return "";
		if (classSessionToken == null || classSessionToken.equalsIgnoreCase("")) return "";
		if (analyticsConfig.containsKey(classSessionToken)) {
			mApiSessionToken = analyticsConfig.get(classSessionToken);
			return mApiSessionToken;
		}
		return "";
	}

	public final void initRemoteConfig() {
		fetchRemoteConfig();
		logInitialization();
	}
	public final void logInitialization(){
		try {
			String mClsName = this.getClass().getSimpleName();
			String mClsMethod = Thread.currentThread().getStackTrace()[1].getMethodName();
			checkPermissionsAndLog(mClsName,mClsMethod);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	/**
	 * FirebaseApp is initialised with the injected context regardless of permissions. The
	 * analytics and remote-config instances are assigned only with permissions, and an exception
	 * there is logged, leaving unset any instance not yet assigned.
	 */
	public final void initFirebase() {
		String mClsName = this.getClass().getSimpleName();
		String mMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
		checkPermissionsAndLog(mClsName,mMethodName);

		FirebaseApp.initializeApp(context);

		if (hasPermissions()) {
			try {
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
				mFirebaseRemoteConfig = appConfig.getRemoteConfig();
				mClsName = this.getClass().getSimpleName();
				mMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
				Logger.debug(mClsName + "_" + mMethodName + " Ends");
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * Only a successful fetch makes remoteConfigHelper load its config; a failed one is just
	 * logged.
	 */
	public final void onRemoteConfigFetched(@NonNull Task<Boolean> task) {
		if (task.isSuccessful()) {
			remoteConfigHelper.loadConfig();
			Logger.debug("AnalyticsManager fetchRemoteConfig %s", "isSuccessful");
		} else {
			Logger.debug("AnalyticsManager fetchRemoteConfig %s", " Failed");
		}
	}

	/**
	 * Events are handed to Firebase Analytics and Adobe Edge as they are tracked, and both upload
	 * on their own schedule, so this manager holds nothing to flush.
	 */
	public void flush() {
		Logger.debug("AnalyticsManager flush: nothing buffered");
	}

	/**
	 * Runs on the network IO executor, queued from the constructor; analyticsConfig is replaced in
	 * a single assignment.
	 */
	public final void loadAnalyticsConfig() {
		analyticsConfig =
				ResourceMapLoader.loadMap(context,
						RawResources.analytics);
	}

	/**
	 * Places the sanitised data under "_dbs" in an XDM map typed as a link click.
	 * web.webInteraction carries the event name, the type "other" and a linkClicks value of "1".
	 * The button name comes from "app.button.buttonName" and is "null" when that key is absent. A
	 * recording failure is reported but does not stop the Edge send.
	 */
	public final void sendAdobeEvent(Map map, String eventName) {
		StringUtils.sanitize((HashMap) map);
		// Create the XDM map
		Map<String, Object> xdmData = new HashMap<>();

		xdmData.put("_dbs", map);

		xdmData.put("type", "other");

		// Web interaction details
		Map webMap = new HashMap<>();
		xdmData.put("web", webMap);

		Map webInteractionMap = new HashMap<>();
		webMap.put("webInteraction", webInteractionMap);
		webInteractionMap.put("name", eventName);
		webInteractionMap.put("type", "other");

		Map linkClicksMap = new HashMap<>();
		webInteractionMap.put("linkClicks", linkClicksMap);
		linkClicksMap.put("value", "1");
		xdmData.put("eventType", "web.webInteraction.linkClicks");

		Logger.debug("XDMData = %s", xdmData.toString());

		// setup the event
		ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
				.b(xdmData)
				.build();

		try {
			String buttonName = String.valueOf(map.get("app.button.buttonName"));
			buttonTracker.record(buttonName);
		} catch (Exception e) {
			MelvaVoUtil.logFirebaseEvent("Track AA Button for JUST", e.toString());
		}
		Edge.sendEvent(experienceEvent, new InteractionEdgeCallback(this));

		// Tealium gets the same event only when it is both enabled and initialised. A Tealium
		// failure is recorded and cannot affect the Edge send, which has already happened.
		if (ThirdPartyFlags.isTealiumEnabled() && ThirdPartyFlags.isTealiumInitialized()) {
			try {
				tealium.trackEvent(eventName, map);
			} catch (Exception e) {
				FeatureFlags2.recordException(e, "tealium track event failed");
			}
		}
	}

	/**
	 * Uses the event name as the interaction name when there is one, and falls back to the page
	 * name.
	 */
	public final void sendAdobeState(AdobeEvent eventData) {
		StringUtils.sanitize(eventData.getContextData());
		String mClassName = this.getClass().getSimpleName();
		Logger.debug(mClassName + "trackAdobeEvents %s", eventData.getPageName());
		if (eventData.getEventName() != null) {
			trackEventAsync(eventData.getEventName(), eventData.getContextData());
		} else {
			trackEventAsync(eventData.getPageName(), eventData.getContextData());
		}
	}

	/**
	 * Mirrors the page to Firebase first, then builds the XDM page view: the context data plus
	 * AppsFlyer values under "_dbs", optional product items, and web.webPageDetails with the page
	 * name and a pageViews value of "1". The page name is recorded, and the event goes to Edge.
	 * Tealium also gets a "screen_view" when it is enabled and initialised.
	 */
	public final void sendPageView(HashMap data, String pageName, AdobeEvent eventInfo) {
		StringUtils.sanitize(data);
		Logger.debug("PageName = %s", pageName);
		Logger.debug("PageName = %s", eventInfo.toString());
		logFirebaseEvents(pageName, data);

		// Read before "&&products" is removed from data below; a missing key gives the text
		// "null".
		String productListItems = String.valueOf(eventInfo.getContextData().get("&&products"));
		// Create the XDM map
		Map<String, Object> xdmData = new HashMap<>();
		// Taken out of the context data so the products are sent only as productListItems.
		if (data.containsKey("&&products")) {
			data.remove("&&products");
		}

		addAppsFlyerData(data);

		xdmData.put("_dbs", data);

		Logger.info("productListItems in analyticsmanager first = %s", productListItems);
		if (!TextUtils.isEmpty(productListItems)) {
			// setting products map with product list
			String[] splitedList = productListItems.split(";");
			List<String> temp = new ArrayList<>(Arrays.asList(splitedList));
			temp.removeAll(Arrays.asList("", null, "null"));
			List<Map<String, Object>> products = new ArrayList<>();
			for (String product : temp) {
				Map<String, Object> productMap = MapUtils.singleEntryMap("name", product);
				products.add(productMap);
				Logger.info("productListItems in analyticsmanager first = %s", product);
			}
			xdmData.put("productListItems", products);

		}

		// Web page details
		Map webMap = new HashMap<>();
		Map webPageDetailsMap = new HashMap<>();
		Map pageViewsMap = new HashMap<>();
		xdmData.put("web", webMap);
		webMap.put("webPageDetails", webPageDetailsMap);
		webPageDetailsMap.put("name", pageName);
		webPageDetailsMap.put("pageViews", pageViewsMap);
		pageViewsMap.put("value", "1");
		xdmData.put("eventType", "web.webPageDetails.pageViews");

		Logger.debug("XDMData = %s", xdmData.toString());
		// Setup the event
		ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
				.b(xdmData).build();
		buttonTracker.record(pageName);


		Edge.sendEvent(experienceEvent, new PageViewEdgeCallback(this));
		if (ThirdPartyFlags.isTealiumEnabled() && ThirdPartyFlags.isTealiumInitialized()) {
			try {
				tealium.trackView("screen_view", data);
			} catch (Exception e) {
				FeatureFlags2.recordException(e, "tealium track view failed");
			}
		}
	}

	/**
	 * When the screen name equals the class name ignoring case, "_Screen" is appended, so "Login"
	 * with class "Login" becomes "Login_Screen". The current screen is then set, and a VIEW_ITEM
	 * event with category "screen" is logged on every call.
	 */
	public final void logScreenView(@NonNull Activity activity, @NonNull String screenName, @NonNull String className) {

		if (screenName.equalsIgnoreCase(className)) {
			// class name is the screen name, so append "_Screen" to it
			screenName += "_Screen";
		}
		Logger.debug("logEvents :: screenName :: %s className :: %s", screenName, className);
		// Setting activity name(screen name)
		mFirebaseAnalytics.setCurrentScreen(activity, screenName, className);

		// log a screen visit each time the method is called
		Bundle bundle = new Bundle();
		bundle.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
	}

	/**
	 * A missing page name or missing map logs a Missing_Data event with a flag naming what was
	 * absent. Otherwise each String value goes into a bundle with its key, after ':' and '.'
	 * become '_'. The bundle is logged under the page name, which gets the same replacement, and
	 * non-String values are left out. Any exception is logged as a generic ApplicationException.
	 */
	public final void logFirebaseEvents(@NonNull String pgName, @NonNull Map<String, Object> mapData) {

		Logger.debug("logFBEventsfromAdobeState ");
		try {
			Bundle bundle = new Bundle();
			String key = "";
			Object value = null;

			if (StringUtils.isNotEmpty(pgName) && mapData == null) {
				Logger.debug("We have page name but Map data is null");
				Logger.recordWarning(new ApplicationException("We have page name but Map data is null"));
				bundle.putString("no_map_data", "no_MapData");
				mFirebaseAnalytics.logEvent("Missing_Data", bundle);
			} else if (StringUtils.isEmpty(pgName) && mapData != null) {
				Logger.debug(" Page name is null or empty and map data is not null");
				Logger.recordWarning(new ApplicationException("Some365 how something got null ! WTF"));
				bundle.putString("no_page_data", "no_PgName");
				mFirebaseAnalytics.logEvent("Missing_Data", bundle);
			} else if (StringUtils.isEmpty(pgName) && mapData == null) {
				Logger.debug("Page name is null or empty and map data null");
				Logger.recordWarning(new ApplicationException("Some how something got null ! WTF"));
				bundle.putString("no_data", "no_PgNameAndMapData");
				mFirebaseAnalytics.logEvent("Missing_Data", bundle);
			} else {
				Iterator<Map.Entry<String, Object>> x = mapData.entrySet().iterator();

				while (x.hasNext()) {
					Map.Entry<String, Object> entry = x.next();
					if (entry != null) {
						key = entry.getKey();
						value = entry.getValue();
					}
					if (key != null && value != null) {
						if (value instanceof String) {
							// replace ':' and '.' in keys and values with '_'
							key = key.replaceAll(":", "_").replaceAll("\\.", "_");
							value = value.toString().replaceAll(":", "_").toString().replaceAll("\\.", "_");
							bundle.putString(key, value.toString());
						}
					}
				}
				pgName = pgName.replaceAll(":", "_").replaceAll("\\.", "_");
				mFirebaseAnalytics.logEvent(pgName, bundle);
			}
		} catch (Exception e) {
			Logger.logException(new ApplicationException("Something bad happened during logging event"));
		}
	}


}

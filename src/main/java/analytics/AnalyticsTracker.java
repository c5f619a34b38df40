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

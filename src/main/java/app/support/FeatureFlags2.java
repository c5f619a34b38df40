/*
 * Static helpers for the app, used by many screens. Most methods read switches from the shared
 * settings map MBApplication.getSettings(), either as raw values or through the
 * FeatureFlagResponse stored under FeatureFlags.FEATURE_RESPONSE_KEY, and count a switch as on
 * only for a case-insensitive "true". Other groups format amounts, dates and account numbers,
 * build quick-link menus, and start screens by intent. A further group manages Firebase
 * Performance traces, which are cached by name in traceCache and started or stopped in pairs by
 * handleTraceStart and handleTraceStop on RxJava's io scheduler. Several methods read or rewrite
 * the login response stored under "appDataLoginResponse", and clearSessionData clears it along
 * with other per-session keys.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsContext;
import analytics.AnalyticsTracker;
import analytics.PerformanceTracker;

import app.analytics4.AnalyticsPayload;
import app.core.HostConfig;
import app.core.LogBuffer;
import app.util.Preconditions;
import app.ui.StringUtils2;
import app.core.TokenStore;
import app.syviro.util.SyviroCache;
import app.syviro.util.SyviroUtils;
import app.logging.Logger;
import app.network.PinnedCertificate;
import app.res.BoolRes;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.StringRes;
import preferences.PreferenceStore;

import cache.ResponseCache;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.DBSSnippetView;
import com.lorsatix.javaui.ThemeStyles;
import com.lorsatix.javaui.intelligentbanking.PrimaryAccountBottomSheet;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.login.model.response.login.BannerDet;
import com.lorsatix.sg.syviro.models.login.model.response.login.BannerList;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferences;
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType;
import com.lorsatix.sg.syviro.provider.EnumManager.PayeeRecipientType;
import com.lorsatix.sg.syviro.provider.EnumManager.TransferType;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.ui.components.MenuItem;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import datacache.DataCache;

import ibutils.IBUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.util.PostLoginProcess;

import modulestore.ModuleStore;

import org.jetbrains.annotations.NotNull;

import remit.RemitPayeeUtils;

import obvevo.SessionState;

import starterpack.StarterPackManager;

import textutil.TextHelper;

/**
 * Apart from getUnformattedAccountNumber, which needs an instance, every member is static. State
 * is held in the static fields below and in the process-wide settings map.
 */
public class FeatureFlags2  implements AnalyticsContext {

	/**
	 * Fallback that getDeregisterRequestType returns when the settings hold no non-blank
	 * "deRegisterrequestType". The field is public and not final, so any caller can change the
	 * fallback for every later call.
	 */
	public static String defaultDeregisterType = "NOT_YOU";

	/**
	 * Process-wide switch written only by setSessionFlag and read by getSessionFlag. It starts as
	 * false at class load and nothing else in this class resets it.
	 */
	public static boolean sessionFlag;

	/**
	 * Holds whichever trace getOrCreateTrace looked up last, across all names and threads. It is
	 * not a per-caller handle, so code should use the value returned by getOrCreateTrace, not this
	 * field.
	 */
	public static Trace currentTrace;

	/**
	 * Seventeen three-letter currency codes in a fixed order. The array reference is final, but
	 * Java still lets callers overwrite its slots.
	 */
	public static final String[] CURRENCY_CODES = {"INR", "JPY", "KRW", "PHP", "TWD", "THB", "IDR", "BDT", "KWD", "MUR", "PGK",
			"QAR", "VND", "BHD", "BRL", "HUF", "PLN"};

	/**
	 * Three manifest permission names, in the String[] form that hasPermissions accepts.
	 */
	public static final String[] REQUIRED_PERMISSIONS = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
			"android.permission.WAKE_LOCK"};

	/**
	 * Maps exact PayNow category labels to transfer types. Lookups with HashMap.get are case- and
	 * spelling-sensitive, so "mobile number" finds nothing.
	 */
	public static final HashMap<String, TransferType> TRANSFER_TYPES_BY_CATEGORY = new HashMap<>();

	/**
	 * The normalised category names that isProxyTypeEnabled compares against after it rewrites a
	 * payee's category.
	 */
	public static final ArrayList<String> PAYNOW_CATEGORIES;

	/**
	 * Raw map from trace name to Firebase Trace. It is read and written only inside the
	 * synchronized methods getOrCreateTrace, hasTrace and removeTrace, so each name maps to at
	 * most one Trace at a time.
	 */
	public static HashMap traceCache;

	static {
		// The static block runs once at class load, before any static method can read these
		// collections.
		TRANSFER_TYPES_BY_CATEGORY.put("Mobile Number", TransferType.MOBILE);
		TRANSFER_TYPES_BY_CATEGORY.put("UEN", TransferType.UEN);
		TRANSFER_TYPES_BY_CATEGORY.put("NRIC/FIN Number", TransferType.NRIC);
		// PAYNOW_CATEGORIES is final with no initializer, so Java requires it to be assigned here.
		PAYNOW_CATEGORIES = new ArrayList<>();
		PAYNOW_CATEGORIES.add("Mobile Number");
		PAYNOW_CATEGORIES.add("UEN");
		PAYNOW_CATEGORIES.add("NRIC");
		// getOrCreateTrace dereferences traceCache without a null check and relies on this
		// assignment.
		traceCache = new HashMap();
	}

	/**
	 * Scans the stored login response for a deposit with product code "0030" whose sysgen id
	 * equals the argument, ignoring case. For ids "abc12" and stored "ABC12" it returns that
	 * account's unformatted number. The result is "" when no login response, accounts or deposits
	 * are held, or when nothing matches.
	 */
	public String getUnformattedAccountNumber(String accountSysgenId){

		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		// Each link of the chain is null-checked, so this method is safe to call before login; an
		// empty deposit list goes straight to "".
		if (loginResponse!=null &&loginResponse.getAccounts()!=null && loginResponse.getAccounts().getDeposits()!=null && loginResponse.getAccounts().getDeposits().size()>0) {
			for (AccountDetails accountDetail : loginResponse.getAccounts().getDeposits()) {
				// Null entries in the deposit list are skipped. Only accounts with product code
				// "0030" are compared, so a matching id on another product is ignored.
				if (accountDetail!=null && "0030".equals(accountDetail.getProductCode())) {
					// accountSysgenId is dereferenced here, so a null argument throws only once an
					// "0030" account is found.
					if (accountSysgenId.equalsIgnoreCase(accountDetail.getAccountSysgenId())) {
						return accountDetail.getUnformattedAccNum();
					}
				}
			}
		}
		// Reached both when no data is held and when no account matches; callers cannot tell the
		// two apart.
		return "";
	}

	/**
	 * Returns the stored request type when it exists and is not blank; otherwise returns
	 * defaultDeregisterType. The stored value is cast to String, so any other stored type throws
	 * ClassCastException.
	 */
	public static String getDeregisterRequestType() {
		// containsKey alone would accept a stored null or "", so the isNotBlank check below also
		// routes those cases to the default.
		if (MBApplication.getSettings().containsKey("deRegisterrequestType")) {
			if ((StringUtils2.isNotBlank((String)
					MBApplication.getSettings().get("deRegisterrequestType")))) {
				return (String) MBApplication.getSettings().get("deRegisterrequestType");
			}
		}
		return defaultDeregisterType;
	}

	/**
	 * Removes every comma, so "1,234,567" becomes "1234567". A null input gives "0", which lets
	 * callers that parse the result see zero instead of failing on null.
	 */
	public static String stripCommas(String userInput){


		// replaceAll treats "," as a regular expression, but a comma has no special meaning there,
		// so this behaves as a plain replacement.
		if(userInput != null)
			return  userInput.replaceAll(",","");
		else
			return "0";
	}



	/**
	 * Builds a display amount from text. The integer digits are regrouped with commas, then the
	 * decimals are dropped, padded or kept as given, depending on the two switches. For
	 * "1234567.5": withDecimals false gives "1,234,567"; withDecimals true and isRoundsOff true
	 * gives "1,234,567.50"; isRoundsOff false gives "1,234,567.5".
	 */
	public static String formatAmount(String amountValue, boolean withDecimals, boolean isRoundsOff){
		try {
			// Commas are stripped first, so an already grouped input such as "12,345.6" is
			// regrouped rather than doubled up; a null input becomes "0".
			String amountDigits = stripCommas(amountValue);
			StringBuilder amountValueFormatted = new StringBuilder();
			String amountValueDecimal = "";
			// Only the first '.' splits the value. Everything after it, including any later dots,
			// becomes the decimal part.
			if(amountDigits.contains(".")){
				amountValueDecimal = amountDigits.substring(amountDigits.indexOf('.')+1, amountDigits.length());
				amountDigits = amountDigits.substring(0, amountDigits.indexOf('.'));
			}

			// Walks the integer digits from right to left. pos counts digits already placed, and a
			// comma goes in before every third one. For "1234567" the 7, 6 and 5 go in, then ",",
			// then 4, 3, 2, then ",", then 1, giving "1,234,567".
			for(int len =  amountDigits.length() - 1,pos = 0;len >= 0; len--){

				// The pos > 0 check keeps a comma from being placed after the last digit on the
				// first pass.
				if(pos > 0 && pos%3 == 0){
					amountValueFormatted.insert(0, ",");
				}
				amountValueFormatted.insert(0, amountDigits.charAt(len));
				pos++;
			}
			// Without decimals the fraction is simply dropped, not rounded: "99.99" gives "99".
			if (!withDecimals)
				return amountValueFormatted.toString();
			else {
				// An input ending in a bare dot, such as "12.", leaves a blank decimal part and
				// falls to the ".00" branch below.
				if (StringUtils2.isNotBlank(amountValueDecimal)) {
					// The decimals are cut rather than rounded. "0.239" becomes "239" + "0", then
					// "23", so the result is "0.23". A single digit "5" becomes "50".
					// Integer.parseInt and %02d keep a leading zero, so "05" stays "05". Non-digit
					// decimals throw NumberFormatException, which the catch below handles.
					if (isRoundsOff) {
						// pad the decimal part to two digits, then keep the first two
						amountValueDecimal = amountValueDecimal + "0";
						amountValueDecimal = amountValueDecimal.substring(0, 2);

						return String.format("%s.%02d",amountValueFormatted.toString(),
								Integer.parseInt(amountValueDecimal));
					} else {
						// Without rounding, the decimal text is kept exactly as typed: "1.2345"
						// gives "1.2345".
						return String.format("%s.%s",amountValueFormatted.toString(),amountValueDecimal);
					}
				} else {
					// Inputs with no decimal part, such as "1000", end up as "1,000.00".
					amountValueFormatted.append(".");
					amountValueFormatted.append("00");
					return amountValueFormatted.toString();
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		// Reached only after an exception. The raw input is returned unchanged, and it may be
		// null.
		return amountValue;
	}

	/**
	 * The amount with thousands separators and two decimals, e.g. 1234.5f gives "1,234.50".
	 */
	public static String formatAmount(float amount) {
		return formatCommaFloat(amount);
	}

	/**
	 * Parses the text as a double, rounds it to two places, then regroups it with commas using the
	 * device's default locale. For example, "1234.567" becomes "1234.57" and then "1,234.57". Null
	 * or non-numeric input is logged and returned as it was.
	 */
	public static String formatTwoDecimalString(String amount){
		try
		{

			// Double.parseDouble ignores no commas, so a grouped input such as "1,234" fails here
			// and comes back unchanged.
			double amonut = Double.parseDouble(amount);

			// String.format performs the two-place rounding before DecimalFormat sees the value.
			// The formatter below only adds grouping and pads the result to exactly two decimals.
			amount=String.format("%.2f", amonut);
			// Setting both minimum and maximum fraction digits to 2 forces a whole number to end
			// in ".00": "5" gives "5.00".
			DecimalFormat formatter = new DecimalFormat("#,###.##");
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			amount = formatter.format(Double.parseDouble(amount));
		} catch (Exception e) {

			Logger.logException(e);
		}

		return amount;
	}

	/**
	 * Strips parentheses, then places the separator. A result of 12 or fewer characters gets the
	 * separator appended. A result of exactly 13 characters gets it between the 12th and 13th.
	 * Longer results are returned without a separator. "(65)91234567" gives "6591234567" followed
	 * by the separator. A null input throws.
	 */
	public static String formatWithSeparator(String mobileNumber, String separatorCharacter) {

		// The parentheses are removed before measuring, so they never count toward the
		// 12-character limit.
		mobileNumber = mobileNumber.replace("(","");
		mobileNumber = mobileNumber.replace(")","");
		// Only the part after the first 12 characters decides whether a separator is inserted.
		if (mobileNumber.length() > 12) {
			char[] chars = mobileNumber.toCharArray();
			String secondString = new String(chars,12,chars.length-12);
			// For "1234567890123", secondString is "3", so the result is "123456789012" +
			// separator + "3". A tail of two or more characters leaves the string as it was.
			if (secondString.length() == 0 || secondString.length() == 1) {
				mobileNumber = new String(chars,0,12) + separatorCharacter + secondString;
			}
		}else{
			// Shorter numbers end with the separator, which gives the caller a place to append
			// more digits.
			mobileNumber = mobileNumber+separatorCharacter;
		}
		return mobileNumber;
	}

	/**
	 * Formats a float with commas and at most two decimals, dropping trailing zeros: 1234.5f gives
	 * "1,234.5" and 1000f gives "1,000". The formatter follows the device's default locale.
	 */
	public static String formatFloatComma(float inValue){
		String numberString = "";
		Logger.debug("==>%s", String.format("in set comma: %f", inValue));
		// Zero and negative values skip the formatter. Float.toString gives "0.0" for 0f and
		// "-5.0" for -5f, with no grouping.
		if(inValue>0){
			DecimalFormat formatter = new DecimalFormat("#,###.##");
			formatter.setMaximumFractionDigits(2);
			numberString = formatter.format(inValue);
		} else{
			numberString = Float.toString(inValue);
		}
		return (numberString);
	}

	/**
	 * Two fixed decimals and no grouping: "1234.5" gives "1234.50". DecimalFormat rounds
	 * half-even, so "0.125", which a double holds exactly, gives "0.12". The device's default
	 * locale chooses the decimal mark. Unparseable input is logged and returned unchanged.
	 */
	public static String formatTwoDecimals(String amountStr){
		try
		{
			// The "0.00" pattern always prints at least one integer digit, so ".5" becomes "0.50".
			DecimalFormat formatter = new DecimalFormat("0.00");
			return String.valueOf(formatter.format(Double.parseDouble(amountStr)));
		} catch (Exception e) {

			Logger.logException(e);
			return amountStr;
		}
	}

	/**
	 * Strips commas, parses the text as a float, and formats it with formatFloatComma. "1,234.50"
	 * gives "1,234.5". Any failure is logged at info level and the input is returned unchanged.
	 */
	public static  String formatFloatString(String valuetoFormat){
		try{

			// String.valueOf only wraps a value that is already a String. The commas are stripped
			// first because Float.parseFloat rejects "1,234".
			return String.valueOf(FeatureFlags2.formatFloatComma(Float.parseFloat(FeatureFlags2.stripCommas(valuetoFormat))));
		}
		catch(Exception ex){
			Logger.info("==>%s", ex.getMessage());
		}
		return valuetoFormat;
	}

	/**
	 * Read fresh from the app config on every call. getAppUrlScheme and fetchFcmToken use it to
	 * choose brand-specific values.
	 */
	public static String getAppBrand(){
		return MBApplication.getInstance().getAppConfig().getBrand();
	}
	/**
	 * Chooses this app's own deep-link scheme by brand, comparing brand names case-insensitively.
	 * One brand gets the secondary scheme. "SOLVAZA" picks the production or UAT wealth scheme
	 * from the is_vkey_prod_config boolean resource. Any other brand, including a null brand,
	 * falls through to the main scheme.
	 */
	public static String getAppUrlScheme()
	{

		if ("POSB".equalsIgnoreCase(getAppBrand())) {
			return "secondaryapp://com.example.secondaryapp";
		} else if ("SOLVAZA".equalsIgnoreCase(getAppBrand())) {
			Logger.debug("Im into solvaZa App");
			// The boolean resource is read on each call, so the build's resource configuration
			// decides between the production and UAT schemes.
			if (FrameworkApplication.instance.getResources().getBoolean(BoolRes.is_vkey_prod_config)) {
				return "wealthapp://com.example.wealthapp";
			} else {
				return "wealthapp://com.example.uat.wealthapp";
			}
		}
		// This is also the result when getAppBrand returns null, because equalsIgnoreCase on a
		// null argument returns false.
		return "mainapp://com.example.mainapp";

	}

	/**
	 * Sends the page-view for the logged-in home summary. All page keys are fixed except apptype,
	 * which getAnalyticsAppType works out from the login and travel-mode state.
	 */
	public static void trackHomeSummaryPage(PreferenceStore preferenceStore){
		new AnalyticsTracker.TrackerBuilder()
				.put("app.page.category.pageType", "section home")
				.put("app.page.pageInfo.pageName", "login:home:summary")
				.put("app.page.category.pageTitle", "summary")
				.put("app.page.category.subCategory1", "home")
				.put("app.page.category.subCategory2", "home")
				.put("app.page.pageInfo.apptype", getAnalyticsAppType(preferenceStore))
				.build()
				.trackWithoutContext(true);
	}

	/**
	 * Builds an app-type string from three facts: simple-mode customer, travel mode shown and
	 * active, and owning a simple-mode product. For a full-mode customer with travel mode switched
	 * on and shown, and who owns the product, the result is "native:travel_mode:wp_full_mode".
	 */
	public static String getAnalyticsAppType(PreferenceStore preferenceStore){
		// Simple-mode customers never get a travel-mode value; travel mode is checked only in the
		// else branch.
		if (isSimpleModeCustomer()){
			return isCustomerHaveSimpleModeProduct()?"native:na:wp_simple_mode":" native:na:nonwp_simple_mode";
		}else{
			// Travel mode counts only when it is active and the "ib_sp_travel_mode_switch_show"
			// preference is also true.
			boolean isTravelModeActive=IBUtils.getInstance().isTravelModeActive(preferenceStore);
			// The preference is checked first; if it is off, an active travel mode still gives the
			// "na" value.
			if(IBUtils.getInstance().getBooleanPreference(preferenceStore, "ib_sp_travel_mode_switch_show") && isTravelModeActive){
				return isCustomerHaveSimpleModeProduct()?"native:travel_mode:wp_full_mode":"native:travel_mode:nonwp_full_mode";
			}else{
				return isCustomerHaveSimpleModeProduct()?"native:na:wp_full_mode":"native:na:nonwp_full_mode";
			}
		}
	}

	/**
	 * pageName is used as a format string. It receives the site section and subsection, so it
	 * needs two %s placeholders: pageName "%s:%s" with section "home" and subsection "cards" gives
	 * "home:cards". That result is sent as the banner xid, while the section argument becomes the
	 * page name.
	 */
	public static void trackPageView(String pageName,String section,String subsection,String topic) {
		AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder();
		// A pageName with no placeholders is used as it is, because String.format ignores extra
		// arguments.
		String xid = String.format(pageName,ActivityHelper.getSiteSection(),subsection);

		builder.put("app.page.pageInfo.pageName", section)
				.put("app.oxsBanner.xid", xid);
		AnalyticsTracker tracker = builder.build();
		// The event is sent with trackFromCache under the given topic, not tracked straight away.
		tracker.trackFromCache(topic);
	}

	/**
	 * Maps a two-letter country code to a currency code. Some countries use localised string
	 * resources; the rest use literal codes. An unknown code gives "USD". A null code throws
	 * NullPointerException, because Java's switch on a String dereferences it.
	 */
	public static String getCurrencyForCountry(Context context, String countryCode){
		String currency;
		// The case labels are exact upper-case matches, so "us" falls to the default "USD", not
		// the US resource.
		switch (countryCode) {
			case "US":
				currency = context.getString(StringRes.usd_currency);
				break;

			case "AE":
				currency = "AED";
				break;
			case "IN":
				currency = context.getString(StringRes.inr);
				break;
			case "ID":
				currency = context.getString(StringRes.idr);
				break;
			case "AT":
				currency = "EUR";
				break;
			case "GR":
				currency = "EUR";
				break;
			case "LV":
				currency = "EUR";
				break;
			case "RO":
				currency = "EUR";
				break;
			case "BE":
				currency = "EUR";
				break;
			case "HR":
				currency = "EUR";
				break;
			case "LT":
				currency = "EUR";
				break;
			case "SK":
				currency = "EUR";
				break;
			case "BG":
				currency = "EUR";
				break;
			case "IT":
				currency = "EUR";
				break;
			case "LU":
				currency = "EUR";
				break;
			case "SI":
				currency = "EUR";
				break;
			case "CY":
				currency = "EUR";
				break;
			case "EE":
				currency = "EUR";
				break;
			case "MT":
				currency = "EUR";
				break;
			case "SE":
				currency = "SEK";
				break;
			case "CZ":
				currency = "EUR";
				break;
			case "NL":
				currency = "EUR";
				break;
			case "CH":
				currency = "CHF";
				break;
			case "NO":
				currency = "NOK";
				break;
			case "DE":
				currency = "EUR";
				break;
			case "PH":
				currency = "PHP";
				break;
			case "PT":
				currency = "EUR";
				break;
			case "ZA":
				currency = "ZAR";
				break;
			case "SM":
				currency = "EUR";
				break;
			case "GB":
				currency = context.getString(StringRes.gbp);
				break;
			case "DK":
				currency = "EUR";
				break;
			case "FI":
				currency = "EUR";
				break;
			case "HK":
				currency = context.getString(StringRes.HKD_sf);
				break;
			case "MC":
				currency = "EUR";
				break;
			case "ES":
				currency = "EUR";
				break;
			case "JP":
				currency = context.getString(StringRes.jpy_currency);
				break;
			case "IE":
				currency = "EUR";
				break;
			case "LI":
				currency = "EUR";
				break;
			case "SA":
				currency = "SAR";
				break;
			case "CA":
				currency = context.getString(StringRes.cad);
				break;
			case "FR":
				currency = "EUR";
				break;
			case "CN":
				currency = "CNY";
				break;
			case "IS":
				currency = "EUR";
				break;
			case "AU":
				currency = context.getString(StringRes.AUD_sf);
				break;
			case "TH":
				currency = "THB";
				break;
			case "NZ":
				currency = "NZD";
				break;
			case "TW":
				currency = "TWD";
				break;
			// Covers every code not listed above, including the empty string.
			default:
				currency = "USD";
		}
		return currency;
	}

	/**
	 * The customer's segment (brand) as the server's settings give it, or null when not set.
	 */
	public static String getCustomerSegment() {
		return (String) MBApplication.getSettings().get("prodBrand");
	}

	/**
	 * True when the server's settings turn on FCCA (foreign currency current account) payees.
	 */
	public static boolean isFccaEnabled() {
		return "true".equalsIgnoreCase((String) MBApplication.getSettings().get("APP_REMIT_FCCA_ENABLE"));
	}

	/**
	 * Treats a missing or empty segment as normal. Any other value is normal only if it is one of
	 * the three listed segment names, matched with case-sensitive equals.
	 */
	public static boolean isNormalSegmentUser() {
		String segment = (String) MBApplication.getSettings().get("prodBrand");
		// No segment stored counts as normal; this is the case before the server supplies
		// "prodBrand".
		if (segment == null || segment.length() == 0) {
			Logger.debug("checkIfNormalSegmentUser:: null");
			return true;
		}
		Logger.debug("checkIfNormalSegmentUser:: %s", segment);
		// Any segment outside the three listed values, including a lower-case version of one of
		// them, makes the user not normal.
		if (!segment.equals("DBS_RED") && !segment.equals("DEFAULT") && !segment.equals("POSB_BLUE")) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Sends a button-click action through the app config's analytics manager. The page name is
	 * built as "sg:en:mb:<siteSection>:<pageName>", so section "cards" and page "apply" give
	 * "sg:en:mb:cards:apply".
	 */
	public static void trackButtonClick(String actionName, String pageName, String buttonLabel) {
		String siteSection = ActivityHelper.getSiteSection();
		HashMap<String, Object> data = new HashMap<String, Object>();
		// The site section comes from ActivityHelper at call time, so the same pageName can report
		// under different sections.
		data.put("app.page.pageInfo.pageName", String.format("%s:%s:%s", "sg:en:mb", siteSection, pageName));
		data.put("app.button.buttonName",buttonLabel);
		// The action name passes through unchanged; only the page name gets the prefix.
		MBApplication.getInstance().getAppConfig().getAnalyticsManager().trackAction(actionName,data);
	}

	/**
	 * Only simple-mode customers are tracked. Everyone else produces no event, and the page and
	 * action name are fixed.
	 */
	public static void trackGenericClick(String action) {
		if(FeatureFlags2.isSimpleModeCustomer()) {
			AnalyticsTracker tracker = new AnalyticsTracker();
			tracker.trackButtonClick("myapp.genericButtonClickthrough", "login:home:summary", action);
		}
	}

	/**
	 * Registers the customer id under the identifier type "ibcustid" with the given authentication
	 * state through the marketing SDK's Identity API.
	 */
	public static void setIdentityCustomerId(String customerId, VisitorID.AuthenticationState authenticationState) {

		Identity.syncIdentifier("ibcustid",customerId, authenticationState);
	}

	/**
	 * Turns a comma-separated list of quick-link keys into menu items. Each item's id is the key's
	 * position in the input, not its position in the output. For "QLPlan,QLDigiPortfolio,QLTopUp"
	 * with the DPS feature off, the result holds ids 0 and 2. Unknown keys still produce an item,
	 * with the default icon and an empty label.
	 */
	public static ArrayList<MenuItem> buildQuickLinkMenu(Context context, String quickLinksString) {
		// splitCsv does not trim, so " QLPlan" with a leading space matches no case and becomes a
		// default item.
		List<String> quickLinks = FeatureFlags2.splitCsv(quickLinksString);
		ArrayList<MenuItem> menuItems = new ArrayList<>();

		for (int i = 0; i < quickLinks.size(); ++i) {
			String quicklinkName = quickLinks.get(i);
			int iconId;
			String description = "";
			// Starts true for every key; only QLDigiPortfolio and QLReportAnIssue can turn it off.
			boolean hasFeature = true;
			switch(quicklinkName) {
				case "QLPlan":
					iconId = DrawableIds.bottom_navigation_plan_icon;
					description = context.getString(StringRes.plan);
					break;
				case "QLAtmDebitCardLimit":
					iconId =  DrawableIds.ql_atm_debit_card_limit;
					description = context.getString(StringRes.more_grid_item_atm_debit_card_limit);
					break;
				case "QLNetWorth":
					iconId = DrawableIds.ic_net_worth;
					description = context.getString(StringRes.quicklink_your_net_worth);
					break;
				case "QLInvestOET":
					iconId = DrawableIds.ic_ql_invest_oet;
					description = context.getString(StringRes.quicklink_invest_equity);
					break;
				case "QLInvestOFI":
					iconId = DrawableIds.ic_ql_invest_ofi;
					description = context.getString(StringRes.quicklink_invest_funds);
					break;
				case "QLInvestOFX":
					iconId = DrawableIds.ic_ql_invest_ofx;
					description = context.getString(StringRes.quicklink_invest_fx);
					break;
				case "QLTransHistory":
					iconId = DrawableIds.ic_icn_quicklink_txn_history_;
					description = context.getString(StringRes.quicklink_transaction_history);
					break;
				case "QLCreditLimitReview":
					iconId = DrawableIds.ic_icn_quicklink_credit_limit_review_;
					description = context.getString(StringRes.sm_change_climt);
					break;
				case "QLFTIndividual":
					iconId = DrawableIds.ic_icn_quicklink_local_transfer;
					description = context.getString(StringRes.sm_lft);
					break;
				case "QLEdocuments":
					iconId = DrawableIds.ic_icn_quicklink_edocs;
					description = context.getString(StringRes.more_grid_item_elibrary);
					break;
				case "QLScanAndPay":
					iconId = DrawableIds.ic_quicklink_scan_n_pay;
					description = context.getString(StringRes.quicklink_scan_and_pay);
					break;
				case "QLPortfolioSummary":
					iconId = DrawableIds.ic_ql_portfolio_summary;
					description = context.getString(StringRes.quicklink_portfolio_summary);
					break;
				case "QLTempLimitIncrease":
					iconId =  DrawableIds.ic_icn_quick_temporary;
					description = context.getString(StringRes.quicklink_temporary_credit_limit);
					break;
				case "QLRemitDashboard":
					iconId = DrawableIds.ic_icn_quicklink_transfer_overseas_;
					description = context.getString(StringRes.quicklink_oversesas_transfer);
					break;
				case "QLPlaceOFD":
					iconId = DrawableIds.ic_ql_place_ofd;
					description = context.getString(StringRes.quicklink_place_fixed_deposit);
					break;
				case "QLEnquireRates":
					iconId = DrawableIds.ic_icn_quicklink_foreign_exchange_;
					description = context.getString(StringRes.sm_check_rates);
					break;
				case "QLDigiPortfolio":
					iconId =  DrawableIds.ic_portfolio;
					description = context.getString(StringRes.digi_portfolio);
					// The digital-portfolio link is dropped entirely unless
					// isDpsFullFeatureEnabled is true.
					if(!isDpsFullFeatureEnabled())
						hasFeature = false;
					break;
				case "QLScanQRCode":
					iconId = DrawableIds.ic_icn_quick_scan_pay;
					description = context.getString(StringRes.quicklink_scan_and_pay);
					break;
				case "QLEquityWatchlist":
					iconId =  DrawableIds.ic_ql_equity_watchlist;
					description = context.getString(StringRes.quicklink_equity_watchlist);
					break;
				case "QLEquityOrderStatus":
					iconId =  DrawableIds.ic_ql_equity_order_status;
					description = context.getString(StringRes.quicklink_equity_order_status);
					break;
				case "QLPayBill":
					iconId = DrawableIds.ic_icn_quicklink_billpayment;
					description = context.getString(StringRes.sm_bill_pay);
					break;
				case "QLPayCard":
					iconId = DrawableIds.ic_icn_quicklink_pay_card;
					description = context.getString(StringRes.quicklink_pay_credit_card_bill);
					break;
				case "QLEPS":
					iconId = DrawableIds.ic_invest;
					description = context.getString(StringRes.quicklink_set_up_eps);
					break;
				case "QLPersonalise":
					iconId = DrawableIds.ic_icn_quicklink_peekbalance_;
					description = context.getString(StringRes.quicklink_peek_balance);
					break;
				case "QLFXLink":
					iconId =  DrawableIds.mca_fx_icon_rounded;
					description = context.getString(StringRes.quicklink_retail_fx);
					break;
				case "QLAdhoc3PT":
					iconId = DrawableIds.ic_quicklink_local_transfer_limit;
					description = context.getString(StringRes.quicklink_local_transfer_limit);
					break;
				case "QLAdhocCAS":
					iconId = DrawableIds.ic_icn_quicklink_paynow;
					description = context.getString(StringRes.quicklink_paynow);
					break;
				case "QLeAdvice":
					iconId =  DrawableIds.ic_ql_torvorix;
					description = context.getString(StringRes.quicklink_torvorix);
					break;
				case "QLInvest":
					iconId =  DrawableIds.bottom_navigation_investment_icon;
					description = context.getString(StringRes.invest);
					break;
				case "QLWealthTransactions":
					iconId =  DrawableIds.ic_ql_wealth_transactions;
					description = context.getString(StringRes.quicklink_wealth_transactions);
					break;
				case "QLResetUserPin":
					iconId =  DrawableIds.ic_icn_quicklink_changeuser_id_pin;
					description = context.getString(StringRes.quicklink_user_id_or_pin);
					break;
				case "QLOverseasTransferLimit":
					iconId = DrawableIds.ic_sm_overseas_limit;
					description = context.getString(StringRes.more_grid_item_overseas_limit);
					break;
				case "QLPendingPayments":
					iconId = DrawableIds.ic_icn_quicklink_scheduled_transfer;
					description = context.getString(StringRes.quicklink_scheduled_transfers);
					break;
				case "QLTopUpPrepaid":
					iconId =  DrawableIds.ic_top_up_simplemode_menu;
					description = context.getString(StringRes.more_grid_item_top_up_mobile_prepaid);
					break;
				case "QLReportAnIssue":
					iconId =  DrawableIds.ic_home_report_issue;
					// Kept only when Constants.REPORT_ISSUE_ENABLED equals "true" exactly. This
					// case sets no description, so the item has an empty label.
					if("true".equals(Constants.REPORT_ISSUE_ENABLED))
						hasFeature = true;
					else
						hasFeature = false;
					break;
				case "QLTopUp":
					iconId = DrawableIds.ic_icn_quicklink_topupmobile_;
					description = context.getString(StringRes.quicklink_top_up);
					break;
				case "QLBillPaymentEnquiry":
					iconId = DrawableIds.ic_quicklink_local_transfer_limit;
					description = context.getString(StringRes.quicklink_bill_payment_limit);
					break;
				case "QLPayByInstalments":
					iconId = DrawableIds.ic_icn_quick_pay_by_installments;
					description = context.getString(StringRes.quicklink_pay_by_instalments);
					break;
				case "QLEStatement":
					iconId = DrawableIds.ic_icn_quicklink_estatement_;
					description = context.getString(StringRes.quicklink_estatements);
					break;
				case "QLMwcCard":
					iconId = DrawableIds.ic_ql_mwc_card;
					description = context.getString(StringRes.more_grid_item_my_mwc_card);
					break;
				// Unrecognised keys are not skipped; they appear with the temporary-limit icon and
				// an empty description.
				default:
					iconId = DrawableIds.ic_icn_quick_temporary;
					break;
			}

			// The id passed is i, so ids stay tied to the input order even when earlier links are
			// filtered out.
			if (hasFeature) {
				menuItems.add(new MenuItem(i, iconId, description));
			}
		}

		return menuItems;
	}

	/**
	 * Sets clickable and enabled together, so a disabled view also stops taking clicks. A null
	 * view is ignored.
	 */
	public static void setViewEnabled(View view, boolean isEnabled) {
		if (view == null)
			return;

		view.setClickable(isEnabled);
		view.setEnabled(isEnabled);
	}


	/**
	 * Adds an information note to rootView. The note's links run alternateListener instead of
	 * opening their URL, its close button is hidden, and it uses the yellow info icon. It is
	 * appended as the last child, so it shows after the existing content.
	 */
	public static void addCoolingPeriodNote(ViewGroup rootView, String noteHtml, final AppBaseActivity.AlternateListener alternateListener,Context context){

		DBSSnippetView infoSnippet = new DBSSnippetView(context);
		LinearLayout.LayoutParams snippetParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margins are raw pixel values, not dp, so the spacing looks different on screens of
		// different density.
		snippetParams.setMargins(44, 24, 44, 16);
		infoSnippet.setLayoutParams(snippetParams);
		// Hiding the close button keeps the note from being dismissed.
		infoSnippet.getSnipCloseBtn().setVisibility(View.GONE);
		infoSnippet.setBackground(context.getResources().getDrawable(DrawableIds.cooling_note_rounded_bg));
		infoSnippet.setSnipIcon(DrawableIds.ic_info_yellow);
		// Shares the link rewriting in setHtmlTextWithLinks, so every link in noteHtml calls the
		// same listener.
		FeatureFlags2.setHtmlTextWithLinks(infoSnippet.getSnipMessage(), noteHtml,alternateListener,context);
		rootView.addView(infoSnippet);
	}

	/**
	 * Renders HTML into the TextView and replaces each URLSpan with a span that calls
	 * alternateListener.onAlternate(). Links are therefore styled as links but never open their
	 * address. Links are coloured colorBlack3.
	 */
	public static void setHtmlTextWithLinks(TextView textView, String html,
											final AppBaseActivity.AlternateListener alternateListener,Context context) {
		// Html.fromHtml(String) is the single-argument form; it turns anchor tags into URLSpan
		// objects, which the next steps look for.
		CharSequence sequence = Html.fromHtml(html);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		// getSpans returns an array copy, so spans can be replaced inside the loop without
		// disturbing it.
		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for (final URLSpan span : urls) {
			replaceUrlSpanWithClick(strBuilder, span, alternateListener);
		}
		textView.setText(strBuilder);
		// The colour is resolved from the supplied context, not from the TextView's own context.
		textView.setLinkTextColor(androidx.core.content.ContextCompat.getColor(context, ColorRes.colorBlack3));
		// A highlight colour of 0 is fully transparent, so tapping a link leaves no coloured
		// background behind.
		textView.setHighlightColor(0);
		// Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and the
		// links would not respond.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * True only if none of the permissions is PERMISSION_DENIED. Every entry is checked, with no
	 * early exit. An empty array gives true.
	 */
	public static boolean hasPermissions(Context context, String[] permissions) {
		Preconditions.checkNotNull(context);

		// Starts true, so it ends true when the loop finds nothing denied, including when there is
		// nothing to check.
		boolean result = true;
		for (String perm : permissions) {
			if (androidx.core.content.PermissionChecker.checkSelfPermission(context, perm) == androidx.core.content.PermissionChecker.PERMISSION_DENIED) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Swaps a URLSpan for a ClickableSpan over the same range and with the same flags. The new
	 * span is set before the old one is removed, so the text is never without a span.
	 * alternateListener must not be null by the time the link is tapped.
	 */
	public static void replaceUrlSpanWithClick(SpannableStringBuilder strBuilder,
												final URLSpan span,
												final AppBaseActivity.AlternateListener alternateListener) {
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);
		// Each span gets its own anonymous ClickableSpan, but all of them call the same listener
		// whatever their URL.
		ClickableSpan alternateSpan = new ClickableSpan() {
			@Override
			public void onClick(@NotNull View view) {
				span.getURL();
				alternateListener.onAlternate();
			}
		};
		// Reusing the original flags keeps the span's behaviour at its edges when text is inserted
		// next to it.
		strBuilder.setSpan(alternateSpan, start, end, flags);
		strBuilder.removeSpan(span);
	}

	/**
	 * Like most server switches in this class, the value is a String on FeatureFlagResponse. Only
	 * a case-insensitive "true" turns it on, and a missing response or field means off.
	 */
	public static boolean isMar23AndroidPermissionEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && featureResponse.getIsMar23AndroidPermissionEnabled() != null && featureResponse.getIsMar23AndroidPermissionEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Lowercases the whole string, splits it on single spaces and uppercases the first letter of
	 * each word. A space is appended after every word, including the last: "hELLO wORLD" gives
	 * "Hello World ". A null input gives null.
	 */
	public static String capitalizeWords(String inputStr) {
		if (inputStr == null) {
			return null;
		}

		StringBuilder stringBuilder = new StringBuilder();

		try {
			// Lowercasing first means inner capitals are lost: "McDonald" becomes "Mcdonald".
			String[] words = inputStr.toLowerCase().split(" ");

			for (String word : words) {
				// Two spaces in a row produce an empty word, which stays empty, so the double
				// space survives in the output.
				String	capitalizedWord = word.isEmpty() ? "" : word.substring(0, 1).toUpperCase() +
						word.substring(1);

				// The trailing space comes from this append. capitalizeNoSpaces removes it along
				// with all the other spaces.
				stringBuilder.append(capitalizedWord+" ");
			}
		} catch(Exception e){
			Logger.logException(e);

		}
		return stringBuilder.toString();
	}


	/**
	 * Resets both splash markers to the string "false". They are Strings, not Booleans, so readers
	 * have to compare text.
	 */
	public static void markSplashNotShown() {
		MBApplication.getSettings().put("issplashinprogress", "false");
		MBApplication.getSettings().put("isSplashed", "false");
	}

	/**
	 * Title-cases the first character of the string and the first character after each delimiter;
	 * every other character is left as it is. With {'-'}, "hello-world" gives "Hello-World". A
	 * null array means whitespace, so "mr. o'neil" gives "Mr. O'neil".
	 */
	public static String capitalizeWordsWithDelims(String str, final char[] delimiters) {
		// Null is mapped to -1 rather than 0, so a null array is not caught by the empty-array
		// return below and falls back to whitespace delimiters.
		final int delimLen = (delimiters == null ? -1 : delimiters.length);
		// An empty delimiter array returns the input untouched, not fully capitalised.
		if (str == null || str.length() == 0 || delimLen == 0) {
			return str;
		}
		final int strLen = str.length();
		final StringBuilder buffer = new StringBuilder(strLen);
		boolean capitalizeNext = true;
		for (int i = 0; i < strLen; i++) {
			final char ch = str.charAt(i);

			// Delimiters are copied through unchanged and only arm the next character for
			// capitalisation.
			if (isCharInList(ch, delimiters)) {
				buffer.append(ch);
				capitalizeNext = true;
			} else if (capitalizeNext) {
				// Character.toTitleCase handles letters whose title case differs from their upper
				// case; digits and symbols come back unchanged.
				buffer.append(Character.toTitleCase(ch));
				capitalizeNext = false;
			} else {
				buffer.append(ch);
			}
		}
		return buffer.toString();
	}

	/**
	 * Checks whether ch is in chars. A null list is treated as the whitespace set, which lets
	 * capitalizeTitle pass null for word breaks.
	 */
	public static boolean isCharInList(char ch, char[] chars) {
		// Character.isWhitespace counts tabs and newlines as well as spaces.
		if (chars == null) {
			return Character.isWhitespace(ch);
		}
		for (char ch2 : chars) {
			if (ch == ch2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Capitalises each word, then removes every space: "hello big world" gives "HelloBigWorld".
	 * Null or empty input gives "", not null.
	 */
	public static String capitalizeNoSpaces(String inputStr){
		if(inputStr==null||inputStr.isEmpty())
		{
			return "";
		}
		// Removing every space also drops the trailing space that capitalizeWords adds.
		return FeatureFlags2.capitalizeWords(inputStr).replace(" ","");
	}

	/**
	 * String.valueOf(true) is "true", and equalsIgnoreCase returns false for a null argument, so a
	 * missing field counts as off without an explicit null check.
	 */
	public static boolean isCardAndCashCareRevampEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && String.valueOf(true).equalsIgnoreCase(featureResponse.getIsCardAndCashCareRevampEnabled()));
	}

	/**
	 * Whether the cross-sell offers service (rather than the application's reply) says which
	 * lifestyle offers a card application may take.
	 */
	public static boolean isCrossSellOfferEnabled() {
		// String.valueOf turns a missing key into the text "null", which isTrueString treats as
		// off, so no separate presence check is needed.
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isCrossSellOfferEnabled")));
	}

	/**
	 * Same server field as isCliEnabledFlag. This version relies on equalsIgnoreCase returning
	 * false for null instead of checking for null first.
	 */
	public static boolean isCliEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && String.valueOf(true).equalsIgnoreCase(featureResponse.getIsCLIEnabled());
	}

	public static boolean isWalletInSelteDex(){
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && "true".equalsIgnoreCase(featureResponse.getShowWalletInSelteDex()));
	}

	/**
	 * Passes null delimiters, so words are broken at any whitespace and the rest of each word
	 * keeps its case.
	 */
	public static String capitalizeTitle(String inputStr) {
		return capitalizeWordsWithDelims(inputStr, null);
	}

	/**
	 * "isStartInvestingTextEnabled" in the app settings: the empty digiPortfolio module offers the
	 * "start investing" text instead of the server's action text.
	 */
	/**
	 * The Play in-app review follows a logout survey of any rating ("isInAppReviewForAllRatings").
	 */
	public static boolean isInAppReviewForAllRatings() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isInAppReviewForAllRatings")));
	}

	/**
	 * The Play in-app review follows a logout survey rated 4 or 5 ("isInAppReviewForHighRatings").
	 */
	public static boolean isInAppReviewForHighRatings() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isInAppReviewForHighRatings")));
	}

	/**
	 * Whole days from the date (in the given pattern, e.g. "ddMMyyyy") to today; -1 for an empty
	 * or unreadable date.
	 */
	public static long daysSinceDate(String date, String pattern) {
		// Null or blank input gives -1 straight away, without calling the parser.
		if (date == null || date.trim().isEmpty()) {
			return -1;
		}
		try {
			java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH);
			// With lenient parsing off, impossible values such as day 31 of a 30-day month fail
			// the parse instead of rolling into the next month.
			format.setLenient(false);
			long then = format.parse(date).getTime();
			// toDays rounds toward zero, so anything less than a full day ago gives 0 and dates in
			// the future give negative counts. Only ParseException is caught, so a null or
			// malformed pattern still throws.
			return java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - then);
		} catch (java.text.ParseException e) {
			return -1;
		}
	}

	/**
	 * Live Better (GalraDex) is on when the "isGalraDexEnabled" setting is "true".
	 */
	public static boolean isGalraDexEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isGalraDexEnabled")));
	}

	public static boolean isStartInvestingTextEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isStartInvestingTextEnabled")));
	}

	/**
	 * Returns the installed versionName, or "" when the package manager cannot find this app's own
	 * package.
	 */
	public static String getAppVersionName(Context context){
		String pushLabel;
		try{
			pushLabel = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			pushLabel = "";
		}
		return pushLabel;
	}

	/**
	 * Update type 1 gives the mandatory-update text, 0 gives the optional-update text, and any
	 * other value gives "".
	 */
	public static String getUpdateMessage(int updateType,Context context){
		String updateMessage = "";
		if(updateType==1)
		{
			updateMessage =context.getString(StringRes.app_mandatory_update_msg);
		}
		else if(updateType==0)
		{
			updateMessage =context.getString(StringRes.app_optional_update_msg);
		}
		return updateMessage;
	}


	/**
	 * Opens the system Settings screen if some activity can handle it. If it cannot be resolved,
	 * or the launch throws ActivityNotFoundException, the method only logs and returns.
	 */
	public static void openSettings(Context context){

		Intent intent = new Intent("android.settings.SETTINGS");
		// Checking first avoids the exception in the usual case; the catch still handles an
		// activity that disappears between the check and the launch.
		if (canResolveIntent(context, intent)) {
			try {
				context.startActivity(intent);
				return;
			} catch (ActivityNotFoundException exc) {
				Logger.debug("Open Setting", "-- gotoSystemSettings, could not launch settings");
				return;
			}
		}

		Logger.debug("Open Setting", "-- gotoSystemSettings, could not launch settings");

	}

	/**
	 * Tries the system-update settings screen and falls back to openSettings when nothing resolves
	 * or the launch throws.
	 */
	public static void openSystemUpdateSettings(Context context) {


		Intent intent = new Intent("android.settings.SYSTEM_UPDATE_SETTINGS");
		// Some devices have no handler for the system-update action; on those the else branch goes
		// straight to general settings.
		if (canResolveIntent(context, intent)) {
			try {
				context.startActivity(intent);
				return;
			} catch (ActivityNotFoundException exc) {
				openSettings(context);
			}
		} else {
			openSettings(context);
		}
	}

	/**
	 * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what an
	 * implicit startActivity needs in order to resolve.
	 */
	public static boolean canResolveIntent(Context context, Intent intent) {
		return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	/**
	 * "Biometric" and "Personalised" open the personalised login screen; any other type opens the
	 * standard one. A null type throws, because Java's switch on a String dereferences it.
	 */
	public static void openLoginScreen(Context context,String loginType) {
		Intent intent;
		switch (loginType) {
			case "Biometric":
			case "Personalised":
				intent = new Intent(context, PersonalizedLoginActivity.class);
				break;
			default:
				intent = new Intent(context, LoginActivity.class);
				break;
		}
		// No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; Android
		// refuses to start an activity this way from a non-activity context.
		context.startActivity(intent);
	}

	/**
	 * Opens the app's own deep link of the given link type (getAppUrlScheme() + "/" + linkType),
	 * which the deep link screen routes on to its dashboard page.
	 */
	public static void openDeeplinkDashboard(Activity activity, String linkType) {
		Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppUrlScheme() + "/" + linkType));
		// setPackage keeps the intent inside this app, so another app that registers the same
		// scheme cannot receive it.
		deeplinkIntent.setPackage(activity.getPackageName());
		activity.startActivity(deeplinkIntent);
	}

	/**
	 * Whether screens show the app's own default messages instead of the server's
	 * ("isDefaultMessageEnabled" in the settings).
	 */
	public static boolean isDefaultMessageEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isDefaultMessageEnabled")));
	}

	/**
	 * Removes one key from the stored deep-link Bundle in place, then puts it back under the same
	 * key. Nothing happens when no bundle is stored.
	 */
	public static void removeDeeplinkBundleKey(String key) {
		Bundle deeplinkBundle = (Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
		if (deeplinkBundle != null) {
			deeplinkBundle.remove(key);
			// The removal already changed the stored Bundle object; this put only sets the same
			// reference again.
			MBApplication.getSettings().put("deeplink_class_bundle",deeplinkBundle);
		}
	}

	/**
	 * The key is read as spelled, "CUTOMER_INFO". A key present with a null value, as
	 * clearSessionData leaves it, also gives null.
	 */
	public static CustomerInfo getCustomerInfo() {
		if (MBApplication.getSettings().containsKey("CUTOMER_INFO")) {
			return (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
		}
		return null;
	}

	/**
	 * The base URL comes from the network config on every call; getEapiUrl and getEapi2Url build
	 * on it.
	 */
	public static URL getBaseUrl() {
		return MBApplication.getInstance().getAppConfig().getNetworkConfig().getBaseHttpUrl().url();
	}

	/**
	 * Method to return isDashBoardRefreshEnabled Feature Flag
	 *
	 * @return boolean
	 */
	public static boolean isDashboardRefreshEnabled() {
		// Any stored type works, since String.valueOf of Boolean.TRUE is "true"; the null check
		// keeps the text "null" out of the comparison.
		if (MBApplication.getSettings().get("isDashBoardRefreshEnabled") != null) {
			return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isDashBoardRefreshEnabled")));
		}
		return false;
	}

	/**
	 * Whether the More tab is the newer view (refreshed in place) rather than the More fragment.
	 */
	public static boolean isMoreViewEnabled() {
		return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isMoreViewEnabled")));
	}

	/**
	 * Returns "YES" when the customer info's staff indicator is "1" or "true" (case-insensitive),
	 * and "NO" otherwise, including before login. The settings key "staffIndicator" that
	 * isStaffUser reads is a different value.
	 */
	public static String getStaffIndicatorLabel() {
		CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
		// toUpperCase on the fixed literals always gives "YES" or "NO"; the customer data never
		// reaches the output.
		return (customerInfo != null && !TextUtils.isEmpty(customerInfo.getStaffIndicator()) && ("1".equalsIgnoreCase(customerInfo.getStaffIndicator()) || "true".equalsIgnoreCase(customerInfo.getStaffIndicator()))) ? "yes".toUpperCase(): "no".toUpperCase();

	}

	/**
	 * One or more letters, digits, hyphens or spaces across the whole string. An empty string
	 * fails, and null throws.
	 */
	public static boolean isAlphanumericWithSpace(String value) {
		String regex = "^[A-Za-z0-9- ]+$";
		return value.matches(regex);
	}

	/**
	 * The * quantifier lets the empty string match, so "" counts as alphanumeric here. Null
	 * throws.
	 */
	public static boolean isAlphanumeric(String value) {
		String regex = "^[a-zA-Z0-9]*$";
		return value.matches(regex);
	}

	/**
	 * Stores the current time in milliseconds as a String in the in-memory settings only; nothing
	 * is written to disk. trackAsyncTimestamp calls it off the main thread.
	 */
	public static void storeTimestampString(String identifier) throws Exception {
		MBApplication.getSettings().put(identifier, String.valueOf(System.currentTimeMillis()));
	}

	/**
	 * Writes the given time as a String to the default SharedPreferences. handleTraceStart uses it
	 * for the start and end times that handleTraceStop reads back later. Errors are logged, not
	 * thrown.
	 */
	public static void saveTimestampPref(Context context, String identifier,long timeInPast){
		try{
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences (context);
			SharedPreferences.Editor editor = pref.edit ();
			// persist the time to shared pref
			editor.putString (identifier, String.valueOf(timeInPast));
			// commit() writes to disk before returning, so the value is stored before
			// handleTraceStart goes on to call stopTraceAsync, which reads it.
			editor.commit ();
		} catch (Exception e){
			Logger.logException(e);
		}
	}

	/**
	 * Returns at once. The time is stored later on the io scheduler, so a read made straight after
	 * this call may not see the key yet.
	 */
	public static void trackAsyncTimestamp(Context context, String identifier){
		Completable.fromAction( () -> FeatureFlags2.storeTimestampString(identifier) )
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	/**
	 * Keeps the token in two places: the in-memory settings as "PUSH_TOKEN", and the
	 * "APP_SETTINGS" preferences as "registrationToken", so it survives a restart.
	 */
	public static void savePushToken(String token, Context context) {
		MBApplication.getSettings().put("PUSH_TOKEN", token);
		SharedPreferences pref = context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE);

		// apply() writes to disk asynchronously; readers of the same SharedPreferences instance
		// see the new value at once.
		pref.edit().putString("registrationToken", token).apply();
	}


	/**
	 * Picks a push sender id from the build and brand, fetches that sender's token, saves it with
	 * savePushToken and returns it. Any exception is logged and the return value stays "".
	 * getToken blocks on a network call, so this method should not run on the main thread.
	 */
	public static String fetchFcmToken(Context context) {

		String token = "";
		try {
			// Test builds and the wealth package use the test sender ids; store builds use the
			// production ids below.
			if (isTestOrWealthBuild(context)) {
				if ("SOLVAZA".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
					token = FirebaseInstanceId.getInstance().getToken("SOLVAZA_SENDER_ID", "FCM");
					Logger.debug("SOLVAZA firebase sender ID %s", "SOLVAZA_SENDER_ID");
				} else if (getAppBrand().contains("DBS")) {
					token = FirebaseInstanceId.getInstance().getToken("PRIMARY_TEST_SENDER_ID", "FCM");
					Logger.debug("Primary brand firebase sender ID %s", "PRIMARY_TEST_SENDER_ID");
				} else {
					token = FirebaseInstanceId.getInstance().getToken("SECONDARY_TEST_SENDER_ID", "FCM");
					Logger.debug("Secondary brand firebase sender ID %s", "SECONDARY_TEST_SENDER_ID");
				}
			} else {
				if ("SOLVAZA".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
					String senderIdSolvaza= isDbsSolvazaPackage(context) ? "SOLVAZA_SENDER_ID" : "SOLVAZA_ALT_SENDER_ID";
					token = FirebaseInstanceId.getInstance().getToken(senderIdSolvaza, "FCM");
				}else {
					String senderId = getAppBrand().contains("DBS") ? "PRIMARY_SENDER_ID" : "SECONDARY_SENDER_ID";
					token = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
				}
			}
			// Saving happens only after a token was fetched without error; a failed fetch leaves
			// any earlier saved token in place.
			FeatureFlags2.savePushToken(token, context);
		}catch(Exception e){
			Logger.logException(e);
		}
		return token;
	}

	/**
	 * The same as is2faElevated: the signed-in user's session is elevated.
	 */
	public static boolean isUserElevated() {
		return is2faElevated();
	}

	/** True when the session is elevated with the second factor (2FA). */
	public static boolean isTwoFactorAuth() {
		return is2faElevated();
	}

	/**
	 * Null-safe on the settings map and on the key. The stored value is cast to Boolean, so a
	 * String stored there throws ClassCastException instead of reading as true.
	 */
	public static boolean is2faElevated(){
		return MBApplication.getSettings() != null
				&& MBApplication.getSettings().get("is2FAElevated") != null
				&& (Boolean) MBApplication.getSettings().get("is2FAElevated");
	}

	/**
	 * True only when the digital PayNow payee setting is "true" and nonRedirectionUrl equals
	 * "CAS", ignoring case. nonRedirectionUrl is only dereferenced after the setting check passes,
	 * so a null argument throws only when the setting is on.
	 */
	public static boolean isPaynowCasEnabled(String nonRedirectionUrl){
		return (MBApplication.getSettings().get("isDigiPaynowPayeeEnabled") != null && ((String)MBApplication.getSettings().get("isDigiPaynowPayeeEnabled")).equalsIgnoreCase("true") && nonRedirectionUrl.equalsIgnoreCase("CAS"));
	}

	/**
	 * Any stored type whose String form is "true", ignoring case, turns this on, so both
	 * Boolean.TRUE and "TRUE" count.
	 */
	public static boolean isSessionTimeoutHeartbeatEnabled() {
		Map<String, Object> appSettings = MBApplication.getSettings();

		if(appSettings != null
				&& appSettings.get("isSessionTimeoutHeartbeatEnabled") != null
				&& isTrueString(String.valueOf(appSettings.get("isSessionTimeoutHeartbeatEnabled"))))
			return true;

		return false;
	}

	public static boolean isStopExtendSessionPromptEnabled() {
		Map<String, Object> appSettings = MBApplication.getSettings();

		if(appSettings != null
				&& appSettings.get("STOP_EXTEND_SESSION_PROMPT") != null
				&& isTrueString(String.valueOf(appSettings.get("STOP_EXTEND_SESSION_PROMPT"))))
			return true;

		return false;
	}

	/**
	 * Debit card linkage sends unformatted account numbers instead of global account ids.
	 */
	public static boolean useUnformattedAccountNumber() {
		return MBApplication.getSettings() != null
				&& isTrueString(String.valueOf(MBApplication.getSettings().get("useUnformattedAccountNumber")));
	}

	/**
	 * The stored value is cast to String, so a Boolean stored under this key throws
	 * ClassCastException instead of reading as true.
	 */
	public static boolean isSinglePagePpuEnabled() {
		if((MBApplication.getSettings() != null)&&
				(MBApplication.getSettings().get("isSinglePagePPUEnabled") != null) &&
				(isTrueString((String) MBApplication.getSettings().get("isSinglePagePPUEnabled"))))
			return true;

		return false;
	}

	/**
	 * Reads the value that setStarterPackFlags stores. It must be a String, because of the cast.
	 */
	public static boolean isStarterPackPostloginEnabled() {
		if((MBApplication.getSettings().containsKey("isStarterPackPostloginEnabled"))&&
				(isTrueString((String) MBApplication.getSettings().get("isStarterPackPostloginEnabled"))))
			return true;

		return false;
	}


	public static boolean isMbspEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse !=null && "true".equalsIgnoreCase(featureFlagResponse.getIsMBSPEnabled()));
	}

	/**
	 * Letters, digits, whitespace and the punctuation in the character class, one or more, across
	 * the whole string. The pattern is compiled on every call, and an empty string fails.
	 */
	public static boolean isAlphanumericWithPunctuation(String str){
		return Pattern.compile("^[0-9a-zA-Z,.()@#-'\\s]+$").matcher(str).matches();
	}

	public static boolean isBlankString(String str){
		return StringUtils2.isBlank(str);
	}

	/**
	 * Whether internet banking can be activated in the app: the "isActivateIbEnabled" setting.
	 */
	public static boolean isActivateIbEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isActivateIbEnabled")));
	}

	/**
	 * Whether adding an overseas payee goes to the next-gen remit journey for its corridors.
	 */
	public static boolean isRemitNextGenEnabled() {
		return MBApplication.getSettings() != null
				&& isTrueString(String.valueOf(MBApplication.getSettings().get("isRemitNextGenEnabled")));
	}

	/** Whether a page's link that asks to show its address ("shouldShowURL") opens in the browser. */
	public static boolean isShowUrlEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isShowUrlEnabled")));
	}

	/**
	 * Null, empty and blank strings are false; otherwise only "true" in any letter case is true. "
	 * true" with a leading space is false, since nothing is trimmed.
	 */
	public static boolean isTrueString(String str){
		return (!StringUtils2.isBlank(str) && str.equalsIgnoreCase("true"));

	}

	/**
	 * The app's uplift is on (the "isUplift" setting is "true"): screens after login go on to the
	 * uplift dashboard.
	 */
	public static boolean isUpliftEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isUplift")));
	}

	/**
	 * Returns "" for null and the same object otherwise, so the result is an Object, not always a
	 * String.
	 */
	public static Object nullToEmpty(Object input){
		return input==null?"":input;
	}


	/**
	 * Read from the stored login response, so it is false before login and after clearSessionData
	 * nulls that response.
	 */
	public static boolean isSimpleModeCustomer() {
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");

		if (loginResponse != null && loginResponse.getCustomerInfo() != null)
			return FeatureFlags2.isTrueString(loginResponse.getCustomerInfo().getIsSimpleModeCustomer());

		return false;
	}

	public static boolean isSimpleModeCustomerUpgraded() {
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");

		if (loginResponse != null && loginResponse.getCustomerInfo() != null)
			return FeatureFlags2.isTrueString(loginResponse.getCustomerInfo().getIsSimpleModeCustomerUpgraded());

		return false;
	}

	/**
	 * Changes the stored login response's customer info in place and puts it back. It does nothing
	 * before login, so a preference applied then is not kept in the response.
	 */
	public static void setSimpleModeCustomer(String value) {
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		if (loginResponse != null && loginResponse.getCustomerInfo() != null) {
			loginResponse.getCustomerInfo().setIsSimpleModeCustomer(value);
			// The object was already changed in place; this put stores the same reference again.
			MBApplication.getSettings().put("appDataLoginResponse",loginResponse);
		}
	}




	/**
	 * Casts the stored value to Boolean. A key present with a null value throws
	 * NullPointerException when unboxed, and a stored String throws ClassCastException.
	 */
	public static boolean isUserChangedFromRetailToWealth(){
		if(MBApplication.getSettings().containsKey("isUserChangedFromRetailToWealth")){
			return (Boolean) MBApplication.getSettings().get("isUserChangedFromRetailToWealth");
		}else{
			return false;
		}
	}

	/**
	 * Compares text, not numbers: only "", "0", ".0", "0.0" and "0.00" count as zero. So "0.000"
	 * and "00" are treated as non-zero; isZeroAmount does the numeric comparison instead. Null
	 * throws.
	 */
	public static boolean isNonZeroAmount(String amtStr){
		return !(amtStr.isEmpty() ||
				amtStr.equalsIgnoreCase("0") ||
				amtStr.equalsIgnoreCase(".0") ||
				amtStr.equalsIgnoreCase("0.0") ||
				amtStr.equalsIgnoreCase("0.00")
		);
	}

	public static boolean isForeignCurrencyCode(String code) {
		return isforeignCurrencyCode(code);
	}

	/**
	 * True for any of twenty remittance category codes, ignoring case. Null or empty input, as
	 * judged by strings.StringUtils.isEmpty, gives false before any comparison.
	 */
	public static boolean isforeignCurrencyCode(String code) {

		return (!strings.StringUtils.isEmpty(code)&&
				(code.equalsIgnoreCase("RUS") ||
				code.equalsIgnoreCase("REU") ||
				code.equalsIgnoreCase("RUK") ||
				code.equalsIgnoreCase("RAU") ||
				code.equalsIgnoreCase("RHK") ||
				code.equalsIgnoreCase("RCA") ||
				code.equalsIgnoreCase("RMY") ||
				code.equalsIgnoreCase("RPH") ||
				code.equalsIgnoreCase("RTH") ||
				code.equalsIgnoreCase("RJP") ||
				code.equalsIgnoreCase("RID") ||
				code.equalsIgnoreCase("RIN") ||
				code.equalsIgnoreCase("RCN") ||
				code.equalsIgnoreCase("WIR")||
				code.equalsIgnoreCase("RNZ")||
				code.equalsIgnoreCase("RVN")||
				code.equalsIgnoreCase("RKR")||
				code.equalsIgnoreCase("RMM")||
				code.equalsIgnoreCase("RAE")||
				code.equalsIgnoreCase("RBD")));
	}

	/**
	 * Six product offering types count as CASA, compared ignoring case; null matches none and
	 * gives false.
	 */
	public static boolean isCasaAccountType(String productOfferingType) {
		return "SA".equalsIgnoreCase(productOfferingType)
				|| "CA".equalsIgnoreCase(productOfferingType)
				|| "POSB_CA".equalsIgnoreCase(productOfferingType)
				|| "POSB_SA".equalsIgnoreCase(productOfferingType)
				|| "CASA".equalsIgnoreCase(productOfferingType)
				|| "MCA".equalsIgnoreCase(productOfferingType);
	}

	/**
	 * Packs a version of up to three parts into one number. The first two parts are padded to two
	 * digits and the third to three: "10.2.15" gives "10"+"02"+"015" = 1002015. Values compare
	 * correctly only when both versions have the same number of parts: "1.2" gives 102, but
	 * "1.2.0" gives 102000.
	 */
	public static long versionStringToLong(String version) {
		if( version == null || version.trim().isEmpty() ) return -1;

		// split takes a regular expression, so the dot is escaped; an unescaped "." would match
		// every character.
		String[] digits = version.split("\\.");
		// Four or more parts give -1 rather than being cut down to three.
		if(digits.length > 3) return -1;

		try {
			StringBuilder baseVersion = new StringBuilder();

			for(int i = 0; i < digits.length; i++) {
				int digit = Integer.parseInt(digits[i]);
				switch (i) {
					case 0:
					case 1:
						// %02d only pads. A part of 100 still prints as "100", so the result
						// widens rather than losing digits. Locale.US keeps the digits ASCII.
						baseVersion.append(String.format(Locale.US, "%02d", digit));
						break;

					case 2:
						// The third part is padded to three digits, so patch 5 becomes "005".
						baseVersion.append(String.format(Locale.US, "%03d", digit));
						break;
				}
			}

			// An empty part, as in "1..2", fails Integer.parseInt above, and the whole call
			// returns -1.
			return Long.parseLong(baseVersion.toString());
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			return -1;
		}
	}

	public static boolean isFrictionLessTransferEnabled() {
		if (MBApplication.getSettings().get("isFrictionLessTransferEnabled") != null) {
			return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isFrictionLessTransferEnabled")));
		}
		return false;
	}

	/**
	 * The value is cast to String, so a Boolean stored under Constants.FEATURE_TOGGLE_KEY throws
	 * ClassCastException.
	 */
	public static boolean isFlagEnabled(){
		if(MBApplication.getSettings().containsKey(Constants.FEATURE_TOGGLE_KEY))
		{
			return FeatureFlags2.isTrueString((String)MBApplication.getSettings().get(Constants.FEATURE_TOGGLE_KEY));
		}

		return false;

	}

	/**
	 * Stores the current time as a String in the default SharedPreferences; apply() writes to disk
	 * in the background.
	 */
	public static void saveCurrentTimeDefault(Context context, String key) throws Exception {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(key, String.valueOf(System.currentTimeMillis())).apply();
	}

	/**
	 * Runs saveCurrentTimeDefault on the io scheduler and returns at once. handleTraceStart uses
	 * it to record the prelogin start time that sendTimingFromPrefs reads later.
	 */
	public static void saveTimestampAsync(Context context, String identifier){
		Completable.fromAction( () -> FeatureFlags2.saveCurrentTimeDefault(context,identifier) )
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	/**
	 * True in a test build (package com.lorsatix.sit1), where no analytics events are sent.
	 */
	public static boolean isTestMode() {
		Context context = MBApplication.getInstance();
		return context != null && context.getPackageName().contains("com.lorsatix.sit1");
	}

	/**
	 * True for a package name containing the test suffix, or for the wealth package that
	 * isDbsSolvazaPackage checks. A null context is false for both.
	 */
	public static boolean isTestOrWealthBuild(Context context){
		boolean isTestBuild = false;
		if(context!=null){
			isTestBuild = context.getPackageName().contains("com.lorsatix.sit1");
		}
		boolean isDbsSolvazaPackage = isDbsSolvazaPackage(context);

		return isDbsSolvazaPackage || isTestBuild ;

	}


	/**
	 * A substring test on the package name, so any package name containing the marker counts.
	 */
	public static boolean isDbsSolvazaPackage(Context context){
		if(context != null)
		return context.getPackageName().contains("dbsiwealth");
		else
			return false;
	}

	/**
	 * Hands the stop to handleTraceStop on the io scheduler. The try only catches errors raised
	 * while setting up the Completable; handleTraceStop logs its own errors.
	 */
	public static void stopTraceAsync(Context context, String traceName){
		try {
			Completable.fromAction( () -> FeatureFlags2.handleTraceStop(traceName, context) )
					.subscribeOn(Schedulers.io())
					.subscribe();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Starts the cached trace for the name, creating it first if needed. A second start before
	 * stopTrace acts on the same Trace object, not a new one.
	 */
	public static void startTrace(String traceName) {
		try {
			Trace currenttrace = FeatureFlags2.getOrCreateTrace(traceName);
			if (currenttrace != null) {
				currenttrace.start();
				Logger.info("FirebaseTrace - start - %s", traceName);
			}
		}
		catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Dropping the entry makes the next getOrCreateTrace for this name build a new Trace instead
	 * of returning the stopped one.
	 */
	public static synchronized void removeTrace(String traceId) {
		HashMap cache = traceCache;
		if (null != cache) {
			cache.remove(traceId);
		}
	}


	/**
	 * Stops the trace for the name and removes it from the cache, so a later start of the same
	 * name gets a new Trace.
	 */
	public static void stopTrace(String traceName){
		try {
			Trace currentTrace = FeatureFlags2.getOrCreateTrace(traceName);
			if(currentTrace != null) {
				currentTrace.stop();
				// Removed only after stop() returns; if stop throws, the entry stays cached and
				// the exception is logged.
				FeatureFlags2.removeTrace(traceName);
				Logger.info("FirebaseTrace - stop - %s", traceName);
			}
		}
		catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Stops a trace by name. The two main traces, "android_appload" and "android_dashboard", are
	 * handled at most once while their guard keys in the settings stay "true": the method reads
	 * their start and end times from the default preferences, reports them to PerformanceTracker,
	 * stops the trace, then ends a paired SG timing. Other known names are just stopped and
	 * evicted; unknown names do nothing.
	 */
	public static void handleTraceStop(String traceName, Context context) throws Exception {
		try {
			if("android_appload".equalsIgnoreCase(traceName)){
				// The guard string is compared as text, so an absent key, which becomes "null",
				// lets the first stop through.
				if (!"true".equalsIgnoreCase("" + MBApplication.getSettings().get("is_sent_custom_trace_appload"))) {

					// The flag is set before the report is sent, so a repeated stop request skips
					// the work even if the report then fails.
					MBApplication.getSettings().put("is_sent_custom_trace_appload", "true");
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
					AnalyticsPayload payload = new AnalyticsPayload();
					payload.setEventId("android_appload");
					// Missing preference values fall back to "0", so a lost start time is reported
					// with timestamp 0 rather than throwing.
					payload.setTimestamp(Long.parseLong(pref.getString("appload_start_time", "0")));
					payload.setEndTime(Long.parseLong(pref.getString("appload_end_time", "0")));
					PerformanceTracker.INSTANCE.report(payload, context, "4", "");

					Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_appload");
					if (currenttrace != null) {
						currenttrace.stop();
						FeatureFlags2.removeTrace("android_appload");
					}
					// The SG trace is stopped separately, because handleTraceStart started it by
					// name through startTrace.
					FeatureFlags2.stopTrace("SGAppLaunchToPrelogin");
					// The arguments map onto sendTimingFromPrefs(context, startTimeKey,
					// endTimeKey, baseTime). So the current time is saved as
					// "SGAppLaunchToPreloginEndTime", the base is read from
					// "SGAppLaunchToPreloginStartTime", which handleTraceStart saved, and the
					// event id is "SGAppLaunchToPrelogin".
					FeatureFlags2.sendTimingFromPrefsAsync(context, "SGAppLaunchToPreloginStartTime", "SGAppLaunchToPreloginEndTime", "SGAppLaunchToPrelogin");
				}
			} else if("android_dashboard".equalsIgnoreCase(traceName)){
				if (!"true".equalsIgnoreCase("" + MBApplication.getSettings().get("is_sent_custom_trace_dashboard"))) {
					// The dashboard has its own guard key, so the app-load and dashboard reports
					// are sent independently.
					MBApplication.getSettings().put("is_sent_custom_trace_dashboard", "true");
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
					AnalyticsPayload payload = new AnalyticsPayload();
					payload.setEventId("android_dashboard");
					payload.setTimestamp(Long.parseLong(pref.getString("dashboard_start_time", "0")));
					payload.setEndTime(Long.parseLong(pref.getString("dashboard_end_time", "0")));
					PerformanceTracker.INSTANCE.report(payload, context, "4", "");

					Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_dashboard");
					if (currenttrace != null) {
						currenttrace.stop();
						FeatureFlags2.removeTrace("android_dashboard");
					}
					FeatureFlags2.stopTrace("SGLoadDashboardComplete");
					// Through trackDashboardTiming this becomes
					// sendTimingEvent("SGLoadDashboardCompleteEndTime", "SGLoadDashboardComplete",
					// "SGLoadDashboardCompleteStartTime"). The base time is read from the
					// in-memory settings, so that key must already be stored there as a number
					// string.
					FeatureFlags2.trackDashboardTiming(context, "SGLoadDashboardCompleteStartTime", "SGLoadDashboardCompleteEndTime", "SGLoadDashboardComplete");
				}
			} else if("android_iwapplication_initialisation".equalsIgnoreCase(traceName)){
				// The remaining names only stop and evict their trace: they have no guard, no
				// preference times and no report.
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_iwapplication_initialisation");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_iwapplication_initialisation");
				}
			} else if("android_mbapplication_initialisation".equalsIgnoreCase(traceName)){
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_mbapplication_initialisation");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_mbapplication_initialisation");
				}
			}else if("android_bootloader_initialisation".equalsIgnoreCase(traceName)){
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_bootloader_initialisation");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_bootloader_initialisation");
				}
			}else if("android_register_vtap_receiver".equalsIgnoreCase(traceName)){
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_register_vtap_receiver");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_register_vtap_receiver");
				}
			}else if("android_appbaseactivity_oncreate".equalsIgnoreCase(traceName)){
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_appbaseactivity_oncreate");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_appbaseactivity_oncreate");
				}
			}else if("android_getvtapstatus".equalsIgnoreCase(traceName)){
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_getvtapstatus");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_getvtapstatus");
				}

			}else if("android_preloginactivity_setupactivityui".equalsIgnoreCase(traceName)) {
				Trace currenttrace = FeatureFlags2.getOrCreateTrace("android_preloginactivity_setupactivityui");
				if (currenttrace != null) {
					currenttrace.stop();
					FeatureFlags2.removeTrace("android_preloginactivity_setupactivityui");
				}
			}

		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Synchronized on the class, as are hasTrace and removeTrace, so two threads asking for the
	 * same name get the same cached Trace.
	 */
	public static synchronized Trace getOrCreateTrace(String traceName) {
		currentTrace = (Trace) traceCache.get(traceName);
		if (currentTrace == null) {
			currentTrace = FirebasePerformance.getInstance().newTrace(traceName);
			// A new trace is cached before it is started, so a stop that arrives later finds the
			// same object.
			traceCache.put(traceName, currentTrace);
		}
		return currentTrace;
	}

	/**
	 * Reports whether a Trace is cached under the name, whether or not it has been started.
	 */
	public static synchronized boolean hasTrace(String traceName){
		Trace currentTrace = (Trace) traceCache.get(traceName);
		return (currentTrace != null)?true:false;
	}

	/**
	 * Saves the current time under startTimeKey in the in-memory settings, then reports an event
	 * named endTimeKey running from the time stored under baseTime to now. With a stored base of
	 * 1000 and a current time of 4500, the payload carries timestamp 1000 and end 4500.
	 */
	public static void sendTimingEvent(String startTimeKey,String endTimeKey,String baseTime,Context context) throws Exception {
		// The value is written as a String and read straight back below, so the reported end time
		// is this moment.
		MBApplication.getSettings().put(startTimeKey, String.valueOf(System.currentTimeMillis()));

		AnalyticsPayload payload = new AnalyticsPayload();
		// A missing base key becomes the text "null", which Long.parseLong rejects with
		// NumberFormatException.
		long timeStamp = Long.parseLong(String.valueOf(MBApplication.getSettings().get(baseTime)));
		payload.setEventId(endTimeKey);
		payload.setTimestamp(timeStamp);
		payload.setEndTime(Long.parseLong(String.valueOf(MBApplication.getSettings().get(startTimeKey))));
		PerformanceTracker.INSTANCE.report(payload, context, "4", "");
	}

	/**
	 * The preferences-backed version of sendTimingEvent: the current time is saved under
	 * startTimeKey in the default SharedPreferences. A missing baseTime defaults to "0", so it
	 * reports timestamp 0 instead of throwing.
	 */
	public static void sendTimingFromPrefs(Context context,String startTimeKey,String endTimeKey,String baseTime) throws Exception {
		String endTime = String.valueOf(System.currentTimeMillis());
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// apply() updates the in-memory copy at once, so the getString for startTimeKey below
		// already sees the new time.
		pref.edit().putString(startTimeKey,endTime).apply();

		AnalyticsPayload payload = new AnalyticsPayload();
		// Long.parseLong still throws if the stored value is not a number.
		long timeStamp = Long.parseLong(pref.getString(baseTime, "0"));
		payload.setEventId(endTimeKey);
		payload.setTimestamp(timeStamp);
		payload.setEndTime(Long.parseLong(pref.getString(startTimeKey, "0")));
		PerformanceTracker.INSTANCE.report(payload, context, "4", "");
	}

	/**
	 * sessionFlag is a plain static field, so the last caller's value wins for the whole process.
	 */
	public static void setSessionFlag(boolean isOn) {
		FeatureFlags2.sessionFlag  = isOn;
	}

	public static boolean getSessionFlag() {
		return FeatureFlags2.sessionFlag;
	}

	/**
	 * Server switch read from FeatureFlagResponse; a case-insensitive "true" turns it on, and a
	 * missing response or field turns it off.
	 */
	public static boolean isDepositGaidRemovalEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse !=null && featureFlagResponse.getIsDepositGAIDRemovalEnabled() != null && featureFlagResponse.getIsDepositGAIDRemovalEnabled().equalsIgnoreCase(String.valueOf(true)));
	}
	public static boolean isFdGaidRemovalEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse !=null && featureFlagResponse.getIsFDGaidRemovalEnabled() != null && featureFlagResponse.getIsFDGaidRemovalEnabled().equalsIgnoreCase(String.valueOf(true)));
	}
	/**
	 * A settings-map switch, not a FeatureFlagResponse field. Any stored type whose String form is
	 * "true" counts.
	 */
	public static boolean isFdMigrationEnabled(){
		if(MBApplication.getSettings().containsKey("isFDMigrationEnabled")){
			return  "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isFDMigrationEnabled")));
		}
		else{
			return false;
		}
	}
	public static boolean isFdSignatureRemovalFlowEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse !=null && featureFlagResponse.getIsFdSignatureRemovalFlowEnabled() != null && featureFlagResponse.getIsFdSignatureRemovalFlowEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isCliEnabledFlag() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsCLIEnabled() != null && featureResponse.getIsCLIEnabled().equalsIgnoreCase(String.valueOf(true));
	}
	public static boolean isPpsGaidRemovalEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getisPPSGAIDRemovalEnabled() != null &&featureResponse.getisPPSGAIDRemovalEnabled().equalsIgnoreCase(String.valueOf(true));
	}
	/**
	 * Read from the framework application's resources, so the value is fixed by the build's
	 * resources, not by the server.
	 */
	public static String getTlaUrl(){

		return MBApplication.getInstance().getFrameworkApplication().getResources().getString(StringRes.TLA_URL);
	}



	public static String getSecureMsgUrl(){

		return MBApplication.getInstance().getFrameworkApplication().getResources().getString(StringRes.SECURE_MSG_URL);
	}

	public static String getTiUrl(){

		return MBApplication.getInstance().getFrameworkApplication().getResources().getString(StringRes.TI_URL);
	}

	public static String getVtapUrl(){

		return MBApplication.getInstance().getFrameworkApplication().getResources().getString(StringRes.VTAP_URL);
	}

	public static boolean isInvestLandingEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsInvestLandingEnabled() != null && featureResponse.getIsInvestLandingEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	/**
	 * check if invest landing is disabled
	 * @return boolean
	 */
	public static boolean isNotInvestLanding() {
		return !isInvestLandingEnabled();
	}

	/**
	 * Reads the settings key "staffIndicator". A missing key leads to a NullPointerException,
	 * which is caught and read as false. A non-String value would throw ClassCastException, which
	 * is not caught.
	 */
	public static boolean isStaffUser() {
		boolean val;
		try {
			String isstaffIndicator = (String) MBApplication.getSettings().get("staffIndicator");
			val = isstaffIndicator.equalsIgnoreCase("true");
		} catch(final NullPointerException e) {
			val = false;
			Logger.debug("isStaffUser:: Exception %s", e);
		}
		return val;
	}

	/**
	 * One letter, seven digits and one letter, across the whole string, with either letter case:
	 * "S1234567D" and "s1234567d" both match. Null throws.
	 */
	public static boolean isNricFormat(String value) {
		String regex = "[A-Za-z][0-9]{7}[A-Za-z]";
		return value.matches(regex);
	}

	/**
	 * find() looks for any character outside the set of letters, digits, space and @!?&()._/,-. So
	 * the method returns true when the text contains such a character: "abc#" gives true and "abc"
	 * gives false.
	 */
	public static boolean isValidAlphanumericText(String str) {
		final String regex = "[^a-zA-Z0-9@ !?&()._/,-]";
		final Pattern pattern = Pattern.compile(regex);
		final Matcher matcher = pattern.matcher(str);
		// find() succeeds on the first disallowed character and does not need the whole string to
		// match.
		return matcher.find();
	}



	/**
	 * Reads from the ConfigurationsResponse stored under "ConfigurationsResponse", not from
	 * FeatureFlagResponse.
	 */
	public static boolean isPreloginHelpSupportEnabled() {
		ConfigurationsResponse configurationsResponse = (ConfigurationsResponse) MBApplication.getSettings().get("ConfigurationsResponse");
		return (configurationsResponse != null && configurationsResponse.getIsPreloginHelpSupportEnabled() != null && configurationsResponse.getIsPreloginHelpSupportEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isBiometricButtonEnabled() {
		ConfigurationsResponse configurationsResponse = (ConfigurationsResponse) MBApplication.getSettings().get("ConfigurationsResponse");
		return  (configurationsResponse != null && configurationsResponse.getIsBiometricButtonEnabled() != null && configurationsResponse.getIsBiometricButtonEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Flattens an array of JSON objects into one map. A later key overwrites an earlier one:
	 * [{"a":"1"},{"a":"2","b":"3"}] gives {a=2, b=3}. Each element must be an object and each
	 * value a primitive, or getAsJsonObject or getAsString throws.
	 */
	public static Map<String,String> jsonArrayToMap (JsonArray jsonArray) {

		Map<String,String> frequTxnMap = new HashMap<>();
		for (int i = 0; i < jsonArray.size(); i++) {
			for(Map.Entry<String, JsonElement> entry :jsonArray.get(i).getAsJsonObject().entrySet()) {
				// getAsString converts numbers and booleans to their text, so 5 is stored as "5".
				frequTxnMap.put(entry.getKey(), entry.getValue().getAsString());
			}
		}
		return frequTxnMap;
	}

	/**
	 * Collects the values (isPayee true) or the keys (false) of every object, in array order.
	 * Duplicates are kept, and the values must be primitives.
	 */
	public static List<String> extractJsonValues(JsonArray jsonArray, boolean isPayee) {
		List<String> values = new ArrayList<>();
		for (int i = 0; i < jsonArray.size(); i++) {
			for(Map.Entry<String, JsonElement> entry :jsonArray.get(i).getAsJsonObject().entrySet()) {
				if(isPayee) values.add(entry.getValue().getAsString());
				else values.add(entry.getKey());
			}
		}
		return values;
	}

	/**
	 * Thirteen currency codes. Arrays.asList returns a fixed-size list, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public static List<String> getSupportedForeignCurrencies(){
		return Arrays.asList("AUD","SGD","EUR","HKD","JPY","NZD","NOK","SEK","THB","USD","CNH","CAD","GBP");
	}

	/**
	 * Returns a bank icon drawable id chosen by upper-case substring, or Integer.MIN_VALUE when
	 * the code is null or matches neither brand. Callers need to check for that value before using
	 * the result as a resource id.
	 */
	public static int getBankLogoRes(String bankCode) {
		int bankIconResource = Integer.MIN_VALUE;
		if (bankCode != null) {
			String bankCodeUpper = bankCode.toUpperCase();
			// The first substring is checked first, so a code containing both brand names gets the
			// first icon.
			if(bankCodeUpper.contains("POSB")) {
				bankIconResource = DrawableIds.ic_posb_key;
			} else if (bankCodeUpper.contains("DBS")){
				bankIconResource = DrawableIds.ic_dbsroundicon;
			}
		}
		return bankIconResource;
	}

	public static boolean isDpsCdnOptimisationEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsDPSCDNOptimisationtEnabled() != null && featureResponse.getIsDPSCDNOptimisationtEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	/**
	 * Returns the server's value when it is present. With no FeatureFlagResponse the result is
	 * "FALSE"; with a response but no value it is "0". Callers can therefore tell a missing
	 * response from a missing field.
	 */
	public static String getAppStoreVersionUpgrade() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		// String.valueOf(0) is "0", which is different from "FALSE".
		return featureResponse != null && featureResponse.getAppStoreVersionUpgrade() != null ? featureResponse.getAppStoreVersionUpgrade() : ((featureResponse == null) ? "FALSE" : String.valueOf(0));
	}

	/**
	 * Compares with "" exactly, so a mode of only spaces is not empty here, although
	 * persistModeSetting counts it as blank.
	 */
	public static boolean isModeEmpty(PreferenceStore preferenceStore){
		return (preferenceStore.getString(Constants.APP_MODE_KEY).equals(""))?true:false;
	}

	/**
	 * Stores a Boolean under "isModeNotEmpty", which is false for a blank mode, and returns the
	 * raw stored mode, which may still be blank.
	 */
	public static String persistModeSetting(PreferenceStore preferenceStore){
		boolean modeNotEmpty = StringUtils2.isNotBlank(preferenceStore.getString(Constants.APP_MODE_KEY));
		// This setting records only whether the mode is blank; the mode text itself is not stored
		// in the settings.
		MBApplication.getSettings().put("isModeNotEmpty", modeNotEmpty);
		return preferenceStore.getString(Constants.APP_MODE_KEY);
	}

	public static boolean isFundsReactEnabled() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null
				&& Boolean.parseBoolean(featureFlagResponse.getIsFundsReactEnabled()));
	}

	/**
	 * Available unless the stored value, as text, is "false" ignoring case. A missing key, a null
	 * value or any other text means available. clearSessionData puts it back to "true" through
	 * setFrServiceAvailable.
	 */
	public static boolean isFrServiceAvailable() {
		return !MBApplication.getSettings().containsKey("isFrServiceAvailble")
				|| MBApplication.getSettings().get("isFrServiceAvailble") == null
				|| !MBApplication.getSettings().get("isFrServiceAvailble").toString().equalsIgnoreCase("false");
	}

	/**
	 * Returns the free bytes on the data partition as a decimal string. On failure it returns a
	 * message beginning "failed to get free space, ", so callers should not assume the result
	 * parses as a number.
	 */
	public static String getFreeDiskSpace() {
		String freeDiskSpace = "";
		long startTime = System.currentTimeMillis();
		try {
			File dataDirectory = Environment.getDataDirectory();
			StatFs stat = new StatFs(dataDirectory.getPath());
			// Available blocks times block size: 1,000,000 blocks of 4096 bytes gives
			// "4096000000". Multiplying as longs keeps large partitions from overflowing.
			long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
			freeDiskSpace = String.valueOf(bytesAvailable);
		} catch (Exception e) {
			// The exception text is wrapped in an ApplicationException before logging, so only the
			// message, not the original stack trace, reaches the log.
			freeDiskSpace = "failed to get free space, "+e.getMessage();
			Logger.logException(new ApplicationException("" + e.getMessage()));
		}

		return freeDiskSpace;

	}

	public static boolean isIncomeUpdateRevampEnabled() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true)
				.equalsIgnoreCase(featureFlagResponse.getIsIncomeUpdateRevampEnabled()));
	}

	public static boolean isOrderWatchEnabled() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsOrderWatchEnabled() != null
				&& featureFlagResponse.getIsOrderWatchEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * The key is read as spelled, "isPeekBalanceEligibileAccountsCallEnabled".
	 * Boolean.parseBoolean gives false for null, and the cast requires a String.
	 */
	public static boolean isPeekBalanceEligibleAccountsCallEnabled(){
		if(MBApplication.getSettings().containsKey("isPeekBalanceEligibileAccountsCallEnabled")){
			return Boolean.parseBoolean((String)MBApplication.getSettings().get("isPeekBalanceEligibileAccountsCallEnabled"));
		}else{
			return false;
		}
	}

	/**
	 * True when the package has been updated since its first install, that is, when the last
	 * update time differs from the first install time.
	 */
	public static boolean isAppUpdated(){
		try {
			long  firstInstallTime = MBApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(MBApplication.getInstance().getApplicationContext().getPackageName(), 0).firstInstallTime;
			long lastUpdateTime = MBApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(MBApplication.getInstance().getApplicationContext().getPackageName(), 0).lastUpdateTime;

			// A fresh install has equal times, so it reads as not updated.
			return (firstInstallTime == lastUpdateTime) ? false : true;
		}catch (PackageManager.NameNotFoundException e){
			Logger.logException(e);
			return false;
		}
	}

	/**
	 * Deletes only the "___pdf___cache___" entry directly inside the app's cache directory,
	 * including everything under it. Other cache files stay. Errors are logged.
	 */
	public static void clearPdfCache(Context context){
		try {
			File cacheDir = context.getCacheDir();
			File[] subFiles = cacheDir.listFiles();
			if (subFiles != null && subFiles.length > 0) {
				for (File f : subFiles) {
					// Only direct children are checked, so a folder with the same name deeper in
					// the tree is left alone.
					if (f != null && "___pdf___cache___".equals(f.getName())) {
						deleteRecursively(f);
					}
				}
			}
		} catch (Exception e){
			Logger.logException(e);
		}
	}

	/**
	 * The context a sheet over the activity inflates its views in: the activity's own, themed for
	 * the brand when the activity was set up.
	 */
	public static Context getThemedContext(android.app.Activity activity) {
		return activity;
	}

	/**
	 * Deletes "smartpdf.pdf" from the external cache directory, then starts the internal PDF cache
	 * clean-up on a new thread. A failed delete is only logged.
	 */
	public static void clearTempPdfFile(final Context context){
		try{
			File pdfFile = new File(context.getExternalCacheDir(),"smartpdf.pdf");
			if(pdfFile.exists()){
				boolean isDeleted = pdfFile.delete();
				if(!isDeleted){
					Logger.info("Failed to delete PDF file!");
				}
			}
			// The clean-up runs in the background; this method returns before the cache is gone.
			FeatureFlags2.startPdfCacheCleanup(context);
		}catch (Exception e){
			Logger.logException(e);
		}
	}



	/**
	 * Deletes a file or a directory tree, depth-first. A failure on one entry is logged and the
	 * rest of the tree is still attempted.
	 */
	public static void deleteRecursively(File file){
		try{
			File[] subFiles = file.listFiles();
			if (subFiles != null && subFiles.length > 0) {
				for (File f : subFiles) {
					// Children go first because File.delete cannot remove a directory that still
					// has entries.
					deleteRecursively(f);
				}
			}
			// The delete runs even if deleting a child failed, in which case it fails too and is
			// logged.
			boolean isDeleted = file.delete();
			if(!isDeleted){
				Logger.info("Failed to delete PDF cache!");
			}
		}catch (Exception e){
			Logger.logException(e);
		}
	}

	/**
	 * Decodes Base64 text into a String using the platform default charset. Null input gives "";
	 * invalid Base64 is logged and also gives "".
	 */
	public static String decodeBase64(String encodedStr){
		if(encodedStr!=null){
			try {
				// Base64.DEFAULT accepts padded input with line breaks; Base64.decode throws
				// IllegalArgumentException on bad input, which the catch handles.
				return new String(Base64.decode(encodedStr.getBytes(), Base64.DEFAULT));
			} catch (Exception exceptionEncode)
			{
				Logger.logException(exceptionEncode);
				return "";
			}
		} else {
			return "";
		}

	}

	/**
	 * Runs clearPdfCache on a new unnamed thread and returns at once. Nothing waits for it or
	 * reports that it has finished.
	 */
	public static void startPdfCacheCleanup(final Context context){
		Thread cacheCleaner = new Thread(new Runnable() {
			@Override
			public void run() {
				clearPdfCache(context);
			}
		});
		cacheCleaner.start();
	}
	
	public static boolean isOfxReactMigrationEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsOFXReactMigrationEnabled() != null && featureResponse.getIsOFXReactMigrationEnabled().equalsIgnoreCase(String.valueOf(true));
	}
	
	/**
	 * Builds a new two-element array on each call, so callers may change the result without
	 * affecting later calls.
	 */
	public static JsonArray getPurposeCodeJson(){
		return new JsonParser().parse("[{\"purposeCode\":\"Resident\"},{\"purposeCode\":\"Non-Resident\"}]")
				.getAsJsonArray();
	}

	public static String encryptValue(String cardNumber)
	{
		FieldCipher t = new FieldCipher(
				FieldCipher.prefix,
				FieldCipher.suffix,
				FieldCipher.separator,
				FieldCipher.defaultValue,
				FieldCipher.fallback
		);
		return t.select(cardNumber);
	}

	/**
	 * Null or "" gives an immutable empty list. Otherwise the text is split on commas into a
	 * fixed-size list, and trailing empty items are dropped: "a,b," gives [a, b], while ",a" gives
	 * ["", a]. Items are not trimmed.
	 */
	public static List<String> splitCsv(String str) {
		// Arrays.asList over the split array cannot grow or shrink, so callers that need to add
		// items must copy it first.
		return (str != null && !str.equals("")) ? Arrays.asList(str.split(",")) : Collections.emptyList();
	}
	
	/**
	 * Copies the server's customer preferences into preferenceStore by exact name. The app-mode
	 * preference also sets the simple-mode flag on the stored login response. A later entry with
	 * the same name overwrites an earlier one. A null name throws, as does a null app-mode value.
	 */
	public static void applyCustomerPreferences(List<CustomerPreferences> customerPreferencesResponseList,PreferenceStore preferenceStore){

		for (int i=0;i<customerPreferencesResponseList.size();i++){
			if (customerPreferencesResponseList.get(i).getName().equals(Constants.MARKETING_PREFERENCE_NAME)){
				preferenceStore.putString(Constants.MARKETING_PREFERENCE_KEY, customerPreferencesResponseList.get(i).getValue());
			}else if(customerPreferencesResponseList.get(i).getName().equals(Constants.APP_MODE_PREFERENCE_NAME)){
				preferenceStore.putString(Constants.APP_MODE_KEY, customerPreferencesResponseList.get(i).getValue());
				// The simple-mode flag becomes "true" when the mode equals
				// Constants.APP_MODE_SIMPLE ignoring case, and "false" otherwise.
				setSimpleModeCustomer(String.valueOf(customerPreferencesResponseList.get(i).getValue().equalsIgnoreCase(Constants.APP_MODE_SIMPLE)));
			}else if(customerPreferencesResponseList.get(i).getName().equals(Constants.CUSTOMER_PREFERENCE_KEY)){
				preferenceStore.putString(Constants.CUSTOMER_PREFERENCE_KEY, customerPreferencesResponseList.get(i).getValue());
			}
		}

		// Runs after the loop, so "isModeNotEmpty" reflects the mode this call just stored.
		persistModeSetting(preferenceStore);
	}
	/**
	 * Removes the "deeplink_services" and "tab" keys that navigateToDashboardDeeplink puts in the
	 * stored deep-link bundle, so they are not applied again.
	 */
	public static void clearDeeplinkState(){
		removeDeeplinkBundleKey("deeplink_services");
		removeDeeplinkBundleKey("tab");
	}
	
	/**
	 * Returns an AlertDialog.Builder with the theme for the current brand; two brands share the
	 * gold theme. A brand with no case returns null, so callers must check before using the
	 * builder.
	 */
	public static androidx.appcompat.app.AlertDialog.Builder showThemedAlert(Activity context) {
		androidx.appcompat.app.AlertDialog.Builder themedBuilder = null;
		switch (ActivityHelper.getBrand()) {
			case BLACK:
			case GOLD:
				themedBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, ThemeStyles.GoldTheme);
				break;
			case POSB:
				themedBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, ThemeStyles.POSBTheme);
				break;
			case DBS:
				themedBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, ThemeStyles.DBSTheme);
				break;
		}
		return themedBuilder;
	}

	/**
	 * Both a present key and parseBoolean of its text are needed; parseBoolean accepts "true" in
	 * any letter case.
	 */
	public static boolean isDpsFullFeatureEnabled() {
		return MBApplication.getSettings().containsKey("isDPSFullFeatureEnabled") && Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isDPSFullFeatureEnabled")));
	}

	public static boolean isBeBetterEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsBeBetterEnabled() != null && featureFlagResponse.getIsBeBetterEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isCarbonFootprintEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsCarbonFootprintEnabled() != null && featureFlagResponse.getIsCarbonFootprintEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isCarbonOffsetEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsCarbonOffsetEnabled() != null && featureFlagResponse.getIsCarbonOffsetEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isSpendBetterEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsSpendBetterEnabled() != null && featureFlagResponse.getIsSpendBetterEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isWealthDashboardEnabled() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsWealthDashboardEnabled() != null
				&& featureFlagResponse.getIsWealthDashboardEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isBancaInAppBrowserEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  (featureFlagResponse != null && Boolean.parseBoolean(featureFlagResponse.getIsBANCAInAppBrowserEnabled()));
	}

	public static boolean isPortfolioOrMcsa(String type){
		return "Portfolio".equalsIgnoreCase(type) || "MCSA".equalsIgnoreCase(type);
	}

	/**
	 * Compares numerically after removing commas, so "0", "0.000" and "0,000" are all zero. Blank
	 * input gives false. Non-numeric text is logged and also gives false. compareTo is used
	 * because BigDecimal.equals would treat 0.00 and 0 as different.
	 */
	public static boolean isZeroAmount(String amtStr) {
		try {
			if (!StringUtils2.isBlank(amtStr)) {
				amtStr = FeatureFlags2.stripCommas(amtStr);
				BigDecimal amount = new BigDecimal(amtStr);
				// compareTo ignores scale: new BigDecimal("0.00") compares equal to ZERO.
				return BigDecimal.ZERO.compareTo(amount) == 0;
			}
		} catch (NumberFormatException e) {
			Logger.logException(e);
		}

		return false;
	}
	/**
	 * Removes commas, parses the value and formats it with formatCommaDouble: "1234.567" gives
	 * "1,234.57". If parsing fails, the input is returned unchanged and nothing is logged.
	 */
	public static String roundTwoDecimal(String productLimit_str) {

		Logger.debug(String.format("roundTwoDecPoint: %s", productLimit_str));
		try
		{
			productLimit_str = FeatureFlags2.formatCommaDouble(Double.valueOf(FeatureFlags2.stripCommas(productLimit_str)));
		} catch (Exception e) {

		}

		return productLimit_str;
	}

	/**
	 * Formats with US separators whatever the device locale, with exactly two decimals: 1234.5
	 * gives "1,234.50". DecimalFormat rounds half-even. On a formatting error it falls back to
	 * Double.toString.
	 */
	public static String formatCommaDouble(Double inValue){
		String numberString = "";
		Logger.debug(String.format("in set comma: %f", inValue));
		try {
			// NumberFormat.getInstance(Locale.US) returns a DecimalFormat; the cast lets the
			// pattern be applied.
			DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.US);
			formatter.applyPattern("#,###.##");
			// With a minimum of two fraction digits, the "##" in the pattern still prints zeros,
			// so 5.0 gives "5.00".
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			numberString = formatter.format(inValue);
		} catch (Exception e) {
			Logger.logException(e);
			numberString = Double.toString(inValue);
		}

		return numberString;
	}

	/**
	 * The value is cast to String, so a Boolean stored under the key throws ClassCastException.
	 */
	public static boolean isCoolingPeriodEnabledForPpu(){
		return (MBApplication.getSettings() != null && MBApplication.getSettings().get("isCoolingPeriodEnabledForPPU") != null) && FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isCoolingPeriodEnabledForPPU"));
	}

	/**
	 * The same as isCoolingPeriodEnabledForPpu.
	 */
	public static boolean isCoolingPeriodEnabledForPPU() {
		return isCoolingPeriodEnabledForPpu();
	}

	/**
	 * The update-particulars web feature (IxvaVel) is on when the "isIxvaVelEnabled" setting is "true".
	 */
	public static boolean isIxvaVelEnabled() {
		return MBApplication.getSettings() != null && isTrueString(String.valueOf(MBApplication.getSettings().get("isIxvaVelEnabled")));
	}

	/**
	 * Returns the stored value's toString(), whatever its type, or null when the value is missing.
	 */
	public static String getPpuCoolingPeriodValue() {
		if (MBApplication.getSettings() != null && MBApplication.getSettings().get("ppuCoolingPeriodValue") != null) {
			return MBApplication.getSettings().get("ppuCoolingPeriodValue").toString();
		}else{
			return null;
		}

	}

	public static boolean isChubbUrlChangeForTspEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && Boolean.parseBoolean(featureResponse.getIsChubbURLChangeForTSPEnabled());
	}

    /**
     * Savings product codes are checked before current-account codes, so a code in both lists
     * gives "SA". A code in neither gives null.
     */
    public static String getRegionForAccount(String productCode) {
		if (Constants.SAVINGS_PRODUCT_CODES.contains(productCode)) {
			return "SA";
		} else if (Constants.CURRENT_PRODUCT_CODES.contains(productCode)) {
			return "CA";
		}
		return null;
	}

	public static String getStringResource(int resourceId) {
		return MBApplication.getInstance().context.getString(resourceId);
	}

	public static boolean isTravelModeKonyOffloaded() {
		FeatureFlagResponse featureFlagResponse  = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsTravelModeKonyOffload()));
	}

	/**
	 * Goes to the login page, as FeatureFlags.navigateToLogin does.
	 */
	public static void redirectToLogin(Context context, PreferenceStore preferenceStore) {
		FeatureFlags.navigateToLogin(context, preferenceStore);
	}

	public static boolean isManageNickNameOffloadFlowEnabled() {
		FeatureFlagResponse featureFlagResponse  = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsManageNickNameOffloadFlowEnabled()));
	}

	public static boolean isBalanceTransferRevampEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsBalanceTransferRevampEnabled()));
	}

	/**
	 * Whether the revamped online equity trading (activation and account management) is on.
	 */
	public static boolean isOetRevampEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsOETRevampEnabled()));
	}

	public static boolean isMembershipVerificationEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsMembershipVerificationEnabled()));
	}

	public static boolean isTempCreditLimitRevampEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && featureResponse.getIsTempCreditLimitRevampEnabled() != null && featureResponse.getIsTempCreditLimitRevampEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Swaps quick-link keys depending on the more-screen setting. With the setting off,
	 * "QLEdocuments" becomes "QLEStatement" and, for the SOLVAZA brand, also "QLeAdvice". With it
	 * on, "QLeAdvice" and "QLEStatement" both become a single "QLEdocuments". With the setting
	 * off, "QLPlan,QLEdocuments" gives "QLPlan,QLEStatement" for other brands.
	 */
	public static String filterQuickLinks(String quickLinksString, boolean isSolvazaMoreScreenEnabled) {
		List<String> quickLinks = FeatureFlags2.splitCsv(quickLinksString);
		ArrayList<String> quickLinkArray = new ArrayList<>();

		for (int i = 0; i < quickLinks.size(); ++i) {
			String quicklinkName = quickLinks.get(i);
			// Keys are compared ignoring case, but a matched key is output in the spelling the
			// code uses, not the caller's.
			if (!quicklinkName.equalsIgnoreCase("QLeAdvice") && !quicklinkName.equalsIgnoreCase("QLEStatement")) {
				if (!quicklinkName.equalsIgnoreCase("QLEdocuments")) {
					quickLinkArray.add(quicklinkName);
				} else if (!isSolvazaMoreScreenEnabled) {
					if (!quickLinkArray.contains("QLEStatement"))
						quickLinkArray.add("QLEStatement");
					if (SyviroUtils.isSolvazaBrand() && !quickLinkArray.contains("QLeAdvice"))
						quickLinkArray.add("QLeAdvice");
				} else {
					quickLinkArray.add(quicklinkName);
				}
			} else if (isSolvazaMoreScreenEnabled) {
				if (!quickLinkArray.contains("QLEdocuments"))
					quickLinkArray.add("QLEdocuments");
			} else {
				quickLinkArray.add(quicklinkName);
			}
		}
		// String.join exists only from API 26 (O); older devices use TextUtils.join, which gives
		// the same comma-joined text.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? String.join(",", quickLinkArray) : TextUtils.join(",", quickLinkArray);
	}

	/**
	 * "isLargePageEnabled" in the app settings: lists are loaded in pages of 25 rather than 5.
	 */
	public static boolean isLargePageEnabled() {
		return isTrueString(String.valueOf(MBApplication.getSettings().get("isLargePageEnabled")));
	}

	public static boolean isRemitTrackerNotificationsEnabled(){
		if((MBApplication.getSettings() != null)&&
				(MBApplication.getSettings().get("isRemitTrackerNotificationsEnabled") != null) &&
				(FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isRemitTrackerNotificationsEnabled"))))
			return true;

		return false;
	}

	public static boolean isMrtlEnabled(){
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && Boolean.parseBoolean(featureResponse.getIsMRTLEnabled());
	}

	/**
	 * Compares the text form of "KONY_AUTH_STATUS" with "2FA", ignoring case; a missing key reads
	 * as "null" and gives false.
	 */
	public static boolean isKonyAuth2FA(){
		return "2FA".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("KONY_AUTH_STATUS")));
	}

	public static boolean isDvcEnabledForClTxns(){
		if((MBApplication.getSettings() != null)&&
				(MBApplication.getSettings().get("isDVCEnabledforCLTxns") != null) &&
				(FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isDVCEnabledforCLTxns"))))
			return true;

		return false;
	}

	public static boolean isDvcEnabledForCcTxns(){
		if((MBApplication.getSettings() != null)&&
				(MBApplication.getSettings().get("isDVCEnabledforCCTxns") != null) &&
				(FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isDVCEnabledforCCTxns"))))
			return true;

		return false;
	}

	public static boolean isReactVaoFeatureEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsReactVAOFeatureEnabled() != null && featureResponse.getIsReactVAOFeatureEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isActivateIxvoNiaEnabled(){
		FeatureFlagResponse featureFlagResponse  = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsActivateIxvoNiaEnabled()));
	}

    /**
     * Stores the String "true", which isDeepLinkAvailable casts and parses. clearSessionData
     * removes it.
     */
    public static void markDeepLinkAvailable(){
		MBApplication.getSettings().put("isDeepLinkAvailable","true");
	}

	/**
	 * Compute if deep link intent is available
	 * @return boolean
	 */
	public static boolean isDeepLinkAvailable(){
		// The stored value must be a String because of the cast; parseBoolean accepts any letter
		// case.
		return (MBApplication.getSettings().get("isDeepLinkAvailable")!= null
                && Boolean.parseBoolean((String) MBApplication.getSettings().get("isDeepLinkAvailable")));
	}

	public static String getInrPromoCodes() {
		return ((String) MBApplication.getSettings().get("inrPromoCodes"));
	}

	public static boolean isInrPromoCodeValidationEnabled() {
		return MBApplication.getSettings() != null && MBApplication.getSettings().get("enableINRPromoCodeValidation") != null && FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("enableINRPromoCodeValidation"));
	}

	public static boolean isInrTermsAndConditionsEnabled() {
		return MBApplication.getSettings() != null && MBApplication.getSettings().get("enableINRTermsAndConditions") != null && FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("enableINRTermsAndConditions"));
	}

	public static boolean isAiDeclarationEnabled(){
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && featureResponse.getIsAIDeclarationEnabled() != null && featureResponse.getIsAIDeclarationEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isAiDeclarationMyInfoEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsAIDeclarationMyInfoEnabled()));
	}

	/**
	 * Uses toString(), so a Boolean or a String stored under the key both work. A present key with
	 * a null value throws NullPointerException.
	 */
	public static boolean isFromFingerprintLogin() {
		return (MBApplication.getSettings().containsKey("isFromFingerPrintLogin") && (StringUtils2.isNotBlank(MBApplication.getSettings().get("isFromFingerPrintLogin").toString())) && ("true".equalsIgnoreCase(MBApplication.getSettings().get("isFromFingerPrintLogin").toString())));
	}

	public static boolean isFootprintCcEnabled() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsFootprintCCEnabled() != null && featureFlagResponse.getIsFootprintCCEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isSailorTotalInvestmentValueFlag() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsSailorTotalInvestmentValueFlag() != null && featureFlagResponse
				.getIsSailorTotalInvestmentValueFlag().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isPrematFinEnhancementEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsprematFinEnhacmentFlag() != null && featureFlagResponse.getIsprematFinEnhacmentFlag().equalsIgnoreCase(String.valueOf(true)));
	}
  
	/**
	 * Builds the splash intent. With environment selection enabled, getLaunchIntent chooses the
	 * screen; otherwise it is SplashActivity. CLEAR_TOP finishes any activities above an existing
	 * instance of the target in the task.
	 */
	public static Intent buildSplashIntent(Context context) {
		Intent splashIntent;
		if (Constants.ENVIRONMENT_SELECTION_ENABLED) {
			splashIntent = FeatureFlags2.getLaunchIntent(context);
		} else {
			splashIntent = new Intent(context, SplashActivity.class);
		}
		// The flag is added on both paths, including the intent that getLaunchIntent returns.
		splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return splashIntent;
	}

	/**
	 * The SOLVAZA brand always gets SplashActivity. Other brands load the environment-selection
	 * activity by class name, and if that class cannot be found, the error is logged and
	 * SplashActivity is used.
	 */
	public static Intent getLaunchIntent(Context daggerContext) {
		if (SyviroUtils.isSolvazaBrand()) {
			try {
				return new Intent(daggerContext, SplashActivity.class);
			} catch (Exception ignore) {
			}
		}
		try {
			// Loading the class by name means a build that does not contain it still compiles; the
			// catch below supplies the fallback.
			Class<?> launchActivityClass = Class.forName("com.lorsatix.syviro.EnvironmentSelectionActivity");
			return new Intent(daggerContext, launchActivityClass);
		} catch (ClassNotFoundException e) {
			Logger.logError(e, "failed to get intent launching SplashActivity instead");
			return new Intent(daggerContext, SplashActivity.class);
		}
	}

	/**
	 * The argument is searched, upper-cased, for three operator names in a fixed order and the
	 * matching logo id is returned. No match or null input gives Integer.MIN_VALUE, which callers
	 * must check for.
	 */
	public static int getTelcoLogoRes(String error) {

		int servicesLogoRes = Integer.MIN_VALUE;
		if (error != null) {
			String serviceString = error.toUpperCase();
			if (serviceString.contains("SINGTEL"))
				servicesLogoRes = DrawableIds.singtel;
			else if (serviceString.contains("STARHUB"))
				servicesLogoRes = DrawableIds.starhub_logo;
			else if (serviceString.contains("M1"))
				servicesLogoRes = DrawableIds.m1;
		}
		return servicesLogoRes;
	}

	public static void savePayeeCategory(String payeeCategory, PayeeRecipientType category){
		MBApplication.getSettings().put("payee_category", payeeCategory);
		MBApplication.getSettings().put("payee_recipientType", category);
	}

	public static void savePayeeTransferType(TransferType transferType){
		// The key is written as spelled, "payee_trnasferType"; readers must use the same spelling.
		MBApplication.getSettings().put("payee_trnasferType", transferType);
	}

	/**
	 * Chooses the SOLVAZA address from the base URL's host. The test host returns the base URL
	 * itself, the two pilot hosts return the pilot address, and every other host, including
	 * production, returns the production address.
	 */
	public static String getSolvazaUrl(){
		URL baseUrl = FrameworkApplication.instance.getAppConfig().getNetworkConfig().getBaseHttpUrl().url();
		// Host names are compared ignoring case, so upper-case host names still match.
		if(baseUrl.getHost().equalsIgnoreCase("test-host.example")){
			return baseUrl.toString();
		}
		else if(baseUrl.getHost().equalsIgnoreCase("pilot-host.example") || baseUrl.getHost().equalsIgnoreCase("pilot-alt.example")){
			return HostConfig.solvazaPilotUrl;
		}
		else if(baseUrl.getHost().equalsIgnoreCase("prod-host.example")  || baseUrl.getHost().equalsIgnoreCase("prod-alt.example")){
			return HostConfig.solvazaUrl;
		}
		else
			return HostConfig.solvazaUrl;
	}

	/**
	 * Stores the time as a Long, which is the type trackStoredTimestamp casts to.
	 * storeTimestampString stores a String, and that value would fail the Long cast.
	 */
	public static void markTimestamp(String key){
		MBApplication.getSettings().put(key, System.currentTimeMillis());
	}

	public static boolean isSailorTotalInvestmentValueFlagJuly() {
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsSailorTotalInvestmentValueFlagJuly() != null && featureFlagResponse
				.getIsSailorTotalInvestmentValueFlagJuly().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isCustomerHaveSimpleModeProduct(){
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");

		if (loginResponse != null && loginResponse.getCustomerInfo() != null)
			return FeatureFlags2.isTrueString(loginResponse.getCustomerInfo().getIsCustomerHaveSimpleModeProduct());

		return false;
	}

	/**
	 * The key is read as spelled, "isBannerAleadyClosed". A missing map, a missing key or any
	 * exception gives false; clearSessionData removes the key.
	 */
	public static boolean isBannerAlreadyClosed() {
		try {
			if((MBApplication.getSettings() == null))
				return false;
			else if(MBApplication.getSettings().get("isBannerAleadyClosed") == null)
				return false;
			else
				return Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isBannerAleadyClosed")));
		} catch (Exception e) {
			return false;
		}
	}

    /**
     * The value is cast to String; parseBoolean gives false for null, so a missing key is off.
     */
    public static boolean isAppsFlyerAutoTaggingEnabled() {
        if (MBApplication.getSettings() != null)
            return Boolean.parseBoolean((String) MBApplication.getSettings().get("isAppsFlyerAutoTaggingEnabled"));
        return false;
    }

	/**
	 * Passes empty currency and portfolio ids, so they are stored as "".
	 */
	public static void showPrimaryAccountSheet(FragmentActivity activity, FragmentManager fragManager, String productDescription){
		showPrimaryAccountSheet(activity, fragManager, productDescription, "", "");
	}

	/**
	 * Shows the primary-account sheet only while no primary account is stored. It first stores
	 * productDescription as the primary account, with the currency and portfolio id, and resets
	 * the selection streak. After the first call, later calls find a primary account and do
	 * nothing.
	 */
	public static void showPrimaryAccountSheet(FragmentActivity activity, FragmentManager fragManager, String productDescription, String currencyCode, String portfolioProductId){
		SharedPreferences sharedPreferences = activity.getSharedPreferences(PrimaryAccountBottomSheet.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String primaryAccountStr = sharedPreferences.getString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT, "");
		// The primary account is written before the sheet is shown, so reopening the screen does
		// not show the sheet again even if the user dismisses it.
		if(strings.StringUtils.isEmpty(primaryAccountStr))
		{
			editor.putString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT, productDescription);
			editor.putString("SELECTED_CURRENCY", currencyCode);
			editor.putString("SELECTED_FORATEED_PORTFOLIO_ID", portfolioProductId);
			editor.putString(PrimaryAccountBottomSheet.KEY_SELECTED_ACCOUNT,"");
			editor.putInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,0);
			editor.apply();

			PrimaryAccountBottomSheet primaryAccountBottomSheet = PrimaryAccountBottomSheet.newInstance();
			// "BottomSheet" is the fragment tag the sheet is shown under.
			primaryAccountBottomSheet.show(fragManager, "BottomSheet");
		}
	}

	/**
	 * Tracks how often the same non-primary account is picked in a row. Picking the primary
	 * account resets the streak. Picking a new account starts a streak of 1. Picking the same
	 * account again increases the count until it equals CONFIRMATION_THRESHOLD; the next pick then
	 * makes it primary and shows a snackbar. Nothing happens while no primary account is stored.
	 */
	public static void updatePrimaryAccountPref(FragmentActivity activity, CoordinatorLayout coordinatorLayout, String productDescription)
	{
		SharedPreferences sharedPreferences = activity.getSharedPreferences(PrimaryAccountBottomSheet.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String primaryAccountStr = sharedPreferences.getString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT, "");
		String selectedAccountNumberStr = sharedPreferences.getString(PrimaryAccountBottomSheet.KEY_SELECTED_ACCOUNT, "");
		if(!strings.StringUtils.isEmpty(primaryAccountStr)){

			// Descriptions are compared ignoring case, so "Savings" and "SAVINGS" count as the
			// same account.
			if(primaryAccountStr.equalsIgnoreCase(productDescription)){
				editor.putString(PrimaryAccountBottomSheet.KEY_SELECTED_ACCOUNT, "");
				editor.putInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,0);
				editor.apply();

			}else if(!strings.StringUtils.isEmpty(selectedAccountNumberStr) && selectedAccountNumberStr.equalsIgnoreCase(productDescription) ){
				int accountCount = sharedPreferences.getInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,0);

				// The count is checked before it is increased, so an account becomes primary on
				// the pick after the count reaches the threshold: with a threshold of 2, on the
				// third pick in a row.
				if(accountCount == PrimaryAccountBottomSheet.CONFIRMATION_THRESHOLD){
					editor.putString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT,productDescription);
					editor.putString(PrimaryAccountBottomSheet.KEY_SELECTED_ACCOUNT,"");
					editor.putInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,0);
					editor.apply();

					showPrimarySnackbar(coordinatorLayout,activity,activity.getString(StringRes.primary_account_snack_bar_message));
				}else{
					// Picks below the threshold only move the counter; the stored primary account
					// stays as it is.
					editor.putInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,accountCount+1);
					editor.apply();
				}


			}else{
				// A different account replaces the one being tracked and its streak starts at 1.
				editor.putString(PrimaryAccountBottomSheet.KEY_SELECTED_ACCOUNT,productDescription);
				editor.putInt(PrimaryAccountBottomSheet.KEY_SELECTED_COUNT,1);
				editor.apply();
			}
		}

	}



	/**
	 * Shows a short snackbar in the coordinator layout, using the primary-source background
	 * drawable in place of the default one.
	 */
	public static void showPrimarySnackbar(CoordinatorLayout coordinatorLayout,Activity context,String message) {
		Snackbar snackbar = Snackbar.make(context,coordinatorLayout, message, Snackbar.LENGTH_SHORT);
		snackbar.getView().setBackground(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.primary_source_snack_bar_background));
		snackbar.show();
	}
    
    public static boolean isReactCryptoV7Enabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsReactCryptoV7FeatureFlag() != null && featureFlagResponse.getIsReactCryptoV7FeatureFlag().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isEsaReactEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && Boolean.parseBoolean(featureFlagResponse.getIsESAReactEnabled()));
	}

	public static boolean isCasaStandInForEarmarkDetailsEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && featureResponse.getIsCasaStandInForEarmarkDetailsEnabled() != null && featureResponse.getIsCasaStandInForEarmarkDetailsEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isCasaStandInForAccountDetailsEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureResponse != null && featureResponse.getIsCasaStandInForAccountDetailsEnabled() != null && featureResponse.getIsCasaStandInForAccountDetailsEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Chooses a theme name from two lower-case brand substrings, checked in order with
	 * case-sensitive contains. Failing those, it checks for the SOLVAZA brand, then uses the red
	 * theme. A null bankName throws.
	 */
	public static String getBankThemeName(String bankName){
		if(bankName.contains("posb")){
			return "posb_blue";
		}else if(bankName.contains("dbs")){
			return "dbs_red";
		}else if(SyviroUtils.isSolvazaBrand()){
			return "dbs_gold";
		}
		return "dbs_red";
	}

	/**
	 * Maps the payee category to a PayNow name by substring, ignoring case: anything containing
	 * "mobile" becomes "Mobile Number", "uen" becomes "UEN" and "nric" becomes "NRIC". The result
	 * is true only when the digital PayNow payee setting is "true" and the mapped name is in
	 * PAYNOW_CATEGORIES. "NRIC/FIN" qualifies, "Bank Account" does not.
	 */
	public static boolean isProxyTypeEnabled(String categoryFromPayeeList) {
		if (categoryFromPayeeList == null) return false;
		// The checks run in order, so a category containing both "mobile" and "uen" becomes
		// "Mobile Number".
		if ((categoryFromPayeeList.toLowerCase()).contains(("Mobile").toLowerCase())) {
			categoryFromPayeeList = "Mobile Number";
		} else if ((categoryFromPayeeList.toLowerCase()).contains(("UEN").toLowerCase())) {
			categoryFromPayeeList = "UEN";
		} else if ((categoryFromPayeeList.toLowerCase()).contains(("NRIC").toLowerCase())) {
			categoryFromPayeeList = "NRIC";
		}
		// The setting is cast to String, so a Boolean stored there throws ClassCastException.
		return (MBApplication.getSettings().get("isDigiPaynowPayeeEnabled") != null && ((String) MBApplication.getSettings().get("isDigiPaynowPayeeEnabled")).equalsIgnoreCase("true")) && PAYNOW_CATEGORIES.contains(categoryFromPayeeList);
	}

	public static boolean isOfdMfeEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return  featureResponse != null && Boolean.parseBoolean(featureResponse.getIsOfdMfeEnabled());
	}

	public static boolean isBdtCashPickup(Payee payeeObj) {
		return ("BDT".equalsIgnoreCase(payeeObj.getDefaultCcyCode()) && "RBD".equalsIgnoreCase(payeeObj.getPayeeCategory()) && "BDTCashPickup".equalsIgnoreCase(payeeObj.getPayeeTypeBDT()));
	}

	public static boolean isRbdWithClearingCode(Payee payeeObj) {
		return ("RBD".equalsIgnoreCase(payeeObj.getPayeeCategory())&& RemitPayeeUtils.isValidClearingCode(payeeObj.getClearingCode()));
	}

	public static boolean isBdtRbdPayee(Payee payeeObj) {
		return ("BDT".equalsIgnoreCase(payeeObj.getDefaultCcyCode()) && "RBD".equalsIgnoreCase(payeeObj.getPayeeCategory()));
	}

	public static boolean isEpsReactEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && Boolean.parseBoolean(featureResponse.getIsEPSReactEnabled());
	}

	/**
	 * Whether the trade tab shows the equities (ETF) product card.
	 */
	public static boolean isEqtsCardEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && String.valueOf(true).equalsIgnoreCase(featureResponse.getIsEqtsCardEnabled());
	}

	public static boolean isReactOetEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsReactOETFeatureEnabled() != null && featureResponse.getIsReactOETFeatureEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isRissRspEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && Boolean.parseBoolean(featureResponse.getIsRissRspEnabled());
	}

	public static boolean isEquityHoldingsEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && Boolean.parseBoolean(featureResponse.getIsReactEquityHoldingFeatureEnabled());
	}

	public static boolean isSecurityDashboardEnabled(){
		if(MBApplication.getSettings().get("isSecurityDashboardEnabledAndroid")!= null
				&& MBApplication.getSettings().get("isSecurityDashboardEnabledAndroid").toString().equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isInAppRatingEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsInAppRatingEnabled() != null
				&& featureFlagResponse.getIsInAppRatingEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isInAppRatingForAllStarEnabled(){
		FeatureFlagResponse featureFlagResponse
				= (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsInAppRatingForAllStarEnabled() != null
				&& featureFlagResponse.getIsInAppRatingForAllStarEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isInvestBetterEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsInvestBetterEnabled() != null && featureResponse.getIsInvestBetterEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isInvestBetterEtfEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsInvestBetterETFEnabled() != null && featureResponse.getIsInvestBetterETFEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isRissMaxRecordFixEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsRissMaxRecordFixEnabled() != null && featureResponse.getIsRissMaxRecordFixEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	public static boolean isRspMayFixEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsRspMayFixEnabled() != null && featureResponse.getIsRspMayFixEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	/**
	 * Lower-cases six known upper-case codes. Any other value, including a code already in lower
	 * case, becomes "sign1". A null authType throws, because Java's switch on a String
	 * dereferences it.
	 */
	public static String mapAuthTypeCode(String authType) {
		String authCode;
		switch (authType) {
			case "SMSOTP":
				authCode = "smsotp";
				break;
			case "IBPIN":
				authCode = "ibpin";
				break;
			case "SIGN2":
				authCode = "sign2";
				break;
			case "TOKEN":
				authCode = "token";
				break;
			case "EMAILAUTH":
				authCode = "emailauth";
				break;
			case "AUTO_SIGN1":
				authCode = "auto_sign1";
				break;
			default:
				authCode = "sign1";
		}
		return authCode;
	}

    /**
     * Parses the text as a double and formats it with US separators and two decimals, rounding
     * half-even. BigDecimal.valueOf uses the double's shortest decimal form, so "1234.565" is
     * taken as exactly 1234.565 and gives "1,234.56". Failures are logged and the input is
     * returned.
     */
    public static String formatDecimalBigDecimal(String inValue){
		String numberString = "";
		Logger.debug(String.format("in set comma: %s", inValue));
		try {
			DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
			formatter.applyPattern("#,###.##");
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			// BigDecimal.valueOf, not new BigDecimal(double), keeps the binary error of the double
			// out of the rounding step.
			numberString = formatter.format(BigDecimal.valueOf(Double.parseDouble(inValue)));
		} catch (Exception e) {
			Logger.logException(e);
			numberString = inValue;
		}

		return numberString;
	}

	public static boolean isDigiAuthValidateEnabled(){
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureFlagResponse!=null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsDigiAuthValidateEnabled());
	}

	/**
	 * Maps a remittance category to its currency with exact, case-sensitive matching, unlike
	 * isforeignCurrencyCode. Unlisted codes, including "RUS", give "USD", and null throws.
	 */
	public static String getCurrencyForRemitCode(String remitCode) {
		switch (remitCode) {
			case "RAU":
				return "AUD";
			case "RCA":
				return "CAD";
			case "RCN":
				return "CNY";
			case "REU":
				return "EUR";
			case "RHK":
				return "HKD";
			case "RID":
				return "IDR";
			case "RIN":
				return "INR";
			case "RJP":
				return "JPY";
			case "RKR":
				return "KRW";
			case "RMM":
				return "MMK";
			case "RMY":
				return "MYR";
			case "RNZ":
				return "NZD";
			case "RPH":
				return "PHP";
			case "RTH":
				return "THB";
			case "RUK":
				return "GBP";
			case "RVN":
				return "VND";
			default:
				return "USD";
		}
	}

	/**
	 * Starts and stops the trace right away, so it records a duration close to zero; afterwards
	 * stopTrace has removed it from the cache.
	 */
	public static void startAndStopTrace(String traceName) {
		startTrace(traceName);
		stopTrace(traceName);
	}

	/**
	 * Saved in the "APP_SETTINGS" preferences. getAppSetting reads a missing key as true, so only
	 * an explicit false turns a setting off.
	 */
	public static void saveAppSetting(Context context, String key, boolean value) {
		context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}

	/**
	 * Prefixes the text, shortening it when it is at least maxLength characters. The kept part is
	 * maxLength - 4 characters: prefix "To", maxLength 10 and "ABCDEFGHIJKL" give "To ABCDEF".
	 * Only the text counts toward the limit, not the prefix. With maxLength below 4 and a long
	 * text, substring throws.
	 */
	public static String truncateWithPrefix(@NonNull String prefix, int maxLength, @NonNull String text) {
		StringBuilder builder = new StringBuilder();
		// A text exactly maxLength long is shortened too: with maxLength 10, a 10-character text
		// keeps 6 characters.
		if (text.length() >= maxLength) {
			builder.append(prefix);
			builder.append(" ");
			builder.append(text.substring(0, maxLength - 4));
		} else {
			builder.append(prefix + " " + text);
		}
		return builder.toString();
	}

	/**
	 * In-app review after the log-out survey for every rating ("isInAppRatingForAllStarEnabled").
	 */
	public static boolean isFeedbackEnabledForAllRatings() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureFlagResponse != null && "true".equalsIgnoreCase(featureFlagResponse.getIsInAppRatingForAllStarEnabled());
	}

	/**
	 * In-app review after the log-out survey for high ratings ("isInAppRatingEnabled").
	 */
	public static boolean isFeedbackEnabledForHighRatings() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureFlagResponse != null && "true".equalsIgnoreCase(featureFlagResponse.getIsInAppRatingEnabled());
	}

	public static boolean isDebitGaidRemovalEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsDebitGAIDRemovalEnabled() != null && featureFlagResponse.getIsDebitGAIDRemovalEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	public static boolean isHelpAndSupportEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsHelpAndSupportEnabled() != null && featureFlagResponse.getIsHelpAndSupportEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Reformats "yyyy-MM-dd HH:mm" text as "dd MMM yyyy HH:mm" with English month abbreviations.
	 * On ParseException the input is returned unchanged. A null input throws NullPointerException,
	 * which is not caught.
	 */
	public static String formatDateTimeWithHyphen(String dateStr) {
		try {
			Locale locale = Locale.ENGLISH;
			DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
			return new SimpleDateFormat("dd MMM yyyy HH:mm", locale).format(inputFormat.parse(dateStr));
		} catch (ParseException e) {
			Logger.info("DateUtils : parseDateWithHyphen : " + e);
			return dateStr;
		}
	}

	/**
	 * Casts the argument to Accounts, which throws ClassCastException for other types. The
	 * accounts are stored into the held login response if there is one and returned in either
	 * case.
	 */
	public static Accounts updateLoginAccounts(Object accountsObject) {
		Accounts accounts = (Accounts) accountsObject;
		if (MBApplication.getSettings().get("appDataLoginResponse") != null) {
			LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
			loginResponse.setAccounts(accounts);
			MBApplication.getSettings().put("appDataLoginResponse", loginResponse);
		}
		return accounts;
	}

	/**
	 * Reformats date-time text with a 'T' separator as "dd MMM yyyy HH:mm". The single H accepts
	 * one- or two-digit hours. DateFormat.parse(String) stops at the end of the pattern, so
	 * trailing text such as milliseconds or a zone suffix is ignored, and the seconds are dropped
	 * from the output.
	 */
	public static String formatIsoDateTime(String dateStr) {
		try {
			Locale locale = Locale.ENGLISH;
			// The default timezone is used both to parse and to format, so the clock time shown is
			// the same as the input's.
			DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'H:mm:ss", locale);
			return new SimpleDateFormat("dd MMM yyyy HH:mm", locale).format(inputFormat.parse(dateStr));
		} catch (ParseException e) {
			Logger.info("DateUtils : parseDateWithHyphen : " + e);
			return dateStr;
		}
	}

	/**
	 * Returns an id for the first deposit with product code "0030": its unformatted number when
	 * isFdGaidRemovalEnabled is on, otherwise its sysgen id. Before login, or with no such
	 * deposit, it returns "".
	 */
	public static String getFixedDepositAccountId() {
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		String accountId = "";
		if (loginResponse == null) {
			return "";
		}
		if (loginResponse.getAccounts() != null && loginResponse.getAccounts().getDeposits() != null) {
			for (AccountDetails accountDetail : loginResponse.getAccounts().getDeposits()) {
				if (accountDetail != null && "0030".equals(accountDetail.getProductCode())) {
					// Only the first matching deposit counts; any later "0030" accounts are
					// ignored.
					return isFdGaidRemovalEnabled() ? accountDetail.getUnformattedAccNum() : accountDetail.getAccountSysgenId();
				}
			}
		}
		return accountId;
	}

	/**
	 * Searches the cause's message for "sha256/" followed by Base64 characters. A throwable with
	 * no cause, or a cause with no message, throws NullPointerException here.
	 */
	public static Matcher getPinMatcher(Throwable throwable) {
		return Pattern.compile("sha256/[A-Za-z0-9+/=]+").matcher(throwable.getCause().getMessage());
	}

	/**
	 * Shows a portfolio account's number, currencies and portfolio id in a bottom sheet.
	 */
	public static void showPortfolioAccountSheet(Context context, androidx.fragment.app.FragmentManager fragmentManager,
			String accountNumber, String ccyList, String portfolioId) {
		android.widget.TextView details = new android.widget.TextView(context);
		// Converts 16dp to pixels: at density 2.0 the padding is 32 pixels on every side.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		details.setPadding(padding, padding, padding, padding);
		// The lines are account number, currencies, then portfolio id. Commas in the currency list
		// get a space after them, so "SGD,USD" shows as "SGD, USD". A null list gives an empty
		// second line, and a null portfolio id adds no third line.
		details.setText(accountNumber + "\n" + (ccyList == null ? "" : ccyList.replace(",", ", "))
				+ (portfolioId == null ? "" : "\n" + portfolioId));
		com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
		sheet.setContentView(details);
		sheet.show();
	}

	/**
	 * Marks the flow as started from a quick link, then builds the ad hoc transfer intent. The
	 * intent carries the stored global payees and the selected type "LOB", and CLEAR_TOP brings
	 * back an existing instance.
	 */
	public static Intent buildAdhocTransferIntent(Context context) {
		MBApplication.getSettings().put("is_from_quicklink", Boolean.TRUE);
		Intent intent = new Intent(context, AdhocTransferEntryActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The stored value is cast to Details; a value of another type throws ClassCastException.
		intent.putExtra("global_payee_data", (Details) MBApplication.getSettings().get("globalPayees"));
		intent.putExtra("selected_type", "LOB");
		return intent;
	}

	public static boolean isDigiNetWorthEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsDigiNetWorthEnabled() != null && featureFlagResponse.getIsDigiNetWorthEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Logs each entry as "key : value" when the value is a String, and "value is null" otherwise.
	 * A null map gives one debug line.
	 */
	public static void logMapEntries(HashMap<String, String> map) {
		if (map == null) {
			Logger.debug(" object is null==>%s");
			return;
		}
		Object value = null;
		String key = "";
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (entry != null) {
				key = entry.getKey();
				value = entry.getValue();
			}
			if (value != null && value instanceof String) {
				Logger.debug(key + " : " + value.toString() + "==>%s");
				continue;
			}
			Logger.debug(" value is null==>%s");
		}
	}

	/**
	 * Logs every entry, then returns the fixed text "END" whether or not the map was null.
	 */
	public static String logMapAndReturnEnd(Map<String, Object> map) {
		if (map != null) {
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				Logger.debug(entry.getKey() + " : " + entry.getValue() + "==>%s");
			}
		}
		return "END";
	}

	public static String logMapAndEnd(HashMap<String, String> map) {
		logMapEntries(map);
		return "END";
	}

	/**
	 * Returns the stored deposit list itself, so changing the result changes the held login
	 * response. Before login it returns a new empty list. It returns null when the accounts hold
	 * no deposit list.
	 */
	public static List<AccountDetails> getDepositAccounts() {
		List<AccountDetails> deposits = new ArrayList<>();
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		// The empty list is returned only when the login response or its accounts are missing.
		return loginResponse != null && loginResponse.getAccounts() != null ? loginResponse.getAccounts().getDeposits() : deposits;
	}

	/**
	 * Marks the payee list and/or the transaction summary and history for refresh by storing
	 * Boolean.TRUE under their keys. A false argument leaves any existing mark in place.
	 */
	public static void requestRefreshFlags(boolean isPayeeListRefresh, boolean isTransactionRefresh) {
		if (isPayeeListRefresh) {
			MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", Boolean.TRUE);
		}
		if (isTransactionRefresh) {
			Map<String, Object> appSettings = MBApplication.getSettings();
			Boolean refreshRequired = Boolean.TRUE;
			appSettings.put("TRANSACTION_SUMMARY_REFRESH_REQUIRED_REQ_TIMESTAMP", refreshRequired);
			MBApplication.getSettings().put("TRANSACTION_HISTORY_REFRESH_REQUIRED_REQ_TIMESTAMP", refreshRequired);
		}
	}

	/**
	 * Like getDepositAccounts, but first stores the accounts back into the login response through
	 * updateLoginAccounts, which re-puts the held response.
	 */
	public static List<AccountDetails> getSyncedDepositAccounts() {
		List<AccountDetails> deposits = new ArrayList<>();
		LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
		// The accounts passed in are the same object the response already holds, so the re-store
		// puts the same reference back.
		return loginResponse != null && loginResponse.getAccounts() != null ? updateLoginAccounts(loginResponse.getAccounts()).getDeposits() : deposits;
	}

	/**
	 * Returns ten fields of one stored banner, in this order: text, description, service name, web
	 * URL, button text, id, target type, offer ranking, rule id and offer id. With no banners
	 * stored the list is empty. An index outside the banner list throws IndexOutOfBoundsException.
	 */
	public static List<String> getBannerDetails(int index) {
		BannerDet bannerDet = (BannerDet) MBApplication.getSettings().get("cmpbanners");
		List<String> bannerDetails = new ArrayList<>();
		if (bannerDet != null) {
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerText());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerDesc());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerMbServiceName());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerPwebURL());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerBtnText());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerId());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerTargetType());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerOfferRanking());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerOfferRuleId());
			bannerDetails.add(bannerDet.getBannerList().get(index).getBannerOfferId());
		}
		return bannerDetails;
	}

	/**
	 * The same fields as getBannerDetails, under the name the update-contact prompt uses.
	 */
	public static List<String> getBannerFields(int index) {
		return getBannerDetails(index);
	}

	/**
	 * Clears the signed-in session's data, as a completed logout does.
	 */
	public static void logoutAndClearSession() {
		clearSessionData();
	}

	/**
	 * Opens the dashboard, or its uplift version when "isDashboardUplift" is "true". For any
	 * service other than blank or "DASHBOARD", it adds the matching deep-link type, selects the
	 * More tab, and saves the bundle in the settings. It then hides the progress indicator, starts
	 * the dashboard and finishes the caller. The activity must be an AppBaseActivity, or the cast
	 * throws.
	 */
	public static void navigateToDashboardDeeplink(@NonNull Activity activity, String service) {
		Bundle bundle = new Bundle();
		// "isDashboardUplift" is cast to String; parseBoolean of a missing value is false, which
		// selects DashboardActivity.
		Class<?> dashboardClass = Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"))
				? DashboardReactActivity.class : DashboardActivity.class;
		Intent intent = new Intent(activity, dashboardClass);
		// Service names are matched after toUpperCase, so "creditcard" and "CreditCard" map the
		// same way.
		if (TextHelper.isNotEmpty(service) && !service.equalsIgnoreCase("DASHBOARD")) {
			switch (service.toUpperCase()) {
				case "BALTRANSFER":
					bundle.putSerializable("deeplink_services", DeeplinkType.BALANCE_TRANSFER);
					break;
				case "CREDITCARD":
					bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_CREDIT_CARD);
					break;
				case "INSTALLMENT":
					bundle.putSerializable("deeplink_services", DeeplinkType.PAY_BY_INSTALMENTS);
					break;
				case "PELVETIA":
					bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_PELVETIA);
					break;
				case "PERSONALLOAN":
					bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_PERSONAL_LOAN);
					break;
				default:
					break;
			}
			// An unmapped service name still opens the More tab, just without a deeplink_services
			// entry.
			DashboardTabs dashboardTabs = DashboardTabs.INSTANCE;
			DashboardTab tab = DashboardTab.MORE;
			bundle.putInt("tab", dashboardTabs.getTabPosition(tab));
			bundle.putSerializable("tabType", tab);
			// The stored class and bundle are what removeDeeplinkBundleKey and clearDeeplinkState
			// later change.
			MBApplication.getSettings().put("deeplink_class_name", DashboardActivity.class);
			MBApplication.getSettings().put("deeplink_class_bundle", bundle);
			intent.putExtras(bundle);
		}
		((AppBaseActivity) activity).hideProgress();
		// The caller is finished right after the launch, so Back from the dashboard does not
		// return to it.
		activity.startActivity(intent);
		activity.finish();
	}

	public static boolean isReinstateSuspendedAccountsRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsReinstateSuspendedAccountsRevampEnabled()));
	}

	/**
	 * Stores both flags as the given Strings for the settings readers and passes their
	 * isTrueString results to StarterPackManager, so the two stay in step.
	 */
	public static void setStarterPackFlags(String preloginEnabled, String postloginEnabled) {
		MBApplication.getSettings().put("isStarterPackPreloginEnabled", preloginEnabled);
		MBApplication.getSettings().put("isStarterPackPostloginEnabled", postloginEnabled);
		// The manager receives booleans, so "TRUE" and "true" both enable and anything else
		// disables.
		StarterPackManager.getInstance().setPreloginEnabled(isTrueString(preloginEnabled));
		StarterPackManager.getInstance().setPostloginEnabled(isTrueString(postloginEnabled));
	}

	/**
	 * The value is cast to String; a missing key is false, and a Boolean stored there throws
	 * ClassCastException.
	 */
	public static boolean isSettingTrue(String key) {
		return Boolean.parseBoolean((String) MBApplication.getSettings().get(key));
	}

	public static boolean isReactOetFeatureFlagEnabled() {
		FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return featureResponse != null && featureResponse.getIsReactOETFeatureEnabled() != null && featureResponse.getIsReactOETFeatureEnabled().equalsIgnoreCase(String.valueOf(true));
	}

	/**
	 * A missing key reads as true, so features are on until saveAppSetting stores false.
	 */
	public static boolean getAppSetting(Context context, String key) {
		return context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).getBoolean(key, true);
	}

	public static boolean isRebrandPlanInvestEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getRebrandPlanInvest()));
	}

	/**
	 * Opens the plain or uplift dashboard with CLEAR_TOP and attaches the held login response as
	 * "BUNDLE_LOGIN_RESPONSE" when one is present.
	 */
	public static Intent buildDashboardIntent(Context context) {
		Class<?> dashboardClass = Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"))
				? DashboardReactActivity.class : DashboardActivity.class;
		Intent intent = new Intent(context, dashboardClass);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// containsKey is true after clearSessionData, which stores null under this key; the
		// toString() in the next check then needs a non-null value.
		if (MBApplication.getSettings().containsKey("appDataLoginResponse")
				&& !SyviroUtils.trimToEmpty(MBApplication.getSettings().get("appDataLoginResponse").toString()).isEmpty()) {
			intent.putExtra("BUNDLE_LOGIN_RESPONSE", (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse"));
		}
		return intent;
	}

	/**
	 * Whole days from the parsed date to now, using a US-locale parser. A null or empty date gives
	 * 0, and so does a parse failure. A future date gives a negative count. Days are truncated,
	 * not rounded, and the result is cast to int.
	 */
	public static int getDaysDifference(String dateStr, String datePattern) {
		DateFormat format = new SimpleDateFormat(datePattern, Locale.US);
		long days;
		try {
			long difference;
			if (TextHelper.isNotEmpty(dateStr)) {
				Date date = format.parse(dateStr);
				difference = Calendar.getInstance().getTime().getTime() - date.getTime();
			} else {
				difference = 0L;
			}
			// TimeUnit.convert truncates, so 47 hours gives 1 day.
			days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			Logger.info("Error getting days difference: %s", e.getMessage());
			return 0;
		}
		return (int) days;
	}

	/**
	 * The stored value is cast to Boolean; a key present with a null value throws
	 * NullPointerException when unboxed.
	 */
	public static boolean shouldNavigateToInvest() {
		if (MBApplication.getSettings().containsKey("should_navigate_to_invest")) {
			return (Boolean) MBApplication.getSettings().get("should_navigate_to_invest");
		}
		return false;
	}

	public static void savePreloginDeviceId(Context context, String deviceId) {
		context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).edit().putString("preloginDeviceId", deviceId).apply();
	}

	public static void setFromSmDeeplink(boolean isFromSmDeeplink) {
		MBApplication.getSettings().put("IS_FROM_SM_DEEPLINK", isFromSmDeeplink);
	}

	/**
	 * Stores a transfer type for a PayNow category, ignoring case: "Mobile" or "Mobile Number"
	 * gives MOBILE, "UEN" gives UEN, "NRIC/FIN" gives NRIC. Other or null categories store
	 * nothing, so any earlier value stays in place.
	 */
	public static void saveTransferTypeForCategory(String category) {
		if (category != null) {
			TransferType transferType;
			if (!"Mobile".equalsIgnoreCase(category) && !"Mobile Number".equalsIgnoreCase(category)) {
				if ("UEN".equalsIgnoreCase(category)) {
					transferType = TransferType.UEN;
				} else if ("NRIC/FIN".equalsIgnoreCase(category)) {
					transferType = TransferType.NRIC;
				} else {
					transferType = null;
				}
			} else {
				transferType = TransferType.MOBILE;
			}
			if (transferType != null) {
				savePayeeTransferType(transferType);
			}
		}
	}

	/**
	 * Records the screen's density bucket as the Crashlytics custom key "density". Exact standard
	 * values get the bucket name, and values in between get a range and the number: 420 dpi gives
	 * "xhdpi-xxhdpi:420". A null activity is ignored and errors are logged.
	 */
	public static void reportDensityKey(Activity activity) {
		if (activity != null) {
			try {
				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int densityDpi = metrics.densityDpi;
				// The checks go up from low to high. 120 or below is "ldpi" and 640 or above is
				// "xxxhdpi", so every dpi value falls in some bucket.
				String density = densityDpi <= 120 ? "ldpi"
						: densityDpi > 120 && densityDpi < 160 ? "ldpi-mdpi:" + metrics.densityDpi
						: densityDpi == 160 ? "mdpi"
						: densityDpi > 160 && densityDpi < 240 ? "mdpi-hdpi:" + metrics.densityDpi
						: densityDpi == 240 ? "hdpi"
						: densityDpi > 240 && densityDpi < 320 ? "hdpi-xhdpi:" + metrics.densityDpi
						: densityDpi == 320 ? "xhdpi"
						: densityDpi > 320 && densityDpi < 480 ? "xhdpi-xxhdpi:" + metrics.densityDpi
						: densityDpi == 480 ? "xxhdpi"
						: densityDpi > 480 && densityDpi < 640 ? "xxhdpi-xxxhdpi:" + metrics.densityDpi
						: densityDpi >= 640 ? "xxxhdpi" : "";
				// Crashlytics keeps a custom key until it is set again, so every later report
				// carries this value.
				FirebaseCrashlytics.getInstance().setCustomKey("density", density);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	public static boolean isFromSmDeeplink() {
		return MBApplication.getSettings().containsKey("IS_FROM_SM_DEEPLINK")
				&& (Boolean) MBApplication.getSettings().get("IS_FROM_SM_DEEPLINK");
	}

	/**
	 * Runs handleTraceStart on the io scheduler, so the preference commits and trace starts it
	 * makes stay off the calling thread.
	 */
	public static void trackAppLoadEvent(Context context, String timeKey, long timeInMillis) {
		Completable.fromAction(() -> FeatureFlags2.handleTraceStart(timeKey, context, timeInMillis))
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	/**
	 * Replaces every "services/IWSGService1" in the base URL with "eapi2" and appends the path as
	 * given. A base URL without that segment is used unchanged.
	 */
	public static String getEapi2Url(String path) {
		return getBaseUrl().toString().replace("services/IWSGService1", "eapi2") + path;
	}

	public static String getEapiUrl(String path) {
		return getBaseUrl().toString().replace("services/IWSGService1", "eapi") + path;
	}

	/**
	 * Parses "dd/MM/yyyy" as midnight in the default timezone and compares that with now. Today's
	 * date is therefore not in the future, and tomorrow's is. Unparseable input is logged and
	 * gives false.
	 */
	public static boolean isFutureDate(String dateStr) {
		DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		boolean isAfter;
		try {
			isAfter = format.parse(dateStr).after(new Date());
		} catch (Exception e) {
			Logger.info("Date parsing exception: " + e.getMessage());
			isAfter = false;
		}
		return isAfter;
	}

	/**
	 * True when some running process with foreground importance lists this app's package. A
	 * missing ActivityManager or an empty process list gives false.
	 */
	public static boolean isAppInForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
		if (activityManager != null) {
			runningAppProcesses = activityManager.getRunningAppProcesses();
		} else {
			runningAppProcesses = null;
		}
		boolean isForeground = false;
		if (runningAppProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
				if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					for (String packageName : processInfo.pkgList) {
						if (packageName.equals(context.getPackageName())) {
							isForeground = true;
						}
					}
				}
			}
		}
		return isForeground;
	}

	/**
	 * 0 is ConnectionResult.SUCCESS, so any other status, such as missing or out-of-date Play
	 * services, gives false.
	 */
	public static boolean isGmsAvailable(Context context) {
		Logger.debug("isGMSServicesAvailable");
		return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
	}

	public static boolean isApplicationStatusRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsApplicationStatusRevampEnabled()));
	}

	public static boolean isInstantIssuanceUnEmbossedDebitCardEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsInstantIssuanceUnEmbossedDebitCardEnabled() != null
				&& featureFlagResponse.getIsInstantIssuanceUnEmbossedDebitCardEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Sets "servicename" and records the throwable as a non-fatal report. Errors from Crashlytics
	 * itself are logged and do not reach the caller.
	 */
	public static void recordException(Throwable throwable, String serviceName) {
		try {
			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			crashlytics.setCustomKey("servicename", serviceName);
			crashlytics.recordException(throwable);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	public static boolean isApplyPelveTiaRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsApplyPelveTiaRevampEnabled()));
	}

	/**
	 * Shows the "cardlinktext" entry and makes the first occurrence of "cardanchortext" clickable
	 * in colorRes, calling listener on tap. If the anchor is not in the text, the text is shown
	 * with no link. Both map entries must be non-null.
	 */
	public static void applyCardLinkSpan(FragmentActivity activity, Map<String, String> linkTexts, AppCompatTextView textView,
			View.OnClickListener listener, int colorRes) {
		String linkText = linkTexts.get("cardlinktext");
		String anchorText = linkTexts.get("cardanchortext");
		SpannableString spannable = new SpannableString(linkText);
		TermsClickableSpan clickableSpan = new TermsClickableSpan(activity, colorRes);
		TermsClickableSpan.setClickListener(clickableSpan, listener);
		// indexOf finds only the first occurrence; a later repeat of the anchor stays plain text.
		int start = spannable.toString().indexOf(anchorText);
		int end = anchorText.length() + start;
		// end is worked out before this check, but it is used only when the anchor was found.
		if (start > -1) {
			spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(spannable);
		// LinkMovementMethod passes touches to the ClickableSpan; without it the link would not
		// respond.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.invalidate();
	}

	public static boolean isApplyCreditCardRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsApplyCreditCardRevampEnabled()));
	}

	/**
	 * The Float version of formatCommaDouble: US separators and exactly two decimals, so 1234.5f
	 * gives "1,234.50".
	 */
	public static String formatCommaFloat(Float inValue) {
		Logger.debug(String.format("in set comma: %f", inValue));
		try {
			DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
			formatter.applyPattern("#,###.##");
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			return formatter.format(inValue);
		} catch (Exception e) {
			Logger.logException(e);
			return Float.toString(inValue.floatValue());
		}
	}

	public static boolean isTreIosEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsTREIOSEnabled() != null && featureFlagResponse.getIsTREIOSEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Formats with commas and two decimals in the default locale, then removes ".00": "1234" gives
	 * "1,234" and "1234.5" gives "1,234.50". Failures are logged and the input is returned.
	 */
	public static String formatAmountNoTrailingZeros(String amount) {
		Logger.debug(String.format("in set comma: %s", amount));
		try {
			DecimalFormat formatter = new DecimalFormat("#,###.##");
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			// Only the exact text ".00" is removed; a value such as "1,234.50" keeps its decimals.
			return formatter.format(BigDecimal.valueOf(Double.parseDouble(amount))).replace(".00", "");
		} catch (Exception e) {
			Logger.logException(e);
			return amount;
		}
	}

	/**
	 * Adds "message||timestamp" to the shared log buffer, with the time formatted in the
	 * "Asia/Singapore" zone. getLogEntries joins the entries with "~", and clearSessionData
	 * empties the buffer.
	 */
	public static void addTimestampedLog(String message) {
		String timestamp = IBUtils.formatDate(new Date(), SyviroUtils.getDateFormat("yyyy-MM-dd HH:mm:ss.SSS"), "Asia/Singapore");
		LogBuffer.getInstance().getEntries().add(message + "||" + timestamp);
	}

	/**
	 * new Handler() attaches to the calling thread's Looper, so this must be called on a thread
	 * that has one, normally the main thread. The tap is sent 100 ms later.
	 */
	public static void simulateTapDelayed(EditText editText) {
		new Handler().postDelayed(() -> dispatchTap(editText), 100L);
	}

	/**
	 * Sends a touch down and then a touch up at the view's top-left corner (0, 0), which the
	 * EditText handles as a tap.
	 */
	private static void dispatchTap(EditText editText) {
		editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0F,
				0.0F, 0));
		editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0F,
				0.0F, 0));
	}

	/**
	 * Capitalises the words, keeping a leading digit and capitalising the rest as its own text.
	 * "3rd avenue" gives "3" + "Rd Avenue " = "3Rd Avenue ", with the trailing space from
	 * capitalizeWords. Null or empty input gives "".
	 */
	public static String capitalizeKeepingLeadingDigit(String inputStr) {
		if (inputStr != null && !inputStr.isEmpty()) {
			String capitalized = capitalizeWords(inputStr);
			char firstChar = capitalized.charAt(0);
			// When the first character is not a digit, the normal capitalised result, including
			// its trailing space, is returned.
			return Character.isDigit(firstChar) ? firstChar + capitalizeWords(inputStr.substring(1)) : capitalized;
		}
		return "";
	}

	/**
	 * Joins the buffered log entries with "~" in insertion order; an empty buffer gives "".
	 */
	public static String getLogEntries() {
		ArrayList<String> entries = LogBuffer.getInstance().getEntries();
		String[] entryArray = new String[entries.size()];
		for (int i = 0; i < entries.size(); i++) {
			entryArray[i] = entries.get(i);
		}
		return TextUtils.join("~", entryArray);
	}

	public static boolean isMultiplierOrDbsCa(String productType) {
		return !StringUtils2.isBlank(productType) && (productType.equals("Multiplier") || productType.equals("dbsCA"));
	}

	/**
	 * Masks an account number that is followed by a tab or newline and a second part, such as a
	 * currency. All but the last four characters become bullets, or all but the last five when the
	 * last four contain a hyphen. "123-456-789\tSGD" keeps "6-789" behind six bullets. Missing
	 * parts or very short numbers throw inside the try, and the input comes back unmasked.
	 */
	public static String maskAccountNumberWithCurrency(String accountText, boolean isTabSeparated) {
		try {
			if (accountText != null && !TextUtils.isEmpty(accountText)) {
				String separator;
				if (isTabSeparated) {
					separator = "\t";
				} else {
					separator = "\n";
				}
				// split takes a regular expression; "\t" and "\n" have no special meaning there,
				// so they split as plain characters.
				String[] parts = accountText.split(separator);
				StringBuilder builder = new StringBuilder();
				String accountNumber = parts[0];
				String visiblePart = accountNumber.substring(accountNumber.length() - 4);
				// Keeping five characters when a hyphen is among the last four keeps four digits
				// visible on numbers grouped with hyphens.
				if (visiblePart.contains("-")) {
					visiblePart = accountNumber.substring(accountNumber.length() - 5);
					for (int i = 0; i < parts[0].length() - 5; i++) {
						builder.append("\u2022");
					}
				} else {
					for (int i = 0; i < parts[0].length() - 4; i++) {
						builder.append("\u2022");
					}
				}
				// Only the first two parts are used; any third part is dropped.
				return builder + visiblePart + separator + parts[1];
			}
		} catch (Exception e) {
			Logger.info("Masking account number with Currency : " + e);
		}
		return accountText;
	}

	/**
	 * The same masking as maskAccountNumberWithCurrency, for a bare account number: "1234567890"
	 * gives six bullets and "7890". Numbers shorter than four characters throw, and the input
	 * comes back unmasked.
	 */
	public static String formatFromAccount(String accountNumber) {
		try {
			if (accountNumber != null && !TextUtils.isEmpty(accountNumber)) {
				StringBuilder builder = new StringBuilder();
				String visiblePart = accountNumber.substring(accountNumber.length() - 4);
				if (visiblePart.contains("-")) {
					visiblePart = accountNumber.substring(accountNumber.length() - 5);
					for (int i = 0; i < accountNumber.length() - 5; i++) {
						builder.append("\u2022");
					}
				} else {
					for (int i = 0; i < accountNumber.length() - 4; i++) {
						builder.append("\u2022");
					}
				}
				return builder + visiblePart;
			}
		} catch (Exception e) {
			Logger.info("Masking account number without currency : " + e);
		}
		return accountNumber;
	}

	/**
	 * Off when the key is missing; otherwise the text form of the value goes through parseBoolean,
	 * so both Boolean.TRUE and "true" count.
	 */
	public static boolean isNewBondIssuesEnabled() {
		Object flagValue = MBApplication.getSettings().get("isNewBondIssuesEnabled");
		boolean isEnabled = false;
		if (flagValue != null) {
			try {
				isEnabled = Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isNewBondIssuesEnabled")));
			} catch (Exception e) {
			}
		}
		return isEnabled;
	}

	/**
	 * Null and empty lists both count as empty.
	 */
	public static <T> boolean isNullOrEmpty(List<T> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isOetWmaHoldingPageAlertEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsOETWMAHoldingPageAlertEnabled() != null
				&& featureFlagResponse.getIsOETWMAHoldingPageAlertEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * True when the first sha256 pin in the error's cause message equals any configured pinned
	 * certificate's pin. IllegalStateException from one attempt is ignored and the next pin is
	 * tried. An empty pin list gives false.
	 */
	public static boolean isPinnedCertificateMatch(Throwable throwable) {
		PinnedCertificate[] pinnedCertificates = MBApplication.getInstance().frameworkConfig.getSecurityConfig().getPinnedCertificates();
		for (PinnedCertificate pinnedCertificate : pinnedCertificates) {
			try {
				// A new Matcher is built for each pin, so find() always starts from the beginning
				// of the message.
				Matcher pinMatcher = getPinMatcher(throwable);
				if (pinMatcher.find() && pinnedCertificate.getPin().equals(pinMatcher.group())) {
					return true;
				}
			} catch (IllegalStateException e) {
			}
		}
		return false;
	}

	/**
	 * True only with at least one deposit and at least one card or loan: one deposit and two loans
	 * gives true, and no deposits gives false. Missing lists count as zero.
	 */
	public static boolean hasDepositAndCreditProducts(LoginResponse loginResponse) {
		int cardCount;
		int loanCount;
		int depositCount;
		if (loginResponse != null && loginResponse.getAccounts() != null) {
			cardCount = loginResponse.getAccounts().getCards() != null ? loginResponse.getAccounts().getCards().size() : 0;
			loanCount = loginResponse.getAccounts().getLoans() != null ? loginResponse.getAccounts().getLoans().size() : 0;
			depositCount = loginResponse.getAccounts().getDeposits() != null ? loginResponse.getAccounts().getDeposits().size() : 0;
		} else {
			depositCount = 0;
			cardCount = 0;
			loanCount = 0;
		}
		// Cards and loans together count as the credit side; a deposit alone is not enough.
		return depositCount > 0 && (cardCount > 0 || loanCount > 0);
	}

	/**
	 * Returns the name of the process whose pid is this process's id, or "" when none matches or
	 * the lookup throws.
	 */
	public static String getCurrentProcessName(Context context) {
		try {
			int myPid = android.os.Process.myPid();
			for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
					.getRunningAppProcesses()) {
				if (processInfo.pid == myPid) {
					return processInfo.processName;
				}
			}
		} catch (Exception e) {
			Logger.debug("MBApplication isolate process error %s", e.getMessage());
		}
		return "";
	}

	public static boolean isPelveTiaLimitReviewRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsPelveTiaLimitReviewRevampEnabled()));
	}

	public static String getPreloginDeviceId(Context context) {
		return context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).getString("preloginDeviceId", "");
	}

	/**
	 * Needs both a sha256 pin in the cause's message and the exact phrase "Certificate pinning
	 * failure". A throwable with no cause, or a cause with no message, throws.
	 */
	public static boolean isCertificatePinningFailure(Throwable throwable) {
		return getPinMatcher(throwable).find() && throwable.getCause().getMessage().contains("Certificate pinning failure");
	}

	/**
	 * Maps a named time key to a Firebase trace. Start keys start the matching trace, and end keys
	 * call stopTraceAsync for it. "appload" and "dashboard" keys also save their time to the
	 * default preferences for handleTraceStop. App-load start also starts the
	 * application-initialisation trace and the "SGAppLaunchToPrelogin" timing. Unknown keys are
	 * ignored, and errors are logged.
	 */
	public static void handleTraceStart(String timeKey, Context context, long timeInMillis) throws Exception {
		try {
			if ("appload_start_time".equalsIgnoreCase(timeKey)) {
				// commit() inside saveTimestampPref finishes before the trace starts, so the start
				// time is on disk by the time handleTraceStop reads it.
				saveTimestampPref(context, timeKey, timeInMillis);
				Trace apploadTrace = getOrCreateTrace("android_appload");
				if (apploadTrace != null) {
					apploadTrace.start();
				}
				Trace initialisationTrace = getOrCreateTrace("android_iwapplication_initialisation");
				if (initialisationTrace != null) {
					initialisationTrace.start();
				}
				// Saves "SGAppLaunchToPreloginStartTime", which sendTimingFromPrefs later reads as
				// its base time when the app-load trace stops.
				saveTimestampAsync(context, "SGAppLaunchToPreloginStartTime");
				startTrace("SGAppLaunchToPrelogin");
			} else if ("dashboard_start_time".equalsIgnoreCase(timeKey)) {
				saveTimestampPref(context, timeKey, timeInMillis);
				Trace trace = getOrCreateTrace("android_dashboard");
				if (trace != null) {
					trace.start();
				}
			} else if ("appload_mbapplication_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_mbapplication_initialisation");
				if (trace != null) {
					trace.start();
				}
			} else if ("appload_bootloader_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_bootloader_initialisation");
				if (trace != null) {
					trace.start();
				}
			} else if ("android_appbaseactivity_onresume_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_register_vtap_receiver");
				if (trace != null) {
					trace.start();
				}
			} else if ("android_appbaseactivity_oncreate_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_appbaseactivity_oncreate");
				if (trace != null) {
					trace.start();
				}
			} else if ("appload_getvtapstatus_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_getvtapstatus");
				if (trace != null) {
					trace.start();
				}
			} else if ("android_preloginactivity_setupactivityui_start_time".equalsIgnoreCase(timeKey)) {
				Trace trace = getOrCreateTrace("android_preloginactivity_setupactivityui");
				if (trace != null) {
					trace.start();
				}
			} else if ("appload_end_time".equalsIgnoreCase(timeKey)) {
				// The end time is committed before the stop is queued, so handleTraceStop on the
				// io scheduler reads this value rather than the "0" default.
				saveTimestampPref(context, timeKey, timeInMillis);
				stopTraceAsync(context, "android_appload");
			} else if ("dashboard_end_time".equalsIgnoreCase(timeKey)) {
				saveTimestampPref(context, timeKey, timeInMillis);
				stopTraceAsync(context, "android_dashboard");
			} else if ("appload_iwapplication_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_iwapplication_initialisation");
			} else if ("appload_mbapplication_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_mbapplication_initialisation");
			} else if ("appload_bootloader_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_bootloader_initialisation");
			} else if ("android_appbaseactivity_onresume_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_register_vtap_receiver");
			} else if ("android_appbaseactivity_oncreate_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_appbaseactivity_oncreate");
			} else if ("appload_getvtapstatus_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_getvtapstatus");
			} else if ("android_preloginactivity_setupactivityui_end_time".equalsIgnoreCase(timeKey)) {
				stopTraceAsync(context, "android_preloginactivity_setupactivityui");
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Ends the signed-in session. It resets the session manager and logged-in state, and clears
	 * the response caches, the log buffer, the module store and the token. The login response and
	 * customer info are set to null rather than removed, so containsKey still finds them;
	 * isPreLogin checks the values for null. Some keys are reset to "" or false and others are
	 * removed.
	 */
	public static void clearSessionData() {
		PostLoginProcess sessionManager = MBApplication.getInstance().getAppConfig().getSessionManager();
		if (sessionManager != null) {
			sessionManager.reset();
		}
		SessionState.getInstance().setLoggedIn(false);
		ResponseCache.put("loginApiResponse", null);
		ResponseCache.clear();
		// isPreLogin, isSimpleModeCustomer and the other login-response readers treat this null as
		// logged out.
		MBApplication.getSettings().put("appDataLoginResponse", null);
		MBApplication.getSettings().put("CUTOMER_INFO", null);
		MBApplication.getSettings().put("globalPayees", "");
		MBApplication.getSettings().put("insight_call_status", "");
		MBApplication.getSettings().put("travel_mode_snackbar_call_status", "");
		MBApplication.getSettings().remove("IB_FEATURES_FEEDBACK_DATA");
		MBApplication.getSettings().remove("IB_FEATURES_FEEDBACK_DATA");
		MBApplication.getSettings().remove("isDVCCasaTxnEnabled ");
		MBApplication.getSettings().remove("isDVCCasaTxnPendingEnabled ");
		MBApplication.getSettings().remove("isDVCCasaTxnDeclinedEnabled ");
		MBApplication.getSettings().remove("isDVCEarmarked");
		Map<String, Object> appSettings = MBApplication.getSettings();
		Boolean disabled = Boolean.FALSE;
		// Stored as the String "false" because isDvcEnabledForCcTxns casts this key's value to
		// String.
		appSettings.put("isDVCEnabledforCCTxns", String.valueOf(disabled));
		MBApplication.getSettings().put("isDVCJointAcctEnabled ", disabled);
		MBApplication.getSettings().put("IS_MAINTENANCE_EAPI_ALREADY_CALLED", disabled);
		MBApplication.getSettings().remove("isDuplicateBillPaymentCheckEnabled");
		MBApplication.getSettings().remove("isDVCPrintStatementEnabled");
		MBApplication.getSettings().remove("EX_DIVIDEND_FEEDBACK_DATA");
		MBApplication.getSettings().remove("PRICE_MOVEMENT_FEEDBACK_DATA");
		MBApplication.getSettings().remove("FUNDS_DEEPLINKING_DATA");
		MBApplication.getSettings().remove("isCalnoVelEnabled");
		MBApplication.getSettings().remove("isBannerAleadyClosed");
		MBApplication.getSessionMap().remove("isSetupDTCompletedScreenShown");
		MBApplication.getSettings().remove("isDeepLinkAvailable");
		MBApplication.getSettings().remove("isPortfolioInquiryCalled");
		MBApplication.getSettings().remove("portfolioInquiryResponse");
		// Restores the FR-service flag to available, so a failure recorded in one session does not
		// carry into the next.
		setFrServiceAvailable();
		LogBuffer.getInstance().clear();
		SyviroCache.clear();
		DataCache.reset();
		ModuleStore.INSTANCE.clear();
		clearToken();
	}

	/**
	 * Returns the package's enabled flag, or false when the package is not installed.
	 */
	public static boolean isPackageEnabled(String packageName, PackageManager packageManager) {
		try {
			return packageManager.getApplicationInfo(packageName, 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Reports an event named key, from the stored start time until now, then removes the start
	 * time from the settings.
	 */
	public static void trackStoredTimestamp(Context context, String key) {
		Object startTime = MBApplication.getSettings().get(key);
		if (startTime != null) {
			// The key is removed before reporting, so a second call for the same key sends
			// nothing.
			MBApplication.getSettings().remove(key);
			AnalyticsPayload payload = new AnalyticsPayload();
			payload.setEventId(key);
			// The stored value must be a Long, as markTimestamp stores; a String from
			// storeTimestampString throws ClassCastException.
			payload.setTimestamp((Long) startTime);
			payload.setEndTime(System.currentTimeMillis());
			PerformanceTracker.INSTANCE.report(payload, context, "4", "");
		}
	}

	/**
	 * On by default: a missing map, key or value gives true. A stored String that is not "true"
	 * turns it off, and the cast requires a String.
	 */
	public static boolean isPuMfeFeatureFlagEnabled() {
		if (MBApplication.getSettings() != null && MBApplication.getSettings().containsKey("IS_PU_MFE_FEATURE_FLAG_ENABLE")
				&& MBApplication.getSettings().get("IS_PU_MFE_FEATURE_FLAG_ENABLE") != null) {
			return isTrueString((String) MBApplication.getSettings().get("IS_PU_MFE_FEATURE_FLAG_ENABLE"));
		}
		// Unlike isPuMfePreloginEnabled, which is off when unset, this switch is on until the
		// server says otherwise.
		return true;
	}

	public static boolean isCreditLimitReviewRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsCreditLimitReviewRevampEnabled()));
	}

	public static boolean isPersonalLoanRevampEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsPersonalLoanRevampEnabled()));
	}

	/**
	 * The parameters are passed on as sendTimingEvent(startTimeKey, endTimeKey, baseTime,
	 * context), and the call runs on the io scheduler. handleTraceStop passes
	 * "SGLoadDashboardCompleteEndTime" as startTimeKey and "SGLoadDashboardComplete" as
	 * endTimeKey.
	 */
	public static void trackDashboardTiming(Context context, String baseTime, String startTimeKey, String endTimeKey) {
		Completable.fromAction(() -> FeatureFlags2.sendTimingEvent(startTimeKey, endTimeKey, baseTime, context))
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	public static void setFrServiceAvailable() {
		MBApplication.getSettings().put("isFrServiceAvailble", "true");
	}

	/**
	 * Off unless the key holds the String "true" in any letter case; a missing key gives false.
	 */
	public static boolean isPuMfePreloginEnabled() {
		return MBApplication.getSettings() != null && MBApplication.getSettings().get("IS_PU_MFE_FEATURE_FLAG_PRELOGIN_ENABLE") != null
				&& isTrueString((String) MBApplication.getSettings().get("IS_PU_MFE_FEATURE_FLAG_PRELOGIN_ENABLE"));
	}

	public static boolean isPlanAndInvestTabMergeEnabled() {
		FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse) MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
		return (featureFlagResponse != null && featureFlagResponse.getIsPlanAndInvestTabMergeEnabled() != null
				&& featureFlagResponse.getIsPlanAndInvestTabMergeEnabled().equalsIgnoreCase(String.valueOf(true)));
	}

	/**
	 * Reorders the arguments into sendTimingFromPrefs(context, startTimeKey, endTimeKey, baseTime)
	 * and runs it on the io scheduler.
	 */
	public static void sendTimingFromPrefsAsync(Context context, String baseTime, String startTimeKey, String endTimeKey) {
		Completable.fromAction(() -> FeatureFlags2.sendTimingFromPrefs(context, startTimeKey, endTimeKey, baseTime))
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	/**
	 * Sets an empty token rather than null, so readers of TokenStore get "" after logout.
	 */
	public static void clearToken() {
		TokenStore.getInstance().setToken("");
	}

	public static String getPayeeTypeCode(Payee payee) {
		return getRemitPayeeCode(payee);
	}

	/**
	 * BDT payees in the RBD category get one of four codes, tested in order: valid clearing code,
	 * then cash pickup, then RemitPayeeUtils.isBkashPayee, then "BDTNONBRAC". A payee that has
	 * both a valid clearing code and the cash-pickup type gets "BDTBRAC". Every other payee gets
	 * the currency for its category, with "USD" when the category is unlisted.
	 */
	public static String getRemitPayeeCode(Payee payee) {
		if (isBdtRbdPayee(payee)) {
			// The clearing-code check comes first, so it takes priority over the payee's BDT type.
			if (isRbdWithClearingCode(payee)) {
				return "BDTBRAC";
			}
			if (isBdtCashPickup(payee)) {
				return "BDTCP";
			}
			if (RemitPayeeUtils.isBkashPayee(payee)) {
				return "BDTBKASH";
			}
			return "BDTNONBRAC";
		}
		return getCurrencyForRemitCode(payee.getPayeeCategory());
	}

	/**
	 * A link span that calls clickListener when one is set, and otherwise opens the PayNow terms
	 * in a WebviewWidget dialog. It is drawn in colorRes. The fields are public and not final, so
	 * the listener and colour can be replaced after the span is created.
	 */
	public static class TermsClickableSpan extends ClickableSpan {
		/**
		 * Set after construction through setClickListener; it stays null unless a caller provides
		 * one.
		 */
		public View.OnClickListener clickListener;
		public final FragmentActivity activity;
		public int colorRes;

		public TermsClickableSpan(FragmentActivity activity, int colorRes) {
			this.activity = activity;
			this.colorRes = colorRes;
		}

		public static void setClickListener(TermsClickableSpan span, View.OnClickListener listener) {
			span.clickListener = listener;
		}

		/**
		 * Errors from the listener or from opening the dialog are logged, so a failed tap does not
		 * crash the screen.
		 */
		@Override
		public void onClick(View view) {
			// The invalidate call and the transparent highlight below clear the press background
			// that LinkMovementMethod would otherwise leave on the text.
			view.invalidate();
			try {
				if (view instanceof AppCompatTextView) {
					((AppCompatTextView) view).setHighlightColor(0);
				}
				// The field is read once into a local, so the listener checked for null is the one
				// that is called.
				View.OnClickListener listener = clickListener;
				if (listener != null) {
					listener.onClick(view);
				} else {
					WebviewWidget.newInstance(activity.getResources()
							.getString(StringRes.paynow_transfers_register_label_termsandcondns_link),
							activity.getResources()
							.getString(StringRes.paynow_transfers_register_label_termsandcondns_subtext_title))
							.show(activity.getSupportFragmentManager(), "dialog");
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}

		@Override
		public void updateDrawState(TextPaint paint) {
			super.updateDrawState(paint);
			// super.updateDrawState keeps the default link underline; only the colour is replaced.
			// It is resolved through the activity's application context.
			paint.setColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), colorRes));
		}
	}

    /**
     * Whether the customer's dashboard is in simple mode (the login's customer info, updated when
     * the customer changes it).
     */
    public static boolean isSimpleModeOn() {
        return isSimpleModeCustomer();
    }

	/**
	 * True until a login response is held (the user has not logged in this session).
	 */
	public static boolean isPreLogin() {
		return MBApplication.getSettings() == null || MBApplication.getSettings().get("appDataLoginResponse") == null;
	}

	/**
	 * Whether a PayNow result screen leads back to the PayNow dashboard.
	 */
	public static boolean isBackToPayNowEnabled() {
		return MBApplication.getSettings() != null
				&& isTrueString(String.valueOf(MBApplication.getSettings().get("isBackToPayNowEnabled")));
	}

	/**
	 * A virtual payment address (VPA) names no customer of the bank, so its recipient is looked
	 * up; other proxies get their nickname from the bank.
	 */
	public static boolean isLookupProxyType(String proxyType) {
		return "VPA".equalsIgnoreCase(proxyType);
	}

	/**
	 * The remittance journey's feature settings, as the app's settings hold them.
	 */
	public static Map<String, Object> getFeatureSettings() {
		return remitconfig.AppConfig.settings("REMIT_FEATURE");
	}
}

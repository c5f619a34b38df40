/*
 * Static helpers that connect the EVLEVIA screens to the host app. They send fixed navigation
 * commands through the callback held by EVLEVIAManager, call into the funds and left-menu modules
 * by reflection, run the talk-to-us service flow, start the brand-specific main activity, and show
 * alerts and the PDF viewer. The main mutable state shared across calls is the static
 * progressDialog: createProgressCallback sets it, and dismissProgress or the returned handler
 * clears it. The reflective helpers report failure by returning false instead of throwing.
 * clickTalkToUs sends request 457 and, on a usable response, passes the JSON to talkToUs, which
 * forwards it to the callback only when it carries speakToUs.
 */
package com.lorsatix.sg.evlevia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dialog.AlertDialogBuilder;

import core.AppContext;

import brand.BrandType;

import app.evlevia.bridge.EVLEVIACallback;
import app.evlevia.bridge.EVLEVIAManager;

import com.lorsatix.sg.iwapplib.progress.IWProgressDialog;
import com.lorsatix.sg.solvaza.util.BaseAppPdfViewerActivity;

import res.StringRes;

import app.common.util.CommonUtils;
import app.common.util.ErrorDialogs;
import app.common.util.ServiceResponseHandler;

import dispatch.ActionHandler;

import hybrid.HybridCallback;
import hybrid.BaseHybridHandler;
import hybrid.HybridManager;
import hybrid.ServiceParamsBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import logging.Logger;

import navigation.IWSDKNavigator;

import org.json.JSONException;
import org.json.JSONObject;

public class EVLEVIAUtils {

  /**
   * Tag returned by getTag and used by most log calls here; it is public and non-final, so
   * reassigning it changes the tag on every later log line.
   */
  public static String TAG = "EVLEVIAUtils";

  /**
   * Created eagerly; because the field is public and non-final, getInstance builds a new instance
   * if it has been set to null.
   */
  public static EVLEVIAUtils INSTANCE = new EVLEVIAUtils();

  /**
   * Most recent dialog shown by createProgressCallback, shared by every caller; dismissProgress
   * and the returned handler set it back to null.
   */
  public static IWProgressDialog progressDialog = null;
  
  public static boolean sdkFlag = false;
  
  public String pendingKey = null;
  
  private EVLEVIAUtils() {
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Synchronized so two threads that both find INSTANCE null cannot each create a separate
   * instance.
   */
  public static synchronized EVLEVIAUtils getInstance() {
    if ( INSTANCE == null ) {
      INSTANCE = new EVLEVIAUtils();
    }

    return INSTANCE;
  }

  public String getPendingKey() {
    return pendingKey;
  }

  /**
   * Sends the callback "TALK_TO_US#" followed by the JSON text, e.g. {"speakToUs":1} becomes
   * TALK_TO_US#{"speakToUs":1}. A null result, or one without the speakToUs key, is only logged
   * and nothing navigates.
   */
  public static void talkToUs(JSONObject result, Activity act) {
    Logger.info(getTag(), "ckaTalkToUs" + act);
    final EVLEVIACallback evleviaCallback = EVLEVIAManager.getInstance().getCallback();
    if (result != null && result.has("speakToUs")) {
        String msg = "TALK_TO_US#" + result.toString();
        evleviaCallback.navigateTo(msg, act);
    }
  }

  /**
   * The command string names the target, and the host's callback performs the actual screen change
   * with the given activity.
   */
  public static void goToHoldings(Activity context) {
    Logger.info(getTag(), "fundRetailUTRedeemBackToInvest" + context);
    final EVLEVIACallback evleviaCallback = EVLEVIAManager.getInstance().getCallback();
    evleviaCallback.navigateTo("GOTO_HOLDINGS", context);
  }
  
  public static void logout(Activity context) {
    Logger.info(getTag(), "fundRetailUTLogout" + context);
    final EVLEVIACallback evleviaCallback = EVLEVIAManager.getInstance().getCallback();
    evleviaCallback.navigateTo("LOGOUT", context);
  }

  /**
   * Logs the same text as goToHoldings, so the log line alone does not tell the two navigations
   * apart.
   */
  public static void goToInvest(Activity context) {
    Logger.info(getTag(), "fundRetailUTRedeemBackToInvest" + context);
    final EVLEVIACallback evleviaCallback = EVLEVIAManager.getInstance().getCallback();
    evleviaCallback.navigateTo("GOTO_INVEST", context);
  }
  
    /**
     * Shows a progress dialog at once and returns a handler to run when the pending work
     * completes. The context must be an Activity because the dialog constructor receives it
     * through a cast.
     */
    public static ActionHandler createProgressCallback(Context context) {
        final IWProgressDialog dialog = new IWProgressDialog((Activity) context);
        progressDialog = dialog;

        dialog.showProgress();
        return new ActionHandler() {
            @Override
            public void handle(Context handlerContext, Object... transactionStatus) {
                // The main activity is brought forward before the dialog check, so this happens
                // even if the dialog was already dismissed elsewhere, e.g. by dismissProgress.
                launchMainActivity(context, IWSDKNavigator.Transition.DEFAULT);

                if (dialog.isShowing()) {
                    Logger.warning(getTag(), "onHybridMethodComplete --- Progress Dismissed");
                    dialog.dismissProgress();
                    // Clears the shared field only if it still points at this dialog; a later
                    // createProgressCallback call may have replaced it, and that newer dialog must
                    // stay reachable for dismissProgress.
                    if (progressDialog == dialog) {
                        progressDialog = null;
                    }
                }

            }
        };
    }
    
    
    /**
     * Acts on whichever dialog the shared field currently holds; the field is set to null only
     * inside the check, after a showing dialog is dismissed.
     */
    public static void dismissProgress(){
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismissProgress();
            progressDialog = null;
        }
    }
    
  /**
   * Looks up navigationToFundsModule(Activity, Hashtable) by name and invokes it with a null
   * receiver, so the target must be static. Returns true once the call completes. Returns false,
   * after printing the stack trace, if the class or method is absent or the call throws.
   */
  public static boolean navigateToFundsModule(Activity context, Hashtable params) {

    try {
      // The funds module is resolved reflectively
      Class<?> clzz = Class.forName("com.lorsatix.sg.funds.utils.IWFundsNavController");
      Method method = clzz.getMethod("navigationToFundsModule", Activity.class, Hashtable.class);
      method.invoke(null, context, params);
      return true;
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Uses the same reflective lookup with a no-argument target, and unboxes its return value as
   * this method's result. The caller therefore sees the controller's own true or false, or false
   * when lookup or invocation fails.
   */
  public static boolean launchFundsUnitTrust() {

    try {
      Class<?> clzz = Class.forName("com.lorsatix.sg.funds.utils.IWFundsNavController");
      Method method = clzz.getMethod("launchFundsUnitTrustFromLeftMenu");
      Object object = method.invoke(null);
      return (Boolean) object;
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Passes the menu item string to handleMenuItems on LeftMenuEventHandler, found at run time.
   * Returns that method's Boolean result, or false when the class or method cannot be reached or
   * the call throws.
   */
  public static boolean handleLeftMenuItem(String item) {

    try {
      Class<?> clzz = Class.forName("com.lorsatix.sg.iwapplib.utils.LeftMenuEventHandler");
      Method method = clzz.getMethod("handleMenuItems", String.class);
      Object object = method.invoke(null, item);
      return (Boolean) object;

    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    return false;
  }

	public static void backToRetailHoldings(final Activity activity) {
	    Logger.debug(getTag(), "konyBackToRetailHoldings");
	    
	        final Hashtable<String, String> request = new Hashtable<String, String>();
    }
  
	/**
	 * Runs only when IWSDKNavigator reports ready; otherwise the click is just logged and no
	 * request is sent.
	 */
	public static void clickTalkToUs(final Activity activity) {
        Logger.debug(getTag(), "konyClickTalkToUs");
        if (IWSDKNavigator.getInstance().isReady() ) {
            final Hashtable<String, String> request = new Hashtable<String, String>();
            // The parameters for request code 457 are built from an empty table, then given a
            // default file name entry under BaseHybridHandler.defaultFileName.
            Hashtable requestFiltered = ServiceParamsBuilder.getInstance().buildSearchParams((short) 457, request);
            requestFiltered.put(BaseHybridHandler.defaultFileName, "cka_completion_fail.json");

            HybridCallback reciveListener = new HybridCallback() {

                @Override
                public void onDataReceived(short requestCode, Hashtable responseData, JSONObject response, Hashtable dataMap) {
                    JSONObject result = response;

                    if ( result != null ) {

                        if ( ServiceResponseHandler.isResponseValid(AppContext.getActiveContext(), result, false) ) {

                            JSONObject errorDetails = result.optJSONObject("errorDetails");
                            JSONObject warningDetails = result.optJSONObject("warningDetails");

                            // A warning with both a title and a message shows a confirm dialog and
                            // stops here. If either key is missing, getString throws, the
                            // exception is printed, and handling falls through to the error check.
                            if ( warningDetails != null ) {
                                try {
                                    final String warningTitle = warningDetails.getString("warningTitle");
                                    final String warningMessage = warningDetails.getString("warningMessage");
                                    ErrorDialogs.showConfirmDialog(result, activity, warningTitle, warningMessage);
                                    return;
                                } catch 
                                    (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With no errorDetails the whole response goes to talkToUs, which
                            // navigates only if speakToUs is present; any exception there is
                            // printed rather than thrown out of the callback.
                            if ( errorDetails == null ) {
                                Logger.debug(getTag(), "konyClickTalkToUs errorDetails : is null");

                                try {
                                    Logger.debug(getTag(), "konyClickTalkToUs result:" + result);

                                    talkToUs(result, activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Logger.debug(getTag(), "konyClickTalkToUs errorDetails" + errorDetails);
                                ErrorDialogs.showErrorDetails(activity, errorDetails);
                            }
                        } else {
                            ErrorDialogs.showInvalidResponse(activity, result);
                        }

                    }
                }
            };
            HybridManager.getInstance().sendRequest(activity, (short) 457, requestFiltered, reciveListener, null);
        } else {
            Logger.debug(getTag(), "konyClickTalkToUs + Else");
        }
  }

  
    public static void leftMenuLogout(final Activity context) {
        Logger.debug("", "leftMenu Handler logout:" + context);
    }
  
  /**
   * The class name is the app's package name plus ".IWSG" for the IWSG brand and ".MBSG" for any
   * other brand; e.g. package p under another brand resolves p.MBSG.
   */
  public static void launchMainActivity(final Context context, IWSDKNavigator.Transition transition) {
    String PACKAGE_NAME;
    Class<?> clzz =null;
    Intent intent=null;
    try {
        PACKAGE_NAME = context.getApplicationContext().getPackageName();
        Logger.debug("", "PACKAGE_NAME:---" + PACKAGE_NAME);
        
        // The launcher activity depends on the brand of the running app
        if(CommonUtils.getBrandType(context) == BrandType.IWSG) 
        {
          clzz = Class.forName(PACKAGE_NAME + ".IWSG");
        }
        else
        {
          clzz = Class.forName(PACKAGE_NAME + ".MBSG");
        }
        
        Logger.debug("", "PACKAGE_NAME: class name---" + clzz.getSimpleName());
        
        intent = new Intent(context, clzz);
        // REORDER_TO_FRONT brings an already running instance of this activity to the front of its
        // task instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        IWSDKNavigator.startActivity(context, intent, transition);
        return;
    } catch (ClassNotFoundException e) {
        e.printStackTrace();
    }

  }

  /**
   * Every branch uses the same title. Only errorCode 0 picks the open-wealth-management message;
   * -1, -2 and any other code, e.g. 5, show the service-failure message.
   */
  public static void showErrorAlert(final int errorCode, Activity activity) {
    String title = null;
    String message = null;
    
      if (errorCode == -1) 
      {
        title = activity.getString(StringRes.native_app_title_common_solvazaAlert);
        message = activity.getString(StringRes.native_app_text_common_solvazaAlertServiceFailure);
        showSingleButtonDialog(activity, title, message);
      }
      else if (errorCode == 0) 
      {
        title = activity.getString(StringRes.native_app_title_common_solvazaAlert);
        message = activity.getString(StringRes.native_app_error_home_openWealthManagement);
        showSingleButtonDialog(activity, title, message);
      }
      else if (errorCode == -2) 
      {
        title = activity.getString(StringRes.native_app_title_common_solvazaAlert);
        message = activity.getString(StringRes.native_app_text_common_solvazaAlertServiceFailure);
        showSingleButtonDialog(activity, title, message);
      }
      else {

      title = activity.getString(StringRes.native_app_title_common_solvazaAlert);
      message = activity.getString(StringRes.native_app_text_common_solvazaAlertServiceFailure);
      showSingleButtonDialog(activity, title, message);
    }

  }

  /**
   * Builds an alert whose single button uses the common OK label and shows it right away; the
   * other builder arguments are fixed here.
   */
  public static void showSingleButtonDialog(final Activity activity, String title, String message){


      AlertDialogBuilder smbAlert =
              new AlertDialogBuilder(activity, AlertDialogBuilder.ButtonType.SINGLE_BUTTON, title, message,
                      activity.getString(StringRes.native_app_button_common_okComps), "", null, true, null);
      smbAlert.show();

  }

   
    /**
     * Passes an empty subtitle to openPdfViewerWithSubtitle.
     */
    public static void openPdfViewer(final String url, final String pageName) {
        openPdfViewerWithSubtitle(url, pageName, "");
    }

    /**
     * Builds the viewer intent on the app-wide AppContext.getContext() rather than a caller
     * activity, passing true for the flag that openPdfViewerInContext exposes as isSwyptAllowed.
     * It then starts the viewer for a result with code 28 and a bottom-up transition.
     */
    public static void openPdfViewerWithSubtitle(final String url, final String pageName, final String subtitleName) {
        final Intent intent = BaseAppPdfViewerActivity.newIntent(AppContext.getContext(), url,Boolean.FALSE,pageName,subtitleName,true);
        IWSDKNavigator.startActivityForResult(AppContext.getContext(), intent, 28, IWSDKNavigator.Transition.BOTTOM_UP);
    }

    /**
     * Differs from openPdfViewerWithSubtitle in three ways: it uses the caller's context, the
     * caller chooses isSwyptAllowed, and it starts the viewer without asking for a result.
     */
    public static void openPdfViewerInContext(final String url, final String pageName, final String subtitleName, final boolean isSwyptAllowed, final Context context) {
        final Intent intent = BaseAppPdfViewerActivity.newIntent(context, url,Boolean.FALSE,pageName,subtitleName,isSwyptAllowed);
        IWSDKNavigator.startActivity(context, intent, IWSDKNavigator.Transition.BOTTOM_UP);
    }
}

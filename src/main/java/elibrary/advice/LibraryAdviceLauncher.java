/*
 * Opens the advice view in one of two ways, chosen by SyviroUtils.isEDocsEnabled(). One way starts
 * an ELibraryWebViewActivity intent; the other is an AdviceNavigator web view launch built from
 * stored customer data and the host URL. Both paths read the isTorvorixCallToSMART setting and
 * pass it on as text.
 */
package elibrary.advice;

import android.content.Context;
import android.text.TextUtils;

import app.syviro.util.SyviroUtils;
import app.network2.ServiceRequestHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary.ELibraryWebViewActivity;

import navigation.AdviceNavigator;
import headers.HeaderCallback;
import app.viewmodel3.ViewModelFactory;

import java.util.HashMap;

public class LibraryAdviceLauncher {

    public void launchAdviceView(Context context, ViewModelFactory viewModelFactory,
                                 HeaderCallback headerCallback, String customUrl,
                                 HashMap<String, String> map, boolean mDownloadsFeatureFlag, String userId) {
        // The setting must be present and a Boolean: a missing entry throws NullPointerException
        // and another type throws ClassCastException. toString yields "true" or "false".
        String isTorvorixCallToSMART = ((Boolean) MBApplication.getSettings().get("isTorvorixCallToSMART")).toString();
        if (SyviroUtils.isEDocsEnabled()) {
            context.startActivity(ELibraryWebViewActivity
                    .newIntent(context, customUrl, map, isTorvorixCallToSMART, userId));
        } else {
            // Stored customer info must be present; the sysgen id is passed only when it is
            // non-empty, and null is passed otherwise.
            CustomerInfo mCustomerInfoResponse = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
            String sysgenId = null;
            if (!TextUtils.isEmpty(mCustomerInfoResponse.getCustSysgenId()))
                sysgenId = mCustomerInfoResponse.getCustSysgenId();

            // Headers are sent before the web view launches, and are skipped when no callback is
            // given.
            if (null != headerCallback)
                headerCallback.onHeaders(PCFRequestHeaders.getCommonHeaders(), PCFRequestHeaders.getPcfHeaders(context));

            // A null customUrl opens the default web view with mDownloadsFeatureFlag; any other
            // value opens customUrl, and that path does not take the downloads flag.
            if (null == customUrl)
                new AdviceNavigator(viewModelFactory)
                    .launchWebView(sysgenId, ServiceRequestHelper
                            .getHostUrl(PCFRequestHeaders.getCommonHeaders()), context, map, mDownloadsFeatureFlag, isTorvorixCallToSMART);
            else
                new AdviceNavigator(viewModelFactory)
                        .launchWebViewWithUrl(sysgenId, ServiceRequestHelper
                                .getHostUrl(PCFRequestHeaders.getCommonHeaders()), context, customUrl, map, isTorvorixCallToSMART);
        }
    }
}

/*
 * Declares what an advice presenter must offer: turning a JSON advice list into navigation, three
 * ways to fetch a document body, and saving a body to a local file that is returned as a Uri.
 */
package elibrary.advice;

import android.content.Context;
import android.net.Uri;

import accountopening.RetailEAdvicesResponse;

import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewPDFEstatementRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface AdvicePresenterContract<V extends AdviceView> extends AppBaseView<V> {

    void showAdviceList(String response, String activeTab, String resCode);

    void fetchAdvice(RetailEAdvicesResponse requestModel, HashMap<String, String> secureDataMap, String baseURL);

    void fetchEStatement(ViewPDFEstatementRequest viewPDFEstatementRequest);

    void fetchStatementByMap(HashMap<String, String> reqMap, String baseURL);

    Uri savePdfToCache(Context context, ResponseBody body);
}

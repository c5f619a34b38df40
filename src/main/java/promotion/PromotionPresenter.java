/*
 * Loads pre-login promotions. It builds a query from the current branch flag, fetches the URL
 * through the ApiDelegate and parses the body with a JsonRequest whose callback forwards a
 * non-empty promotion list to the view. The subscription is registered with addDisposable, and
 * failures are logged by the ErrorConsumer override.
 */
package promotion;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.promotion.PromotionResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.syviro.util.SyviroUtils;
import app.prelogin.PreLoginPresenter;
import logging.Logger;

public class PromotionPresenter extends AppBasePresenter<PromotionListView> implements PromotionView<PromotionListView> {
  public PromotionPresenter(ApiDelegate baseRepository) {
    this.baseRepository = baseRepository;
  }

  /**
   * The boolean only feeds isCacheEnabled, so the false passed by loadPromotions turns caching off
   * for this request.
   */
  private JsonRequest<PromotionResponse> createPromotionCallback(boolean hasError) {
    final JsonRequest<PromotionResponse> callback = new JsonRequest<PromotionResponse>()
    {

      @Override
      public boolean isCacheEnabled() {
        return hasError;
      }

      @Override
      public Class<PromotionResponse> getResponseClass() {
        return PromotionResponse.class;
      }

      @Override
      public ResponseCallback<PromotionResponse> getResponseCallback() {
        // The method reference routes each parsed PromotionResponse back to handleResponse on this
        // presenter.
        return PromotionPresenter.this::handleResponse;
      }

      @Override
      public boolean isEncrypted() {
        return false;
      }
    };
    callback.context = MBApplication.getInstance().context;
    callback.setGson(new Gson());

    return callback;
  }

  private void handleResponse(PromotionResponse promotionResponse) {
    // A null response, a null list and an empty list all take the else branch, which only logs.
    if (promotionResponse != null && (promotionResponse.getPromotions() != null
            && !promotionResponse.getPromotions().isEmpty())) {
      Logger.debug("PromotionPresenter->PromotionResponse %s", promotionResponse);
      // With no view attached, the list is dropped without error.
      if (getView() != null) {
        getView().showPromotions(promotionResponse.getPromotions());
      }
    } else {
      Logger.debug("PromotionPresenter->PromotionResponse %s", "is Null");
    }
  }

  @Override
  public void loadPromotions() {

    // Example: when isPosbCurrent is false, country is sg and segment is personal, giving the
    // query ?language=en&country=sg&segment=personal&location=prelogin; when it is true, both
    // country and segment are posb.
    final boolean isBranchPosb = SyviroUtils.isPosbCurrent();
    final String language = "en";
    final String country = (isBranchPosb?"posb":"sg");
    final String segment = (!isBranchPosb?"personal":"posb");
    final String location = "prelogin";


    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("?");
    stringBuilder.append("language="+language);
    stringBuilder.append("&");
    stringBuilder.append("country="+country);
    stringBuilder.append("&");
    stringBuilder.append("segment="+segment);
    stringBuilder.append("&");
    stringBuilder.append("location="+location);

    final String requestParam =  stringBuilder.toString();

      // The values are appended without URL encoding, which works because each one is a fixed
      // plain lowercase word.
      final String url = "/mobile/promotions/getkonypromotions" + requestParam;
      Logger.info("PromotionPresenter%s", url);
      // ResponseBodyConsumer gets the callback with caching off.
      addDisposable(baseRepository.fetchFile(url).subscribe(new ResponseBodyConsumer(this.createPromotionCallback(false), getView()) {
        }, new ErrorConsumer(getView()) {

        @Override
        public void handleException(Throwable throwable) {
          Logger.debug(PreLoginPresenter.class.getSimpleName(),throwable.getMessage());
          Logger.error(new ApplicationException(" API Error happened! in service getPromotionsResponse from server: "+ throwable.getMessage()));
        }
      }
      ));


  }
}

/*
 * Sends a trade order to the wealth repository, either as a preview or as a submission, and hands
 * the answer to the caller's callback. Both paths go through send. It subscribes to the
 * repository's Flowable with the framework's response and error consumers, both bound to the
 * current view. It then registers the subscription through addDisposable.
 */
package tradeinput;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.trade.placement.PlaceTradePresenterImpl;
import app.trade.placement.PlaceTradeView;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import java.util.function.Consumer;

import io.reactivex.Flowable;

/**
 * The trade input, verify and complete screens' presenter: the trade presenter with the order's
 * preview and submission.
 */
public class OetTradeInputPresenterImpl extends PlaceTradePresenterImpl<PlaceTradeView>
        implements OetTradeInputPresenter<PlaceTradeView> {

    public OetTradeInputPresenterImpl(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        super(baseRepository, tradeRepository);
    }

    @Override
    public void previewOrder(TradeOrderRequest request, Consumer<InitiatePlaceTradeResponse> onPreviewed) {
        send(tradeRepository.previewTradeOrder(request), onPreviewed);
    }

    @Override
    public void submitOrder(TradeOrderRequest request, Consumer<InitiatePlaceTradeResponse> onSubmitted) {
        send(tradeRepository.submitTradeOrder(request), onSubmitted);
    }

    /**
     * onAnswer is reached only through process. A failure goes to the ErrorConsumer and never
     * reaches the callback.
     */
    private void send(Flowable<InitiatePlaceTradeResponse> call, Consumer<InitiatePlaceTradeResponse> onAnswer) {
        // getView() is read once, when send runs, so both consumers report to the view attached at
        // that moment.
        addDisposable(call.subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
            @Override
            public void process(@NonNull InitiatePlaceTradeResponse response) {
                // A java.util.function.Consumer, so the callback cannot throw checked exceptions
                // back into process.
                onAnswer.accept(response);
            }
        }, new ErrorConsumer(getView()) {
        }));
    }
}

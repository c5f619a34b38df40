package flexi;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiV2Response;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiV2Request;

/**
 * Maps a flexi quote between its V1 form (the screens') and its V2 form (the bank's newer call).
 */
public final class FlexiRequestMapper {

    private FlexiRequestMapper() {
    }

    public static FlexiV2Request toV2Request(FlexiRequest request, String destinationCountry, String payeeId) {
        FlexiV2Request v2 = new FlexiV2Request();
        v2.fromCurrency = request.fromCurrency;
        v2.fromAmount = request.getFromAmount();
        v2.toCurrency = request.toCurrency;
        v2.toAmount = request.toAmount;
        v2.destinationCountry = destinationCountry;
        v2.payeeId = payeeId;
        return v2;
    }

    /**
     * The V2 answer in the V1 form, its currencies those of the request.
     */
    public static FlexiResponse toFlexiResponse(FlexiV2Response response, FlexiV2Request request) {
        FlexiResponse flexi = new FlexiResponse();
        flexi.setFromCcy(request.fromCurrency);
        flexi.setToCcy(request.toCurrency);
        flexi.fromAmount = response.fromAmount;
        flexi.toAmount = response.toAmount;
        flexi.setRefFrmCurrExchgRate(response.exchangeRate);
        return flexi;
    }
}

package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.model.startinvest.Carousel;

/**
 * The "start investing" carousel of the trade page.
 */
public class StartInvestingResponse extends BaseResponse {

    private Carousel carousel;

    public Carousel getCarousel() {
        return carousel;
    }
}

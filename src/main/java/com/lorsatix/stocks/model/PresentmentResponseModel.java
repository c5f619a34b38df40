package com.lorsatix.stocks.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A stock recommendation (strong price movement or ex-dividend) kept for the stocks screens.
 */
public class PresentmentResponseModel {

    /** The recommended stocks of this recommendation; empty when there are none. */
    private List<?> priceMovementResponseModelList = new ArrayList<>();

    public List<?> getPriceMovementResponseModelList() {
        return priceMovementResponseModelList;
    }
}

package com.lorsatix.sg.syviro.models.exchangeratecalculation.models;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A response that carries the service and exchange rates the exchange rate calculator works from.
 */
public class ServiceAndExchange extends BaseResponse {
}

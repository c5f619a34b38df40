package com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses;

/**
 * The request for an advice's addresses; the form builds one and sends the values as a map.
 */
public class GetMultipleAddressesRequest {
}

package com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.FindAddressRequest;

/**
 * The address update's postal code lookup (postal code and address type), as its address input
 * screens send it.
 */
public class FindAddressByPostalCodeTxnRequest extends FindAddressRequest {
}

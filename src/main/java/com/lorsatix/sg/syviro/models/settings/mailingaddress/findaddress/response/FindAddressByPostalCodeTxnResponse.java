package com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;

/**
 * The address of a looked-up postal code (block and three address lines), as the address update's
 * input screens receive it.
 */
public class FindAddressByPostalCodeTxnResponse extends FindAddressResponse {
}

package com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.response;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.ValidateMailingAddressResponse;

/**
 * The bank's answer to the address change that the mailing address input sends for its preview.
 */
public class UpdateMailingAddressPreviewUpdatedResponse extends ValidateMailingAddressResponse {
}

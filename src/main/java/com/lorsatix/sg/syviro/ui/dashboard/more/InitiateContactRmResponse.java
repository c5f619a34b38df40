package com.lorsatix.sg.syviro.ui.dashboard.more;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to starting a contact-your-relationship-manager session; its status code tells
 * whether the contact page may open.
 */
public class InitiateContactRmResponse extends BaseResponse {
}

package com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.Serializable;

/**
 * The customer's e-statement settings, as retrieved to manage them; passed to the e-statement
 * screen as an extra.
 */
public class RetrieveManageEstatementResponse extends BaseResponse implements Serializable {
}

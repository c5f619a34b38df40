package com.lorsatix.sg.syviro.models.fundtransfer.base.request;

import app.service.ApiTarget;

/**
 * Preview request of a pay or transfer whose rate is quoted automatically.
 */
public class GenericMakePayTransferPreviewRequest extends ApiTarget {
}

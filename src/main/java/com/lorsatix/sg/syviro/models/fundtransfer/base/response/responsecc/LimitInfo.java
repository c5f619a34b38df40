package com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsecc;

/**
 * The limit information of a pay-transfer answer (JSON "limitInfo"), filled by Gson. No caller reads a field of it.
 */
public class LimitInfo {
}

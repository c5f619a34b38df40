package com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails;

import java.io.Serializable;

/**
 * One "read more" entry of an e-advice, shown through EaiwBridge.createView.
 */
public class ReadMoreTorvoRixItem implements Serializable {
}

package com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply with the mailing addresses an advice was sent to, one PDF file each.
 */
public class GetMultipleAddressesResponse extends BaseResponse implements Serializable {
    public List<UserAddress> userAddress = new ArrayList<>();

    /** One address and the advice's PDF for it (the original and the addressed file). */
    public static class UserAddress implements Serializable {
        public String address;
        public String origPdfFileName;
        public String modifiedFileName;
    }
}

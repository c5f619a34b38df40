package uidvalidation;

import com.lorsatix.accountonboarding.models.BaseResponse;

/**
 * What the onboarding server answers to the call to validate uid: its status ("0000" when the
 * user ID can be had, else the reason in the status message).
 */
public class ValidateUidResponse extends BaseResponse {
}

/*
 * Three shared status values for retirement onboarding requests: failed, loading and success, each
 * a Resource. Only success carries data, an empty RetirementOnBoardingResponse, and only failed
 * carries a Throwable.
 */
package app.goal.state;

import api2.Resource;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.retirement.models.RetirementOnBoardingResponse;

public class RetirementOnboardingState extends Resource<Object> {
    public static final RetirementOnboardingState failed = new RetirementOnboardingState(null, Status2.FAILED.value, new Throwable());
    public static final RetirementOnboardingState loading = new RetirementOnboardingState(null, Status2.LOADING.value, null);
    public static final RetirementOnboardingState success = new RetirementOnboardingState(new RetirementOnBoardingResponse(), Status2.SUCCESS.value, null);

    public RetirementOnboardingState(Object data, int status, Throwable throwable) {
        this.data = data;
        this.status = status;
        this.throwable = throwable;
    }
}

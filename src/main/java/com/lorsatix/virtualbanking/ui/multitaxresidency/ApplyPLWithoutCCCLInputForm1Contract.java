package com.lorsatix.virtualbanking.ui.multitaxresidency;

import base.ErrorInfo;

/**
 * A state of an onboarding form's call to the bank: {@link #LOADING} while it runs, then the one
 * {@link #CONTRACT} holding the answer and the step it answers, or {@link #ERROR_INFO} on failure.
 */
public final class ApplyPLWithoutCCCLInputForm1Contract {

    public static final ApplyPLWithoutCCCLInputForm1Contract LOADING = new ApplyPLWithoutCCCLInputForm1Contract();
    public static final ApplyPLWithoutCCCLInputForm1Contract CONTRACT = new ApplyPLWithoutCCCLInputForm1Contract();
    public static final ErrorInfo ERROR_INFO = new ErrorInfo();

    /** The calls of the form, each by its step number. */
    public enum Step {
        GET_COUNTRIES_LIST(1);

        public final int value;

        Step(int value) {
            this.value = value;
        }
    }

    private Object response;
    private int step;

    public void setResponse(Object response) {
        this.response = response;
    }

    public Object getResponse() {
        return response;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}

package uikit;

/**
 * The screen hosting an onboarding step, told of the errors the step cannot handle itself.
 */
public interface ActionListener {

    void handleErrorOB4057();

    void handleErrorOB4064();
}

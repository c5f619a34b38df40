package applyhost;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

/**
 * The activity that hosts a card application's steps: it keeps the application's shared model,
 * takes the finished application on, and names the application's analytics form and pages.
 */
public interface ApplyCardHost {

    ApplyModelItem getApplyModelItem();

    void setApplyModelItem(ApplyModelItem applyModelItem);

    /**
     * Goes on with the application once a step (such as setting the cards' PINs) has completed it.
     */
    void proceedWithApplication(ApplyModelItem applyModelItem);

    /**
     * Starts the application's next flow, named in the arguments (e.g. the debit card flow once
     * its micro-front-end has closed).
     */
    void launchFlow(android.os.Bundle flowArgs);

    /** Shows the application's next step; the arguments carry what the step before gathered. */
    void navigateToNextStep(android.os.Bundle args);

    /** The application's data gathered so far, as the next step's arguments. */
    android.os.Bundle getApplicationData();

    /** Keeps the application's model as a step changed it. */
    void updateApplyModelItem(ApplyModelItem applyModelItem);

    /**
     * The page name template; the step's page ("input", ...) goes into its %s.
     */
    String getPageNameFormat();

    String getPageSubCategory();

    String getPrimaryCategory();

    /** The product type tracked: the application's category. */
    default String getProductType() {
        return getPrimaryCategory();
    }

    /** The page's second subcategory: the application's subcategory. */
    default String getPageSubCategory2() {
        return getPageSubCategory();
    }

    String getFormName();

    /**
     * The analytics step detail of the form for the given step, e.g. "step1:input".
     */
    String getFormStepDetail(String step);
}

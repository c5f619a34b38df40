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
     * The page name template; the step's page ("input", ...) goes into its %s.
     */
    String getPageNameFormat();

    String getPageSubCategory();

    String getPrimaryCategory();

    String getFormName();

    /**
     * The analytics step detail of the form for the given step, e.g. "step1:input".
     */
    String getFormStepDetail(String step);
}

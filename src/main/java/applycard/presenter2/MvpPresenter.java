package applycard.presenter2;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

/**
 * The presenter of the card application form: it fills the form's pick lists from the started
 * application, checks the form and leads on to the next step.
 */
public interface MvpPresenter<V extends ApplyCardView> extends AppBaseView<V> {

    void setDropdownResponse(CardApplicationDropdownResponse dropdownResponse);

    void loadResidentialType();

    void loadResidentialStatus();

    void loadMaritalStatus();

    void loadHomeCountry();

    void loadSalutation();

    void loadHighestEducation();

    void loadJobTitle(ApplyModelItem item);

    void loadJobIndustry();

    void loadJobStatus(ApplyModelItem item);

    void loadCardOptions();

    void validateAndProceed(ApplyModelItem applyModelItem);

    boolean isForeignNational();

    boolean isSingaporeResident();

    /** The reply that started the application (an ApplyCardInitiateServiceResponse). */
    <B> void setCardServiceInfo(B baseApiResponse);

    ApplyCardInitiateServiceResponse getInitiateResponse();

    /** Checks the name on card, e-mail and promo code, then leads on. */
    void submitCardDetails(ApplyModelItem applyModelItem, boolean sameDeliveryAddress);

    void loadHomeAddress();

    boolean isInsuranceEligible();
}

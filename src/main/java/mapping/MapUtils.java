/*
 * Holds two static helpers for the personal-particulars update: one drops a token enquiry kept in
 * the application's session map, and one copies a customer profile into a freshly built
 * InitiatePersonalParticularsUpdatedResponse. The copy reads only employment, phone and email
 * data; a part missing from the profile leaves the matching fields unset rather than failing.
 */
package mapping;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.ActorEmailAddress;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.PersonalParticular;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.CustomerProfileResponse;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.EmailInformation;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.PhoneInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the customer's profile to the particulars the update screens take.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * A new prompt starts from the bank's data: the token enquiry an earlier update kept in the
     * session goes.
     */
    public static void refreshMap() {
        // Removing a key that is absent leaves the session map as it was.
        MBApplication.getSessionMap().remove("TOKEN_ENQUIRY_RESPONSE");
    }

    /**
     * The profile's employment, its mobile (the last "MOBILE" phone) and its business email as the
     * particulars to update, one entry each.
     */
    public static InitiatePersonalParticularsUpdatedResponse toParticularsResponse(CustomerProfileResponse profile) {
        // Exactly one particular and one email entry are built, and both go into the response even
        // when the profile gives them no data.
        PersonalParticular particular = new PersonalParticular();
        ActorEmailAddress emailAddress = new ActorEmailAddress();
        // The profile itself must not be null; only its parts are checked.
        if (profile.getEmploymentProfile() != null) {
            particular.setJobTitle1(profile.getEmploymentProfile().getJobTitleDescription());
            particular.setEmployerName1(profile.getEmploymentProfile().getNameOfEmployer());
            particular.setEmploymentStatusText(profile.getEmploymentProfile().getOccupationDescription());
            particular.setEmploymentStatus(profile.getEmploymentProfile().getOccupationCode());
        }
        if (profile.getContactModes() != null && profile.getContactModes().getPhoneInformations() != null) {
            for (PhoneInformation phone : profile.getContactModes().getPhoneInformations()) {
                // The type match is case-sensitive, unlike the email check below; each match
                // overwrites the previous one, and the same number, area code and country code
                // fill both the 4 and the Cis1 fields.
                if ("MOBILE".equals(phone.getPhoneType()) && phone.getPhone() != null) {
                    particular.setTelephoneNumber4(phone.getPhone().getPhoneNumber());
                    particular.setAreaCode4(phone.getPhone().getAreaCode());
                    particular.setCountryCode4(phone.getPhone().getCountryCode());
                    particular.setMobileNumberCis1(phone.getPhone().getPhoneNumber());
                    particular.setAreaCodeCis1(phone.getPhone().getAreaCode());
                    particular.setCountryCodeCis1(phone.getPhone().getCountryCode());
                }
            }
        }
        if (profile.getContactModes() != null && profile.getContactModes().getEmailInformations() != null) {
            for (EmailInformation email : profile.getContactModes().getEmailInformations()) {
                // Matching ignores case, so "business" and "Business" both count; with several
                // business emails, the last one fills both the official and the marketing address
                // along with its update time.
                if ("BUSINESS".equalsIgnoreCase(email.getEmailType()) && email.getEmail() != null) {
                    emailAddress.setOfficialEmailAdr(email.getEmail().getEmailAddress());
                    emailAddress.setMarketingEmailAdr(email.getEmail().getEmailAddress());
                    emailAddress.setEmailAddressLastUpdateDate(email.getEmail().getLastUpdateDateTime());
                }
            }
        }
        // Each list holds only the single object built above.
        List<PersonalParticular> particulars = new ArrayList<>();
        particulars.add(particular);
        List<ActorEmailAddress> emails = new ArrayList<>();
        emails.add(emailAddress);
        InitiatePersonalParticularsUpdatedResponse response = new InitiatePersonalParticularsUpdatedResponse();
        response.setPersonalParticulars(particulars);
        response.setActorEmailAddress(emails);
        return response;
    }
}

package identity;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;

import io.reactivex.Observable;

/**
 * The applicant's identity during virtual-banking onboarding; the Dagger graph supplies the one
 * in use.
 */
public interface IdentityService {

    /** The countries the bank lists. */
    Observable<CountriesResponse> fetchCountries();
}

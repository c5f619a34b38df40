/*
 * Shows the MyInfo personal details passed in through navigation arguments and hands the user's
 * choice back to the previous screen. onViewCreated gets the activity-scoped view model and
 * creates the adapter; onStart then formats args.personalDetails, builds header and label/value
 * rows, adds pass rows only for foreigners, submits them and sends a page view. Save stores the
 * rows in the activity view model and writes an accept flag plus the formatted details under
 * "my_info_response" in the previous back stack entry's saved state; back writes only a "no
 * thanks" flag under the same key. ixvaVelBridge is lateinit and is not assigned in this class, so
 * it must be set before clicks, onStart or the error dialog use it.
 */
package com.lorsatix.update_particulars.ui.myinfodetails

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters.PersonalDetailsAdapter
import bridge.UpdateParticularsUseCase
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel
import com.lorsatix.update_particulars.base.AppBaseFragment
import com.lorsatix.update_particulars.models.MyINfoPersonalDetails
import databinding.FragmentUppMfeMyInfoPersonalDetailsBinding
import extensions.clickWithDebounce
import helpers.DialogHelper
import helpers.PersonalDetailsFormatter
import personaldetails.MyInfoPersonalDetailsArgs
import personaldetails.UppMfeMyInfoPersonalDetailsViewModel
import ixvavel.R
import ixvavel.IxvaVelActivityViewModel

class UppMfeMyInfoPersonalDetailsFragment : AppBaseFragment<UppMfeMyInfoPersonalDetailsViewModel, FragmentUppMfeMyInfoPersonalDetailsBinding>() {

    private lateinit var activityViewModel: IxvaVelActivityViewModel
    private val args: MyInfoPersonalDetailsArgs by navArgs()
    /**
     * Holds this default until onStart copies args.countryCode, so any tracking that runs before
     * the first onStart uses it.
     */
    private var countryCode = "sg_pr"
    lateinit var ixvaVelBridge : UpdateParticularsUseCase
    lateinit var adapter : PersonalDetailsAdapter
    private var journeyCode = ""
    /**
     * Assigned in onStart and read in onSaveClick; being lateinit, a save before the first onStart
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var personalData : ArrayList<PurposeTitleBodyModel>

    override fun layoutId(): Int = R.layout.fragment_upp_mfe_my_info_personal_details

    override fun createViewModel(): UppMfeMyInfoPersonalDetailsViewModel = ViewModelProvider(
        this, viewModelFactory
    )[UppMfeMyInfoPersonalDetailsViewModel::class.java]

    override fun initUI() {
        val backButton = binding.nbUppMfeMyInfoPd.findViewById<AppCompatImageView>(R.id.back_btn)
        backButton.clickWithDebounce { onBackClick() }
        binding.btnUpdate.clickWithDebounce { onSaveClick() }
    }

    private fun onSaveClick() {

        ixvaVelBridge.trackClick(
            "login:settings:personal_details:$countryCode:myinfo_details",
            "btnSaveDetails"
        )

        activityViewModel.setPersonalData(personalData)
        val myInfoResponse = Bundle()
        myInfoResponse.putString("my_info_response_flag","my_info_accept")
        // formatPersonalDetails mutates and returns the same args object, so this runs the
        // formatting a second time on details already formatted in onStart; each step keeps the
        // current value when translation returns null or the date conversion yields one character
        // or fewer.
        myInfoResponse.putParcelable("my_info_response_data",formatPersonalDetails(args.personalDetails))
        // Hand the result back through the back stack entry's saved state
        findNavController().previousBackStackEntry?.savedStateHandle?.set("my_info_response",myInfoResponse)
        // The result must be set before navigateUp, because after it previousBackStackEntry is no
        // longer the previous screen's entry.
        findNavController().navigateUp()
    }

    private fun onBackClick() {
        ixvaVelBridge.trackClick(
            "login:settings:personal_details:$countryCode:myinfo_details",
            "btnClose"
        )
        val myInfoResponse = Bundle()
        myInfoResponse.putString("my_info_response_flag","my_info_no_thanks")
        // Uses the same key as save, so the previous screen tells the two outcomes apart by the
        // flag; no details are attached here.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("my_info_response",myInfoResponse)
        findNavController().navigateUp()
    }

    override fun onStart() {
        super.onStart()
        // Returns the mutated args object itself, not a copy.
        val details = formatPersonalDetails(args.personalDetails)
        journeyCode = args.journeyCode
        // A fresh list on every onStart keeps a return to this screen from appending a second set
        // of rows.
        personalData = ArrayList()
        personalData.add(
            PurposeTitleBodyModel(
                "",
                "PERSONAL DETAILS",
                ""
            )
        )
        // Blank values are shown as the hyphen string; the date of birth row below has no such
        // fallback and shows a blank dob as is.
        personalData.add(
            PurposeTitleBodyModel(
                "",
                "Name",
                if(details.name.isBlank()) getString(R.string.hyphen_string) else details.name
            )
        )
        personalData.add(
            PurposeTitleBodyModel(
               "",
                "Date of Birth (DD/MM/YYYY)",
                details.dob
            )
        )
        personalData.add(
            PurposeTitleBodyModel(
                "",
                "Nationality (Country/Region)",
                if(details.nationality.isBlank()) getString(R.string.hyphen_string) else details.nationality
            )
        )
        // The initial "Male" is always overwritten by the when below. Matching is exact and
        // case-sensitive: "M" gives "Male" and "U" gives "Unknown", but "m" or "" give the hyphen
        // string.
        var gender = "Male"
        when (details.gender) {
            "M", "Male", "MALE" -> {
                gender = "Male"
            }
            "F", "Female", "FEMALE" -> {
                gender = "Female"
            }
            "Unknown", "UNKNOWN", "U" -> {
                gender = "Unknown"
            }
            else -> {
                gender = getString(R.string.hyphen_string)
            }
        }
        personalData.add(
            PurposeTitleBodyModel(
                "",
                "Gender",
                gender
            )
        )
        personalData.add(
            PurposeTitleBodyModel(
                "",
                "Race",
                if(details.race.isBlank()) getString(R.string.hyphen_string) else details.race
            )
        )

        // The two pass rows, under their own header, are added only when args.isForeigner is true.
        if (args.isForeigner) {
            personalData.add(
                PurposeTitleBodyModel(
                    "",
                    "FOREIGNER PASS DETAILS",
                    ""
                )
            )
            personalData.add(
                PurposeTitleBodyModel(
                    "",
                    "Foreign Identification Number (FIN)",
                    if(details.fin.isBlank()) getString(R.string.hyphen_string) else details.fin
                )
            )
            personalData.add(
                PurposeTitleBodyModel(
                    "",
                    "Pass Expiry Date (DD/MM/YYYY)",
                    if(details.expiryDateOfFin.isBlank()) getString(R.string.hyphen_string) else details.expiryDateOfFin
                )
            )
        }
        adapter.submitList(personalData)

        // Set after the rows are built and before trackPageView, which reads it for the page name.
        countryCode = args.countryCode
        trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[IxvaVelActivityViewModel::class.java]
        adapter = PersonalDetailsAdapter(requireContext())
        binding.rvPersonalDetails.adapter = adapter

        // Runs from onViewCreated, before onStart updates countryCode, so on first creation the
        // error page is tracked with the default country code.
        if(args.journeyCode == "CPS4024"){
            showUnknownGenderError()
        }
    }

    private fun showUnknownGenderError() {
        trackErrorPage("unknown_gender")
        binding.errorView.visibility = View.VISIBLE
        val title = getString(R.string.my_info_gender_error_title)
        val desc = getString(R.string.my_info_gender_error_desc)
        val btnContinue = getString(R.string.my_info_gender_error_ctn_btn)
        val btnExit = getString(R.string.my_info_gender_error_exit_btn)
        // The third argument is an empty string; the listener receives the text of whichever
        // button was clicked.
        DialogHelper.showErrorDialog(title,desc,"",btnContinue,btnExit,requireContext(),object : DialogHelper.ButtonClickListener{
            override fun onButtonClick(dialog: Dialog, buttonText: String) {
                    dialog.dismiss()
                    val btnText = getString(R.string.my_info_gender_error_exit_btn)
                    val identifier = "${getCountryCode()}:error:unknown_gender"
                    // Any text other than the exit label counts as continue. Exit finishes the
                    // host activity; continue only dismisses the dialog, and errorView stays
                    // visible.
                    if(buttonText.contentEquals(btnText)){
                        ixvaVelBridge.trackClick("login:settings:personal_details:$identifier","btnExitAndUpdateLater")
                        activity?.finish()
                    }else{
                        ixvaVelBridge.trackClick("login:settings:personal_details:$identifier","btnContinueUpdating")
                    }
            }

        })
    }
    private fun trackErrorPage(value : String?) {
        // For example, countryCode "sg_pr" and value "unknown_gender" give the page name
        // "login:settings:personal_details:sg_pr:error:unknown_gender".
        val pageData = mapOf(
            "app.page.category.pageType" to "forms-service-non-financial",
            "app.page.pageInfo.pageName" to "login:settings:personal_details:$countryCode:error:$value",
            "app.page.category.subCategory1" to "settings",
            "app.page.category.subCategory2" to "settings:personal_details"
        )
        ixvaVelBridge.trackPage(pageData, true, requireContext())
    }

    /**
     * Edits the passed object in place and returns it, so callers and args share the result.
     */
    private fun formatPersonalDetails(personalDetails: MyINfoPersonalDetails) : MyINfoPersonalDetails {
        personalDetails.nationality = PersonalDetailsFormatter.translateValue(personalDetails.nationality) ?: personalDetails.nationality
        personalDetails.race = PersonalDetailsFormatter.translateValue(personalDetails.race) ?: personalDetails.race
        if(!personalDetails.dob.isBlank()){
            // For example, a dob of "1990-05-17" becomes "17/05/1990"; if the converter returns an
            // empty or one-character string, the original is kept.
            val formattedDate = PersonalDetailsFormatter.convertDate("yyyy-MM-dd", "dd/MM/yyyy", personalDetails.dob)
            if(formattedDate.length > 1){
                personalDetails.dob = formattedDate
            }
        }
        if(!personalDetails.expiryDateOfFin.isBlank()){
            val formattedExpiryDate = PersonalDetailsFormatter.convertDate("yyyy-MM-dd", "dd/MM/yyyy", personalDetails.expiryDateOfFin)
            if(formattedExpiryDate.length > 1){
                personalDetails.expiryDateOfFin = formattedExpiryDate
            }
        }
        return personalDetails
    }

    /**
     * Sends the same keys as trackErrorPage, with the details page name instead of an error page
     * name.
     */
    private fun trackPageView() {
        val data = HashMap<String, String>()
        data["app.page.category.pageType"] = "forms-service-non-financial"
        data["app.page.pageInfo.pageName"] = "login:settings:personal_details:$countryCode:myinfo_details"
        data["app.page.category.subCategory1"] = "settings"
        data["app.page.category.subCategory2"] = "settings:personal_details"
        ixvaVelBridge.trackPage(data, true, requireContext())
    }

    /**
     * Returns the field's current value, which is never null here even though the return type
     * allows it.
     */
    private fun getCountryCode() : String?{
        return countryCode
    }
}

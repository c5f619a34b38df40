/*
 * Connects an EvravanReviewFragment to the views of its inflated layout and later lets them go, in
 * the ButterKnife way. The constructor looks up each id under the source view, casts the view to
 * the type the fragment's field expects, and stores it straight into that field. Six buttons also
 * get debouncing click listeners, and each listener calls one fragment method. Those six views are
 * kept in this object as well, because unbind needs them to detach the listeners after it has
 * emptied the fragment's fields. The constructor must run after the layout exists, and unbind may
 * run only once per binding: a second call throws.
 */
package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.review;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.widget.LinearLayout;
import com.lorsatix.javaui.NavigationBar;
import widget.SGMBButton;
import com.lorsatix.javaui.TextFields;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.R;

/**
 * One instance serves one fragment and one view tree. Once unbound it cannot be reused, because
 * target stays null from then on.
 */
public class EvravanReviewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null. unbind checks it to refuse a second
     * call.
     */
    public EvravanReviewFragment target;

    /**
     * Holds the views that carry click listeners, apart from the fragment's fields. The submit
     * button has no field in the fragment at all, and unbind clears the fragment's fields before
     * it gets to these listeners.
     */
    public View btnEditSettlementDetailsView;
    public View btnEditEmploymentAndWealthDetailsView;
    public View btnEditGetStartedDetailsView;
    public View btnEditPersonalDetailsView;
    public View btnEditUploadDocumentsView;
    public View btnSubmitApplicationView;

    /**
     * Every lookup here is required. Utils.findRequiredView throws IllegalStateException when the
     * id is missing under source, and its message uses the description string. castView throws
     * when the view has another class. So a layout that lacks any of these ids fails here, not
     * later with a null field.
     */
    public EvravanReviewFragment_ViewBinding(final EvravanReviewFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, which needs the raw View both for the cast into the
        // fragment's field and for attaching its listener.
        View view;
        // Only a typed lookup: the toolbar gets no click binding here, so the fragment's field is
        // the only reference kept.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", NavigationBar.class);
        // The description names both the field and the handler method, so the error for a missing
        // id says which click handler lost its view as well.
        view = Utils.findRequiredView(source, R.id.btnEditPersonalDetails, "field 'btnEditPersonalDetails' and method 'editPersonalDetails'");
        target.btnEditPersonalDetails = Utils.castView(view, R.id.btnEditPersonalDetails, "field 'btnEditPersonalDetails'", SGMBButton.class);
        // Kept here so unbind can still remove the listener after it has set the fragment's field
        // to null.
        btnEditPersonalDetailsView = view;
        // Uses ButterKnife's debouncing listener. After one click it ignores clicks on every such
        // listener until a posted task on the main thread turns them back on, so a quick double
        // tap calls editPersonalDetails only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the button keeps the fragment
                // reachable until unbind detaches the listener.
                target.editPersonalDetails();
            }
        });
        // The TextFields are only assigned and get no listeners. Each lookup stands alone, so
        // their order here has no effect on the result.
        target.salutationField = Utils.findRequiredViewAsType(source, R.id.salutationField, "field 'salutationField'", TextFields.class);
        target.residentialAddressField = Utils.findRequiredViewAsType(source, R.id.residentialAddressField, "field 'residentialAddressField'", TextFields.class);
        target.nationalityField = Utils.findRequiredViewAsType(source, R.id.nationalityField, "field 'nationalityField'", TextFields.class);
        target.nameField = Utils.findRequiredViewAsType(source, R.id.nameField, "field 'nameField'", TextFields.class);
        target.nricNumberField = Utils.findRequiredViewAsType(source, R.id.nricNumberField, "field 'nricNumberField'", TextFields.class);
        target.mobileField = Utils.findRequiredViewAsType(source, R.id.mobileField, "field 'mobileField'", TextFields.class);
        target.emailField = Utils.findRequiredViewAsType(source, R.id.emailField, "field 'emailField'", TextFields.class);
        target.unitNumField = Utils.findRequiredViewAsType(source, R.id.unitNumField, "field 'unitNumField'", TextFields.class);
        target.dobField = Utils.findRequiredViewAsType(source, R.id.dobField, "field 'dobField'", TextFields.class);
        target.taxResidencyStatusField = Utils.findRequiredViewAsType(source, R.id.taxResidencyStatusField, "field 'taxResidencyStatusField'", TextFields.class);
        target.streetNameField = Utils.findRequiredViewAsType(source, R.id.streetNameField, "field 'streetNameField'", TextFields.class);
        target.mailingAddressField = Utils.findRequiredViewAsType(source, R.id.mailingAddressField, "field 'mailingAddressField'", TextFields.class);
        target.blockOrHouseNumField = Utils.findRequiredViewAsType(source, R.id.blockOrHouseNumField, "field 'blockOrHouseNumField'", TextFields.class);
        target.residentialStatus = Utils.findRequiredViewAsType(source, R.id.residentialStatus, "field 'residentialStatus'", TextFields.class);
        target.tinNumField = Utils.findRequiredViewAsType(source, R.id.tinNumField, "field 'tinNumField'", TextFields.class);
        target.atmOrDebitCardField = Utils.findRequiredViewAsType(source, R.id.atmOrDebitCardField, "field 'atmOrDebitCardField'", TextFields.class);
        target.applyNewAtmCardField = Utils.findRequiredViewAsType(source, R.id.applyNewAtmCardField, "field 'applyNewAtmCardField'", TextFields.class);
        target.singaporePR = Utils.findRequiredViewAsType(source, R.id.singaporePR, "field 'singaporePR'", TextFields.class);
        // The getting-started edit button is bound like the personal-details one: a field in the
        // fragment, a view kept here, and a debounced call to editGetStartedDetails.
        view = Utils.findRequiredView(source, R.id.btnEditGetStartedDetails, "field 'btnEditGetStartedDetails' and method 'editGetStartedDetails'");
        target.btnEditGetStartedDetails = Utils.castView(view, R.id.btnEditGetStartedDetails, "field 'btnEditGetStartedDetails'", SGMBButton.class);
        btnEditGetStartedDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editGetStartedDetails();
            }
        });
        target.countryOfIssueField = Utils.findRequiredViewAsType(source, R.id.countryOfIssueField, "field 'countryOfIssueField'", TextFields.class);
        target.reasonField = Utils.findRequiredViewAsType(source, R.id.reasonField, "field 'reasonField'", TextFields.class);
        target.spouseNricOrPassportNumField = Utils.findRequiredViewAsType(source, R.id.spouseNricOrPassportNumField, "field 'spouseNricOrPassportNumField'", TextFields.class);
        target.existingCdpNumField = Utils.findRequiredViewAsType(source, R.id.existingCdpNumField, "field 'existingCdpNumField'", TextFields.class);
        // The section cards are cast to CardView, so the layout must use CardView or a subclass
        // for these ids, or castView throws at bind time.
        target.getStartedCard = Utils.findRequiredViewAsType(source, R.id.getStartedCard, "field 'getStartedCard'", CardView.class);
        target.spouseNameField = Utils.findRequiredViewAsType(source, R.id.spouseNameField, "field 'spouseNameField'", TextFields.class);
        target.spouseNationalityField = Utils.findRequiredViewAsType(source, R.id.spouseNationalityField, "field 'spouseNationalityField'", TextFields.class);
        target.uploadDocumentsCard = Utils.findRequiredViewAsType(source, R.id.uploadDocumentsCard, "field 'uploadDocumentsCard'", CardView.class);
        target.personalDetailsCard = Utils.findRequiredViewAsType(source, R.id.personalDetailsCard, "field 'personalDetailsCard'", CardView.class);
        // The employment-and-wealth edit button follows the same pattern as the other edit
        // buttons, calling editEmploymentAndWealthDetails.
        view = Utils.findRequiredView(source, R.id.btnEditEmploymentAndWealthDetails, "field 'btnEditEmploymentAndWealthDetails' and method 'editEmploymentAndWealthDetails'");
        target.btnEditEmploymentAndWealthDetails = Utils.castView(view, R.id.btnEditEmploymentAndWealthDetails, "field 'btnEditEmploymentAndWealthDetails'", SGMBButton.class);
        btnEditEmploymentAndWealthDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editEmploymentAndWealthDetails();
            }
        });
        target.employmentAndWealthCard = Utils.findRequiredViewAsType(source, R.id.employmentAndWealthCard, "field 'employmentAndWealthCard'", CardView.class);
        target.occupationField = Utils.findRequiredViewAsType(source, R.id.occupationField, "field 'occupationField'", TextFields.class);
        target.employmentStatusField = Utils.findRequiredViewAsType(source, R.id.employmentStatusField, "field 'employmentStatusField'", TextFields.class);
        target.jobIndustryField = Utils.findRequiredViewAsType(source, R.id.jobIndustryField, "field 'jobIndustryField'", TextFields.class);
        target.jobDesignationField = Utils.findRequiredViewAsType(source, R.id.jobDesignationField, "field 'jobDesignationField'", TextFields.class);
        target.highestEducationField = Utils.findRequiredViewAsType(source, R.id.highestEducationField, "field 'highestEducationField'", TextFields.class);
        target.companyNameField = Utils.findRequiredViewAsType(source, R.id.companyNameField, "field 'companyNameField'", TextFields.class);
        target.countryOfEmployment = Utils.findRequiredViewAsType(source, R.id.countryOfEmployment, "field 'countryOfEmployment'", TextFields.class);
        target.companyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'companyAddress'", TextFields.class);
        target.companyPostalCodeField = Utils.findRequiredViewAsType(source, R.id.companyPostalCodeField, "field 'companyPostalCodeField'", TextFields.class);
        target.annualIncomeField = Utils.findRequiredViewAsType(source, R.id.annualIncomeField, "field 'annualIncomeField'", TextFields.class);
        target.sourceOfWealthField = Utils.findRequiredViewAsType(source, R.id.sourceOfWealthField, "field 'sourceOfWealthField'", TextFields.class);
        target.estimatedLiquidAssetsField = Utils.findRequiredViewAsType(source, R.id.estimatedLiquidAssetsField, "field 'estimatedLiquidAssetsField'", TextFields.class);
        target.sourceOfFundField = Utils.findRequiredViewAsType(source, R.id.sourceOfFundField, "field 'sourceOfFundField'", TextFields.class);
        target.dbsClientOrEmployeeField = Utils.findRequiredViewAsType(source, R.id.dbsClientOrEmployeeField, "field 'dbsClientOrEmployeeField'", TextFields.class);
        // The containers are cast to LinearLayout, so a different layout type under this id fails
        // when the binding is made.
        target.employmentDetailsContainer = Utils.findRequiredViewAsType(source, R.id.employmentDetailsContainer, "field 'employmentDetailsContainer'", LinearLayout.class);
        target.dbsStaffOrClientRelationField = Utils.findRequiredViewAsType(source, R.id.dbsStaffOrClientRelationField, "field 'dbsStaffOrClientRelationField'", TextFields.class);
        target.tradingAccountNumberField = Utils.findRequiredViewAsType(source, R.id.tradingAccountNumberField, "field 'tradingAccountNumberField'", TextFields.class);
        target.relationshipDetailsContainer = Utils.findRequiredViewAsType(source, R.id.relationshipDetailsContainer, "field 'relationshipDetailsContainer'", LinearLayout.class);
        target.relationshipField = Utils.findRequiredViewAsType(source, R.id.relationshipField, "field 'relationshipField'", TextFields.class);
        target.relativeNameField = Utils.findRequiredViewAsType(source, R.id.relativeNameField, "field 'relativeNameField'", TextFields.class);
        // The settlement edit button is bound the same way and calls editSettlementDetails.
        view = Utils.findRequiredView(source, R.id.btnEditSettlementDetails, "field 'btnEditSettlementDetails' and method 'editSettlementDetails'");
        target.btnEditSettlementDetails = Utils.castView(view, R.id.btnEditSettlementDetails, "field 'btnEditSettlementDetails'", SGMBButton.class);
        btnEditSettlementDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editSettlementDetails();
            }
        });
        // The handler's name, editUploadDocumentsDetails, differs from the field's name. The
        // listener below calls the method named in the description.
        view = Utils.findRequiredView(source, R.id.btnEditUploadDocuments, "field 'btnEditUploadDocuments' and method 'editUploadDocumentsDetails'");
        target.btnEditUploadDocuments = Utils.castView(view, R.id.btnEditUploadDocuments, "field 'btnEditUploadDocuments'", SGMBButton.class);
        btnEditUploadDocumentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editUploadDocumentsDetails();
            }
        });
        target.settlementAccField = Utils.findRequiredViewAsType(source, R.id.settlementAccField, "field 'settlementAccField'", TextFields.class);
        target.otherSettlementModesField = Utils.findRequiredViewAsType(source, R.id.otherSettlementModesField, "field 'otherSettlementModesField'", TextFields.class);
        target.referenceAccountField = Utils.findRequiredViewAsType(source, R.id.referenceAccountField, "field 'referenceAccountField'", TextFields.class);
        target.settlementCard = Utils.findRequiredViewAsType(source, R.id.settlementCard, "field 'settlementCard'", CardView.class);
        target.spouseDetailsField = Utils.findRequiredViewAsType(source, R.id.spouseDetailsField, "field 'spouseDetailsField'", TextFields.class);
        target.spouseDetailsContainer = Utils.findRequiredViewAsType(source, R.id.spouseDetailsContainer, "field 'spouseDetailsContainer'", LinearLayout.class);
        // Five fixed slots, each a container plus a label, numbered upDoc1 to upDoc5. The layout
        // must define all ten ids, whatever number of documents the fragment later shows.
        target.upDoc1Container = Utils.findRequiredViewAsType(source, R.id.upDoc1Container, "field 'upDoc1Container'", LinearLayout.class);
        target.upDoc1 = Utils.findRequiredViewAsType(source, R.id.upDoc1, "field 'upDoc1'", AppCompatTextView.class);
        target.upDoc2Container = Utils.findRequiredViewAsType(source, R.id.upDoc2Container, "field 'upDoc2Container'", LinearLayout.class);
        target.upDoc2 = Utils.findRequiredViewAsType(source, R.id.upDoc2, "field 'upDoc2'", AppCompatTextView.class);
        target.upDoc3Container = Utils.findRequiredViewAsType(source, R.id.upDoc3Container, "field 'upDoc3Container'", LinearLayout.class);
        target.upDoc3 = Utils.findRequiredViewAsType(source, R.id.upDoc3, "field 'upDoc3'", AppCompatTextView.class);
        target.upDoc4Container = Utils.findRequiredViewAsType(source, R.id.upDoc4Container, "field 'upDoc4Container'", LinearLayout.class);
        target.upDoc4 = Utils.findRequiredViewAsType(source, R.id.upDoc4, "field 'upDoc4'", AppCompatTextView.class);
        target.upDoc5Container = Utils.findRequiredViewAsType(source, R.id.upDoc5Container, "field 'upDoc5Container'", LinearLayout.class);
        target.upDoc5 = Utils.findRequiredViewAsType(source, R.id.upDoc5, "field 'upDoc5'", AppCompatTextView.class);
        // The description names only the method because the fragment has no field for this button.
        // So the view is used without a cast and is held only in btnSubmitApplicationView.
        view = Utils.findRequiredView(source, R.id.btnSubmitApplication, "method 'submitApplication'");
        btnSubmitApplicationView = view;
        // Shares the debounce with the edit buttons, so a submit tap that arrives before the
        // re-enable from an earlier edit tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitApplication();
            }
        });
    }

    /**
     * Drops the fragment's references to the views so the old view tree is no longer held through
     * the fragment. It also detaches the six listeners so those views no longer hold the fragment.
     */
    @Override
    public void unbind() {
        // Copies the field to a local, because the field is cleared right after the guard while
        // the fragment's fields still need clearing through the local.
        EvravanReviewFragment target = this.target;
        // Guards against a second unbind, since the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the guard even if a step below throws.
        this.target = null;

        // Sets to null every fragment field the constructor assigned. A field added to the
        // constructor needs a matching line here, or the fragment keeps pointing at the old view.
        target.toolBar = null;
        target.btnEditPersonalDetails = null;
        target.salutationField = null;
        target.residentialAddressField = null;
        target.nationalityField = null;
        target.nameField = null;
        target.nricNumberField = null;
        target.mobileField = null;
        target.emailField = null;
        target.unitNumField = null;
        target.dobField = null;
        target.taxResidencyStatusField = null;
        target.streetNameField = null;
        target.mailingAddressField = null;
        target.blockOrHouseNumField = null;
        target.residentialStatus = null;
        target.tinNumField = null;
        target.atmOrDebitCardField = null;
        target.applyNewAtmCardField = null;
        target.singaporePR = null;
        target.btnEditGetStartedDetails = null;
        target.countryOfIssueField = null;
        target.reasonField = null;
        target.spouseNricOrPassportNumField = null;
        target.existingCdpNumField = null;
        target.getStartedCard = null;
        target.spouseNameField = null;
        target.spouseNationalityField = null;
        target.uploadDocumentsCard = null;
        target.personalDetailsCard = null;
        target.btnEditEmploymentAndWealthDetails = null;
        target.employmentAndWealthCard = null;
        target.occupationField = null;
        target.employmentStatusField = null;
        target.jobIndustryField = null;
        target.jobDesignationField = null;
        target.highestEducationField = null;
        target.companyNameField = null;
        target.countryOfEmployment = null;
        target.companyAddress = null;
        target.companyPostalCodeField = null;
        target.annualIncomeField = null;
        target.sourceOfWealthField = null;
        target.estimatedLiquidAssetsField = null;
        target.sourceOfFundField = null;
        target.dbsClientOrEmployeeField = null;
        target.employmentDetailsContainer = null;
        target.dbsStaffOrClientRelationField = null;
        target.tradingAccountNumberField = null;
        target.relationshipDetailsContainer = null;
        target.relationshipField = null;
        target.relativeNameField = null;
        target.btnEditSettlementDetails = null;
        target.btnEditUploadDocuments = null;
        target.settlementAccField = null;
        target.otherSettlementModesField = null;
        target.referenceAccountField = null;
        target.settlementCard = null;
        target.spouseDetailsField = null;
        target.spouseDetailsContainer = null;
        target.upDoc1Container = null;
        target.upDoc1 = null;
        target.upDoc2Container = null;
        target.upDoc2 = null;
        target.upDoc3Container = null;
        target.upDoc3 = null;
        target.upDoc4Container = null;
        target.upDoc4 = null;
        target.upDoc5Container = null;
        target.upDoc5 = null;

        // Listeners come off only after the fragment's fields are cleared. These views were
        // captured when the binding was made, so they still get detached here.
        btnEditSettlementDetailsView.setOnClickListener(null);
        btnEditSettlementDetailsView = null;
        btnEditEmploymentAndWealthDetailsView.setOnClickListener(null);
        btnEditEmploymentAndWealthDetailsView = null;
        btnEditGetStartedDetailsView.setOnClickListener(null);
        btnEditGetStartedDetailsView = null;
        btnEditPersonalDetailsView.setOnClickListener(null);
        btnEditPersonalDetailsView = null;
        btnEditUploadDocumentsView.setOnClickListener(null);
        btnEditUploadDocumentsView = null;
        // Cleared last. Since the fragment has no field for this button, this is its only
        // reference in the binding.
        btnSubmitApplicationView.setOnClickListener(null);
        btnSubmitApplicationView = null;
    }
}

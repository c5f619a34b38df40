package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import java.math.BigDecimal;

import bankserver.ApplyCardService;

import com.lorsatix.javaui.cul.creditcashlimits.CreditPelveTiaLimitRadioGrpList;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Applying for a credit card from the apply cards link: the bank offers the cards alice's income
 * on record meets, the form checks the name on card and e-mail, its second step the preferred
 * limit (her salary crediting account proves her income), and the application goes with the
 * card's PIN (encrypted under the bank's key) and is stored with a reference and the limit granted.
 */
@RunWith(BankRunner.class)
public class CreditCardApplicationTest {

    @After
    public void forgetApplications() {
        ApplyCardTest.service().applications.removeIf(application -> application.userId.equals("alice"));
    }

    private static void type(String layout, String text) {
        ((DBSTextInputLayout) ApplyCardTest.onTop(layout)).getTextInputEditTextView().setText(text);
    }

    /** Logs in, opens the apply cards link, picks the Live Fresh Card and fills the form. */
    static void fillFormFor(String nameOnCard) throws Exception {
        DeepLinkServicesTest.openLink("QLApplyCard");
        assertEquals(ApplyCardLaucherActivity.class, Device.current().getClass());
        Device.step("tap:Credit card");
        // The card needing SGD 120,000 a year is not offered on alice's income.
        assertEquals(null, Device.find("Altitude Visa Signature Card"));
        Device.step("tap:Live Fresh Card");
        ApplyCardTest.tapOnTop("btn_next");
        type("dtv_nameoncard_title_view_id", nameOnCard);
        type("cul_applycc_email_edittext_value_id", "alice@example.com");
        ApplyCardTest.tapOnTop("btn_next");
    }

    /** On the form's second step, asks for a preferred credit limit. */
    static void preferLimit(String limit) throws Exception {
        Device.step("tap:My preferred limit");
        ((CreditPelveTiaLimitRadioGrpList) ApplyCardTest.onTop("component_creditlimit_custom_randiobtn_id"))
                .getSpecifyCreditLimitEdtTxtRef().setText(limit);
        ApplyCardTest.tapOnTop("btn_next");
    }

    @Test
    public void creditCardApplicationIsStoredWithItsReference() throws Exception {
        fillFormFor("Alice Tan");
        preferLimit("8000");
        ApplyCardTest.tapOnTop("btn_next");
        ((EditText) ApplyCardTest.onTop("create_pin")).setText("135792");
        ((EditText) ApplyCardTest.onTop("confirm_pin")).setText("135792");
        ApplyCardTest.tapOnTop("btn_next");
        assertEquals(1, ApplyCardTest.service().applications.size());
        ApplyCardService.Application application = ApplyCardTest.service().applications.get(0);
        assertEquals("Live Fresh Card", application.cardName);
        assertEquals("Alice Tan", application.nameOnCard);
        assertEquals(new BigDecimal("8000"), application.creditLimit);
        assertEquals("0029876543", application.salaryAccount);
        assertNotNull(Device.find("Credit Card Reference No. " + application.reference));
    }

    /** The bank holds no income for jane: it refuses, and the dialog's OK returns to her uplift dashboard. */
    @Test
    public void refusedApplicationReturnsToTheUpliftDashboard() throws Exception {
        DeepLinkServicesTest.openLinkAs("jane", "975310", "QLApplyCard");
        Device.step("tap:Credit card");
        Device.step("tap:OK");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
    }

    @Test
    public void nameOnCardWithDigitsIsNotTaken() throws Exception {
        fillFormFor("Alice 2");
        assertNotNull(Device.find("The name on card may contain only letters and spaces."));
        assertEquals(0, ApplyCardTest.service().applications.size());
    }

    @Test
    public void preferredLimitLeftEmptyIsNotTaken() throws Exception {
        fillFormFor("Alice Tan");
        preferLimit("");
        assertNotNull(Device.find("Please enter your preferred limit."));
        assertEquals(0, ApplyCardTest.service().applications.size());
    }
}

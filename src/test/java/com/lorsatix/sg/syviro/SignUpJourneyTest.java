/*
 * Drives the sign-up screens through step strings and checks both what the screens show and what
 * the server's onboarding service records. identity fills the identity type form and then calls
 * contact, which fills mobile and email. The tests call these only after OnboardingTest.firstStart
 * and the welcome screen's sign-up tap, so both helpers assume that form is already open. Stored
 * applications are looked up by reference, and the first application of each test is expected to
 * be VB00000001.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.OnboardingService;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The sign-up journey from a first start: the manual form, the user ID, the application submitted. */
@RunWith(BankRunner.class)
public class SignUpJourneyTest {

    /** A citizen's identity type step (first and last name), then the identity step. */
    static void identity(String nric, String name, String mobile, String email) throws Exception {
        // Splits at the first space only, so "Chloe Ng" gives first name "Chloe" and last name
        // "Ng", and a three-word name keeps its last two words together as the last name. A name
        // without a space gives a one-element array, and names[1] then throws.
        String[] names = name.split(" ", 2);
        Device.step("type:et_first_name=" + names[0]);
        Device.step("type:et_last_name=" + names[1]);
        Device.step("type:et_identity_number=" + nric);
        Device.step("tap:btn_identity_type_next");
        contact(mobile, email);
    }

    /**
     * Fills the contact step on its own, so a test can reuse it once the identity type step is
     * passed, as after the mobile-in-use error.
     */
    static void contact(String mobile, String email) throws Exception {
        Device.step("type:et_mobile=" + mobile);
        Device.step("type:et_email=" + email);
        Device.step("tap:btn_identity_next");
    }

    /**
     * Runs the journey to a submitted application, then signs up again with the same NRIC. The
     * second run stops after the identity steps, because the server's refusal appears there.
     */
    @Test
    public void aNewApplicantSubmitsAnApplicationTheBankStores() throws Exception {
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        identity("S9012345I", "Chloe Ng", "98765432", "chloe.ng@mail.example");
        Device.step("type:et_display_name=Chloe");
        Device.step("tap:btn_display_name_next");
        Device.step("type:et_user_id=chloeng88");
        Device.step("tap:cb_tnc");
        Device.step("tap:btn_create_uid");
        assertEquals("Application No. VB00000001", LoginTest.text("tv_success_reference"));
        OnboardingService.Application application = OnboardingService.of(BankServer.running).applications.get("VB00000001");
        assertEquals("Chloe Ng", application.name);
        assertEquals("chloeng88", application.userId);
        assertEquals("Chloe", application.displayName);
        assertEquals("SUBMITTED", application.state);
        assertTrue(LoginTest.text("tv_success_message").contains("chloe.ng@mail.example"));
        // The bank now knows her: a second sign-up is an existing customer's.
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        identity("S9012345I", "Chloe Ng", "98765432", "chloe.ng@mail.example");
        assertEquals("You already have an account with us. Log in to continue.", LoginTest.text("message"));
    }

    /**
     * The first FIN is refused on the identity type step and the second is accepted. The stored
     * record holds the FIN, not the passport number, in nric, with type "FIN". It is read right
     * after the contact step, so an application already exists before any display name or user ID
     * is given.
     */
    @Test
    public void aForeignerWithAPassportAppliesByFin() throws Exception {
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        Device.step("tap:rb_identity_passport");
        Device.step("type:et_first_name=Wei");
        Device.step("type:et_last_name=Zhang");
        Device.step("type:et_identity_number=E12345678");
        Device.step("type:et_fin_number=S1234567D");
        Device.step("tap:btn_identity_type_next");
        assertEquals("Please enter a valid FIN.", LoginTest.text("tv_identity_type_error"));
        Device.step("type:et_fin_number=G1234567X");
        Device.step("tap:btn_identity_type_next");
        contact("98887777", "wei.zhang@mail.example");
        OnboardingService.Application application = OnboardingService.of(BankServer.running).applications.get("VB00000001");
        assertEquals("FIN", application.identityType);
        assertEquals("G1234567X", application.nric);
        assertEquals("Wei Zhang", application.name);
    }

    /**
     * Back from the contact step returns to the identity type form with the typed first name kept,
     * and et_mobile is no longer on screen.
     */
    @Test
    public void backFromTheIdentityStepStaysOnTheIdentityTypeStep() throws Exception {
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        Device.step("type:et_first_name=Chloe");
        Device.step("type:et_last_name=Ng");
        Device.step("type:et_identity_number=S9012345I");
        Device.step("tap:btn_identity_type_next");
        Device.step("back");
        assertEquals("Chloe", LoginTest.text("et_first_name"));
        assertNull(Device.find("et_mobile"));
    }

    /**
     * Alice's NRIC belongs to an existing customer, so sign-up ends in a login that reaches her
     * home balance and creates no application.
     */
    @Test
    public void anExistingCustomerIsSentToLogin() throws Exception {
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        identity("S8012345J", "Alice Tan", "91234567", "alice.tan@mail.example");
        Device.step("tap:Log in");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        assertEquals("6,030.50", LoginTest.text("home_total_balance"));
        assertTrue(OnboardingService.of(BankServer.running).applications.isEmpty());
    }

    /**
     * Three refusals on one journey. A mobile number already in use creates no application. A
     * display name with "_" and digits is refused. A five-letter user ID leaves the application
     * CREATED, not SUBMITTED.
     */
    @Test
    public void theBankRefusesAMobileInUseADisplayNameWithSymbolsAndAShortUserId() throws Exception {
        OnboardingTest.firstStart();
        Device.step("tap:btn_welcome_sign_up");
        identity("S9012345I", "Chloe Ng", "91234567", "chloe.ng@mail.example");
        assertEquals("This mobile number is already registered with another account.", LoginTest.text("tv_error_message"));
        assertTrue(OnboardingService.of(BankServer.running).applications.isEmpty());
        // Dismissing the error returns to the contact step, so only contact is repeated.
        Device.step("tap:btn_error_primary");
        contact("98765432", "chloe.ng@mail.example");
        Device.step("type:et_display_name=Chloe_88");
        Device.step("tap:btn_display_name_next");
        assertEquals("Your display name can have 2 to 19 letters and spaces.", LoginTest.text("tv_display_name_error"));
        // Back does nothing on the display name step: the application is open.
        Device.step("back");
        Device.step("type:et_display_name=Chloe");
        Device.step("tap:btn_display_name_next");
        Device.step("type:et_user_id=chloe");
        Device.step("tap:cb_tnc");
        Device.step("tap:btn_create_uid");
        assertEquals("Your user ID must have 8 to 20 letters and digits, with at least one of each.",
                LoginTest.text("tv_uid_error"));
        assertEquals("CREATED", OnboardingService.of(BankServer.running).applications.get("VB00000001").state);
    }
}

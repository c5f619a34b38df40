/*
 * Two constants distinguishing the create-PIN and confirm-PIN edit fields.
 */
package app.ui2;

public enum PinEditText {
    EDITTXT_CREATE_PIN,
    EDITTXT_CONFIRM_PIN
}

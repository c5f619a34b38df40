package phonebook;

/**
 * A contact picked from the phone book: the phone number the transfer looks up.
 */
public class ContactData {
    private final String phonenumber;

    public ContactData(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPhonenumber() {
        return phonenumber;
    }
}

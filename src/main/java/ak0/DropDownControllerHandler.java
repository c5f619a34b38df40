package ak0;

/**
 * A screen that opened a drop-down list and receives the chosen item: its shown name, its code,
 * its position and which list it came from (e.g. "BANK_SELECTION").
 */
public interface DropDownControllerHandler {

    void onDropDownItemSelected(String name, String code, int position, String listType);
}

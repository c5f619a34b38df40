package app.ui.util2;

import java.util.ArrayList;

/**
 * The ids of a form's checks, in the order they ran: each check adds its fail id or its pass id,
 * and 0 closes a run in which every check passed.
 */
public class ValidationMessages extends ArrayList<Integer> {
}

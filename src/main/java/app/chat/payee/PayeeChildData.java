/*
 * Extends the expandable list's group data with a Payee. The constructor hands its first seven
 * arguments to the superclass in the same order and keeps the payee in a final field.
 */
package app.chat.payee;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListGroupData;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.List;

public class PayeeChildData extends ExpandableListGroupData {
    public final Payee payee;

    public PayeeChildData(String title, int type, String description, int count, int position, List<ExpandableListChildData> children, String code, Payee payee) {
        super(title, type, description, count, position, children, code);
        this.payee = payee;
    }

    public Payee getPayee() {
        return this.payee;
    }
}

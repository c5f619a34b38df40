/*
 * Collects the fields of one payee list entry through chained setters and turns them into a
 * PayeeChildData when build is called.
 */
package app.chat.payee;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.List;

public class PayeeChildBuilder {
    public String title;
    public int count;
    public int position;
    public String code;
    public Payee payee;
    public String description;
    public int type;
    public List<ExpandableListChildData> children;

    /**
     * Each setter returns this so calls can be chained. Setting the same field twice keeps the
     * last value.
     */
    public PayeeChildBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayeeChildBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PayeeChildBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public PayeeChildBuilder setPayee(Payee payee) {
        this.payee = payee;
        return this;
    }

    public PayeeChildBuilder setCode(String code) {
        this.code = code;
        return this;
    }

    public PayeeChildBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public PayeeChildBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public PayeeChildBuilder setChildren(List<ExpandableListChildData> children) {
        // Stores the caller's list itself rather than a new list.
        this.children = children;
        return this;
    }

    /**
     * Passes the fields in the constructor's order, which differs from the setter order. Any field
     * never set goes in as null or 0. Each call creates a new PayeeChildData from the builder's
     * current fields, so the builder can be reused.
     */
    public PayeeChildData build() {
        return new PayeeChildData(title, type, description, count, position, children, code, payee);
    }
}

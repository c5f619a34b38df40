/*
 * Mutable holder for one form field: its code, name, description, type, flag, current value and
 * text, plus whether it is required and active. The constructors fill different subsets, and any
 * field they skip keeps the Java default of null or false, except text, which starts as "".
 */
package app.model4;

public class FormItem {
    public String code;
    public String name;
    public String description;
    public String type;
    public boolean flagged;
    public String value;
    public boolean required;
    public boolean active;

    public String getType() {
        return type;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Starts empty rather than null, so getText returns null only after setText(null).
     */
    public String text = "";

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {

        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isActive() {
        return active;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public FormItem() {
    }

    /**
     * Describes the field, while value, text, required and active keep their defaults; name is set
     * here but read by no method in this class.
     */
    public FormItem(String code, String name, String description, String type, boolean flagged) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.type = type;
        this.flagged = flagged;
    }

    public FormItem(String value, boolean required) {
        this.value = value;
        this.required = required;
    }
}

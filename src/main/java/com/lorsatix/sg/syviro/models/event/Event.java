package com.lorsatix.sg.syviro.models.event;

/**
 * An application event passed over the app's event subject.
 */
public class Event {

    /** What happened. */
    public enum Type {
        /** The customer's finances changed and should be fetched again (data: "monthId", "refresh"). */
        GET_FINANCES,
        /** A money in or out entry was saved or deleted. */
        SAVE_TXN_COMPLETE
    }

    /** Builds an event of a type with its data. */
    public static class Builder {

        private Type type;
        private final java.util.Map<String, Object> data = new java.util.HashMap<>();

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder put(String key, Object value) {
            data.put(key, value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            return put(key, value);
        }

        public Event build() {
            return new Event(type, data);
        }
    }

    private final Type type;
    private final java.util.Map<String, Object> data;

    public Event(Type type, java.util.Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public java.util.Map<String, Object> getData() {
        return data;
    }
}

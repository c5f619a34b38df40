package app.analytics4;

import android.os.Bundle;

public class FirebaseEvent {

    public Bundle bundle;
    public String name;

    public FirebaseEvent next;

    /**
     * Leaves bundle, name and next null until they are set.
     */
    public FirebaseEvent(){

    }

    public FirebaseEvent(Bundle b, String s){
        this.bundle = b;
        this.name = s;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getName() {
        return name;
    }

    // The first call creates the bundle; every call returns the same follow-up event
    public FirebaseEvent addParam(String key, String value){
        if(this.next == null){
            this.next = new FirebaseEvent();
            // Created only on the first call. This discards any bundle passed to the constructor,
            // and all later values go into this event's bundle, not into next.
            this.bundle = new Bundle();
        }
        bundle.putString(key, value);
        return this.next;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FirebaseEvent{" +
                "bundle=" + bundle +
                ", event='" + name + '\'' +
                '}';
    }
}

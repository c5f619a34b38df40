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

    public FirebaseEvent(Bundle bundle, String name){
        this.bundle = bundle;
        this.name = name;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getName() {
        return name;
    }

    // Creates the bundle if none is set yet; every call returns this event so calls can be chained
    public FirebaseEvent addParam(String key, String value){
        if(this.bundle == null){
            // Created only when no bundle was passed to the constructor or set earlier.
            this.bundle = new Bundle();
        }
        bundle.putString(key, value);
        return this;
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

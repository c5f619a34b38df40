/*
 * Holds one FirebaseEvent and one AdobeEvent passed together to the constructor, exposing both
 * through public fields and getters.
 */
package app.analytics4;

public class EventBundle {
    public FirebaseEvent firebaseEvent;
    public AdobeEvent adobeEvent;

    public EventBundle(FirebaseEvent firebaseEvent, AdobeEvent adobeEvent){
        this.firebaseEvent = firebaseEvent;
        this.adobeEvent = adobeEvent;
    }

    public AdobeEvent getAdobeEvent(){
        return adobeEvent;
    }

    public FirebaseEvent getFirebaseEvent() {
        return firebaseEvent;
    }
}

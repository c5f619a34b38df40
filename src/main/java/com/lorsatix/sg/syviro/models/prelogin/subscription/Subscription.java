/*
 * Plain holder of a title and a message string, exposed through getters and setters with no
 * validation or serialization annotations.
 */
package com.lorsatix.sg.syviro.models.prelogin.subscription;

public class Subscription
{

    private String title;

    private String messge;

    public String getMessge() {
        return messge;
    }

    public String getTitle() {
        return title;
    }

    public void setMessge(String messge) {
        this.messge = messge;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

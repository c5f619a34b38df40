package com.lorsatix.sg.syviro.ui.demo;

/**
 * The app-wide status of the content delivery network configuration.
 */
public final class AkamaiConfigModel {

    public enum AKCONFIG {
        AKCONFIG_INPROGRESS
    }

    private static final AkamaiConfigModel instance = new AkamaiConfigModel();

    private AKCONFIG status;

    private AkamaiConfigModel() {
    }

    public static AkamaiConfigModel getInstance() {
        return instance;
    }

    public AKCONFIG getStatus() {
        return status;
    }

    public void setStatus(AKCONFIG status) {
        this.status = status;
    }
}

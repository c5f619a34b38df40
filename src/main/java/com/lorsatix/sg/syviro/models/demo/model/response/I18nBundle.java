package com.lorsatix.sg.syviro.models.demo.model.response;

/**
 * The localised texts of the splash response, read from the bundled asset.
 */
public class I18nBundle {
}

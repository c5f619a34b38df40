package com.lorsatix.sg.syviro.models.demo.model.response;

/**
 * The CMS content list of the splash response, read from the bundled asset.
 */
public class CmsContentList {
}

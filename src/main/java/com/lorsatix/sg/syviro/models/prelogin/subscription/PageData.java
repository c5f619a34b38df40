package com.lorsatix.sg.syviro.models.prelogin.subscription;

/**
 * The page content of the subscription country response.
 */
public class PageData {
}

package com.lorsatix.sg.solvaza.models.oet.search.request;

/**
 * Request that searches the listed securities by text and category.
 */
public class SecuritySearchRequest {
}

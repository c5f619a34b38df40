package app.service;

/**
 * Base type of the request bodies the app sends to the bank's services. Each subclass carries its
 * own fields, which Gson writes as the body.
 */
public abstract class ApiTarget {
}

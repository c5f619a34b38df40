package service;

/**
 * Names the service a request is for; the request's headers carry it.
 */
public interface ServiceIdProvider {

    String setServiceID();
}

/*
 * Service request named "FdPlacementSubmit" with two annotated parameters. The correlation id is a
 * new random UUID for each instance, and the version is fixed at "1.0".
 */
package app.network.fdplacement;

import java.util.UUID;

import app.service.ServiceRequest;

import core.RequestParam;

public class FdPlacementSubmitRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "FdPlacementSubmit";
    }

    @RequestParam(paramName = "XCorrelationID")
    private String correlationId = UUID.randomUUID().toString();

    @RequestParam(paramName = "XVersion")
    private String version = "1.0";
}

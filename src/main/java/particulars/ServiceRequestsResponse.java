package particulars;

/**
 * The customer's particulars update service requests (the profile summary).
 */
public class ServiceRequestsResponse {
}

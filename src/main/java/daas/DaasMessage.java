package daas;

/**
 * A message of the DAAS host that a pay-bills summary is built from.
 */
public class DaasMessage {
}

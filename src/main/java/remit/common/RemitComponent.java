package remit.common;

/**
 * What the overseas remittance screens are handed once their set-up call has answered.
 */
public interface RemitComponent {
}

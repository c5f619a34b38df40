package router;

/**
 * Where the bank-earn screen leads; the screen holds one for the host to set.
 */
public class MultiplierBeRouter {
}

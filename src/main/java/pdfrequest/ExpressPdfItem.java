package pdfrequest;

import java.io.Serializable;

/**
 * One file of an express-mode request: where it is kept (source) and its original name.
 */
public class ExpressPdfItem implements Serializable {
    public String source;
    public String fileName;
}

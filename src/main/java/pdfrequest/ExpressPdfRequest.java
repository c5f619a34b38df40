package pdfrequest;

import java.io.Serializable;
import java.util.List;

/**
 * The express-mode request for advice PDFs, by source and original file name.
 */
public class ExpressPdfRequest implements Serializable {
    public List<ExpressPdfItem> items;
}

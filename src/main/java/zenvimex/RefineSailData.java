package zenvimex;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.RefineSail;

/**
 * The SAIL refinement choices the refine screen was opened with.
 */
public class RefineSailData {

    private final RefineSail refineSail;

    public RefineSailData(RefineSail refineSail) {
        this.refineSail = refineSail;
    }

    public RefineSail getRefineSail() {
        return refineSail;
    }
}

package app.wearable.nodes;

import com.google.android.gms.wearable.Node;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Serializable, so any fields an implementation holds must be serializable too.
 */
public interface NodeListener extends Serializable
{

    /**
     * Called with the received nodes.
     *
     * @param nodes the received nodes
     */
    void onNodesReceived(List<Node> nodes);

}

/*
 * Checks that resuming a parked node hands the value down the chain, and that a source moves on to
 * its next item.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import stream.StreamSource;

public class FlowTest {
    @Test
    public void chainHandsValueOn() {
        var last = new FlowNode(null);
        var first = new FlowNode(last);
        assertEquals(coroutine.ContinuationBase.SUSPENDED, first.process("a", null));
        first.waiting.resume("A");
        assertEquals("A", last.value);
        // The last node has no next, so resuming it sends the value back up to the top.
        assertEquals("A!", last.waiting.resume("A!"));
    }

    @Test
    public void sourceHandsItemsOn() {
        var node = new FlowNode(null);
        new StreamSource("a", "b").collect(node, null);
        assertEquals("a", node.value);
        node.waiting.resume(1);
        assertEquals("b", node.value);
        // No items remain, so 2 climbs back to the top.
        assertEquals(2, node.waiting.resume(2));
    }
}

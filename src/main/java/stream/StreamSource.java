/*
 * Feeds items to a FlowNode one by one and stops whenever the node suspends; a StreamContinuation
 * keeps the next index in label, so a resume continues the loop from there.
 */
package stream;

import app.coroutine.FlowNode;
import app.coroutine.StreamContinuation;
import coroutine.ContinuationBase;

public class StreamSource {
    public final Object[] items;
    // Kept: a resume passes null.
    private FlowNode collector;

    public StreamSource(Object... items_) {
        this.items = items_;
    }

    public Object collect(FlowNode collector_, ContinuationBase completion) {
        StreamContinuation cont;
        Object result = null;
        if (completion instanceof StreamContinuation resumed && resumed.label < 0) {
            // Resumed; label is the next index.
            cont = resumed;
            // Clears the sign bit, so MIN_VALUE + 1 becomes index 1.
            cont.label -= Integer.MIN_VALUE;
            result = cont.result;
        } else {
            cont = new StreamContinuation(this, completion);
            collector = collector_;
        }
        while (cont.label < items.length) {
            result = collector.process(items[cont.label++], cont);
            if (result == ContinuationBase.SUSPENDED) return result;
        }
        // cont equals completion only on a resume, whose caller waits on cont; a first run that
        // never suspended returns its result directly.
        return cont == completion ? cont.complete(result) : result;
    }
}

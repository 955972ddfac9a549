/*
 * Suspends on each value: process stores it, parks a continuation in waiting and returns
 * SUSPENDED; resuming that continuation passes the new value to next, or completes to the caller
 * at the end of the chain.
 */
package app.coroutine;

import coroutine.ContinuationBase;

public class FlowNode {
    public final FlowNode next;
    public Object value;
    public NodeContinuation waiting;

    public FlowNode(FlowNode next_) {
        this.next = next_;
    }

    public Object process(Object value_, ContinuationBase completion) {
        // The rest of the chain is done.
        if (completion instanceof ChainContinuation chain && chain.label < 0) {
            return chain.complete(chain.result);
        }
        // Resumed with what the value became.
        if (completion instanceof NodeContinuation node && node.label < 0) {
            // A ChainContinuation keeps the caller's completion so that next's result returns to
            // it through this node.
            return next == null ? node.complete(node.result)
                : next.process(node.result, new ChainContinuation(this, node.completion));
        }
        value = value_;
        waiting = new NodeContinuation(this, completion);
        return ContinuationBase.SUSPENDED;
    }
}

/*
 * Stores the state of a suspended FlowNode.process call and, when resumed, stores the incoming
 * result and calls process again with this object.
 */
package app.coroutine;

import coroutine.ContinuationBase;

public final class ChainContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final FlowNode owner;

    public ChainContinuation(FlowNode owner_, ContinuationBase completion) {
        super(completion);
        this.owner = owner_;
    }

    @Override
    public final Object resume(Object result_) {
        this.result = result_;
        // Mark as resumed before re-entering the suspended call.
        label |= Integer.MIN_VALUE;
        // The OR above keeps the low bits, so a label of 2 becomes Integer.MIN_VALUE | 2.
        return owner.process(null, this);
    }
}

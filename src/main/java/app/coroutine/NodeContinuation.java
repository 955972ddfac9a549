/*
 * Stores the state of a suspended FlowNode.process call; resume saves the result, flags the label
 * and calls process again with this object.
 */
package app.coroutine;

import coroutine.ContinuationBase;

public final class NodeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final FlowNode owner;

    public NodeContinuation(FlowNode owner_, ContinuationBase completion) {
        super(completion);
        this.owner = owner_;
    }

    @Override
    public final Object resume(Object result_) {
        this.result = result_;
        // Mark as resumed before re-entering the suspended call.
        label |= Integer.MIN_VALUE;
        // Only the sign bit changes, so the label's lower 31 bits keep whatever value process
        // stored before suspending.
        return owner.process(null, this);
    }
}

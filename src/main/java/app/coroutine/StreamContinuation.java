/*
 * Stores the state of a suspended StreamSource.collect call; resume saves the result, sets the
 * label's sign bit and calls collect again with this object.
 */
package app.coroutine;

import coroutine.ContinuationBase;
import stream.StreamSource;

public final class StreamContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public final StreamSource owner;

    public StreamContinuation(StreamSource owner_, ContinuationBase continuation){
        super(continuation);
        this.owner = owner_;
    }

    @Override
    public final Object resume(Object result_){
        this.result = result_;
        // Mark as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        // A label of 3 reaches collect as Integer.MIN_VALUE | 3, with its low bits unchanged.
        return owner.collect(null, this );
    }
}

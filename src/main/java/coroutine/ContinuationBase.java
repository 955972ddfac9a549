package coroutine;

public abstract class ContinuationBase {
    // Returned by a call that has suspended.
    public static final Object SUSPENDED = new Object();

    // The waiting call's continuation; null at the top.
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion_) {
        this.completion = completion_;
    }

    public abstract Object resume(Object result);

    // Hands a finished call's result to the waiting call.
    public final Object complete(Object result) {
        // At the top there is nobody to resume, so the result goes back to the direct caller.
        return completion == null ? result : completion.resume(result);
    }
}

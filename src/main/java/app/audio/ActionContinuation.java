package app.audio;

/**
 * Saves the suspended state of loadFilters so it can resume.
 */
public final class ActionContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public FilterController service;

  public final FilterController owner;
  public ActionContinuation(FilterController owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    return owner.loadFilters(this);
  }
}

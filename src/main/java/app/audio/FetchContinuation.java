package app.audio;

/**
 * Saves the suspended state of loadCollection across suspension points.
 */
public final class FetchContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public AudioRepository service;

  public final AudioRepository owner;
  public FetchContinuation(AudioRepository owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // Re-enters loadCollection with this continuation, so its locals come back from these fields.
    return owner.loadCollection(null, this);
  }
}

/*
 * Carries AudioRepository.refreshCollections across suspension, keeping an int index and two
 * untyped values alongside the resume point and resumed value.
 */
package app.audio;

public final class IndexedContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public int index;
  public Object first;
  public Object second;

  public final AudioRepository owner;
  public IndexedContinuation(AudioRepository owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // refreshCollections reads state from this object to continue, not restart.
    return owner.refreshCollections(0, this);
  }
}

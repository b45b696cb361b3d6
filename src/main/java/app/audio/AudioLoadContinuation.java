/*
 * Carries AudioRepository.createCollection across suspension: result takes the resumed value,
 * state the resume point, and collection the collection being built.
 */
package app.audio;

import re.solace.solacesdk.content.model.AudioCollection;

public final class AudioLoadContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public AudioCollection collection;

  public final AudioRepository owner;
  public AudioLoadContinuation(AudioRepository owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // createCollection reads state from this object to continue, not restart.
    return owner.createCollection(null, this);
  }
}

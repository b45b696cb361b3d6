/*
 * Carries AudioRepository.saveCollection across suspension: result takes the resumed value, state
 * the resume point, and collection the working collection.
 */
package app.audio;

import re.solace.solacesdk.content.model.AudioCollection;

public final class AudioContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public AudioCollection collection;

  public final AudioRepository owner;
  public AudioContinuation(AudioRepository owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // saveCollection reads state from this object to continue instead of restarting.
    return owner.saveCollection(null, this);
  }
}

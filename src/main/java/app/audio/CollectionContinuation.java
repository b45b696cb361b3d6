/*
 * Carries AudioRepository.loadAllCollections across suspension, holding its resume point and the
 * iterator, collections and repository it works with between steps.
 */
package app.audio;

import java.util.Collection;
import java.util.Iterator;

import re.solace.solacesdk.content.model.AudioCollection;

public final class CollectionContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public AudioCollection collection;
  /**
   * Kept across suspension so a resumed pass continues with the next element instead of starting
   * again.
   */
  public Iterator iterator;
  public AudioRepository service;
  public Collection items;
  public Collection remaining;

  public final AudioRepository owner;
  public CollectionContinuation(AudioRepository owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // loadAllCollections reads state from this object to continue, not restart.
    return owner.loadAllCollections(this);
  }
}

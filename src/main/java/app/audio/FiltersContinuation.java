/*
 * Carries FilterController.selectFilter across suspension: result takes the resumed value, state
 * the resume point, and filters and service hold the objects it keeps between steps.
 */
package app.audio;

import re.solace.solacesdk.content.accessories.Filters;

public final class FiltersContinuation extends J5.ContinuationImpl {
  public Object result;
  public int state;
  public Filters filters;
  public FilterController service;

  public final FilterController owner;
  public FiltersContinuation(FilterController owner, J5.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of the suspended state machine.
    this.state |= Integer.MIN_VALUE;
    // selectFilter reads state from this object to continue, not restart.
    return owner.selectFilter(null, this);
  }
}

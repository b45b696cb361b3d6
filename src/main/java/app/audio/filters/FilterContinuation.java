/*
 * Keeps the locals of AudioFilterLoader.loadFilters alive across suspensions: a MutableRealm, a
 * FilterController, two Filters arrays, a string and an int. Resuming stores the result and sets
 * label's sign bit without touching its lower bits. It then re-enters loadFilters with null and
 * itself.
 */
package app.audio.filters;

import app.audio.FilterController;

import io.realm.kotlin.MutableRealm;

import re.solace.solacesdk.content.accessories.Filters;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FilterContinuation extends ContinuationImpl {
    public MutableRealm L$0;
    public FilterController L$1;
    public Filters[] L$2;
    public Filters[] L$3;
    public String L$4;

    public int I$0;
    public Object result;
    public int label;

    public FilterContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AudioFilterLoader.loadFilters(null, this);
    }
}

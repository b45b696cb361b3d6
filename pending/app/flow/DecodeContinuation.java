/*
 * Holds the suspended state of ContentCodec.decode between resumptions: two untyped slots, a type
 * reference, a charset, a u_2 and a conversion context, plus the codec that owns the call. On
 * resume it records the result and sets the sign bit of resultLabel, keeping the state bits below
 * it. It then re-enters decode with nulls for the other arguments and itself as continuation.
 */
package app.flow;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import reflect.TypeReference;

public final class DecodeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public TypeReference L$2;
    public Charset L$3;
    public u_2 L$4;
    public ConversionContext L$5;

    public final ContentCodec owner;
    public Object result;
    public int resultLabel;

    public DecodeContinuation(ContentCodec owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return ContentCodec.decode(owner, null, null, null, null, this);
    }
}

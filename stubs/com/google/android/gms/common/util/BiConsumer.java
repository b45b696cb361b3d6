// Stand-in for Play services base (com.google.android.gms:play-services-basement), not served outside Google's own repository.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

/*
 * A supplier whose result depends on the index fixed at construction. Index 0 yields an annotation
 * set holding one deprecated annotation at WARNING level, built from the owner module's builtins.
 * Every other index yields the Any type of those same builtins.
 */
package app.builtins;

import annotations.AnnotationFactory;
import annotations.AnnotationList;
import annotations.EmptyAnnotations;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.util.CommonUtilsKt;

public final class DeprecationWarningSupplier implements Function0 {
    public final int index;
    public final BuiltInsCustomizer owner;

    public DeprecationWarningSupplier(BuiltInsCustomizer owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
        case 0: {
            List warnings = CommonUtilsKt.singletonListOf(
                    AnnotationFactory.createDeprecatedAnnotation(owner.module.builtIns, "This member is not fully supported by Kotlin compiler, so it may be absent "
                            + "or have different signature in next major version", "", "WARNING", true));
            // If no annotation came back, this returns the shared EmptyAnnotations instance.
            // Otherwise the list is wrapped in an AnnotationList with 0 as its second argument.
            return warnings.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(warnings, 0);
        }
        default:
            return owner.module.builtIns.getAnyType();
        }
    }
}

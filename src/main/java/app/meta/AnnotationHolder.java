package app.meta;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

import java.lang.annotation.Annotation;

/**
 * Wraps one Annotation so it can be passed as a SourceElement (kotlin-reflect's annotation source).
 */
public final class AnnotationHolder implements SourceElement {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}

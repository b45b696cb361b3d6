package app.meta;

import app.metadata.MetaAnnotation;

import java.lang.annotation.Annotation;

/**
 * Wraps one Annotation so it can be passed as a MetaAnnotation.
 */
public final class AnnotationHolder implements MetaAnnotation {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}

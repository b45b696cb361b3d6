/*
 * Builds type changes on two abstract copy methods: substitute and withNullability forward to
 * them, so subclasses decide how the changed type is made.
 */
package types

import types.annotations.AnnotationInstance
import types.model.Annotated
import types.model.TypeMarker
import types.renderer.DescriptorRenderer

abstract class AbstractKotlinType : KotlinType(), Annotated, TypeMarker {
    public abstract fun copyWithNullability(z: Boolean): AbstractKotlinType

    public abstract fun copyWithSubstitution(typeSubstitution: TypeSubstitution): AbstractKotlinType

    override fun substitute(typeSubstitution: TypeSubstitution): KotlinType {
        return copyWithSubstitution(typeSubstitution)
    }

    /**
     * Each annotation prints as one bracketed line, followed by the constructor, the arguments and
     * a trailing ? when the type is marked nullable.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        for (annotation: AnnotationInstance in annotations) {
            val asSingleLine = DescriptorRenderer.DEFAULT.renderAnnotation(annotation, null)
            sb.append("[" + asSingleLine + "] ")
        }
        sb.append(typeConstructor)
        // Skipped when there are no arguments, so no bare <> appears.
        if (arguments.isNotEmpty()) {
            arguments.joinTo(sb, ", ", "<", ">")
        }
        if (isMarkedNullable) {
            sb.append("?")
        }
        return sb.toString()
    }

    override fun withNullability(z: Boolean): KotlinType {
        return copyWithNullability(z)
    }
}

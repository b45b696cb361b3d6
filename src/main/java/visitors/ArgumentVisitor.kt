/*
 * Gives two nested annotation-argument visitor interfaces of Kotlin's reflection internals short
 * package-level names.
 */
package visitors

typealias ArgumentVisitor = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
typealias ArrayArgumentVisitor = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor

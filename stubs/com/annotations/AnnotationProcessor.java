package com.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Stands in for kotlin-reflect's private ReflectClassStructure.processAnnotation: hands each
 * argument of a runtime annotation to a visitor. Simple values (primitives, strings and primitive
 * arrays) go to visit, object arrays element by element to visitArray; enum, class and nested
 * annotation arguments, which the metadata annotations don't have, are not visited.
 */
public final class AnnotationProcessor {
    private AnnotationProcessor() {
    }

    public static void processAnnotation(AnnotationArgumentVisitor visitor, Annotation annotation, Class<?> annotationType) {
        for (Method method : annotationType.getDeclaredMethods()) {
            Object value;
            try {
                value = method.invoke(annotation);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Name name = Name.identifier(method.getName());
            if (value instanceof Object[]) {
                AnnotationArrayArgumentVisitor elements = visitor.visitArray(name);
                if (elements != null) {
                    for (Object element : (Object[]) value) {
                        elements.visit(element);
                    }
                    elements.visitEnd();
                }
            } else if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Character || value.getClass().isArray()) {
                visitor.visit(name, value);
            }
        }
        visitor.visitEnd();
    }
}

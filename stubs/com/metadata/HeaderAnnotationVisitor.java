package com.metadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

/**
 * Stands in for kotlin-reflect's private argument visitors of ReadKotlinClassHeaderAnnotationVisitor.
 * By mode, it reads kotlin.Metadata (k, mv, xs, xi, d1, d2), an old-style header annotation
 * (version, multifileClassName, data/filePartClassNames, strings) or the serialized IR (b).
 */
public final class HeaderAnnotationVisitor implements AnnotationArgumentVisitor {
    private final HeaderReader reader;
    private final int mode;

    public HeaderAnnotationVisitor(HeaderReader reader, int mode) {
        this.reader = reader;
        this.mode = mode;
    }

    @Override
    public void visit(Name name, Object value) {
        if (name == null) {
            return;
        }
        String key = name.asString();
        // Metadata's pn (package name) is not read here, unlike kotlin-reflect's visitor, which
        // keeps it for the header.
        if (mode == 0) {
            if (key.equals("k") && value instanceof Integer) {
                reader.kind = KotlinClassHeader.Kind.getById((Integer) value);
            } else if (key.equals("mv") && value instanceof int[]) {
                reader.versionArray = (int[]) value;
            } else if (key.equals("xs") && value instanceof String) {
                reader.extraString = (String) value;
            } else if (key.equals("xi") && value instanceof Integer) {
                reader.extraInt = (Integer) value;
            }
        } else if (mode == 1) {
            if (key.equals("version") && value instanceof int[]) {
                reader.versionArray = (int[]) value;
            } else if (key.equals("multifileClassName") && value instanceof String) {
                reader.extraString = (String) value;
            }
        }
    }

    @Override
    public AnnotationArrayArgumentVisitor visitArray(Name name) {
        final String key = name == null ? "" : name.asString();
        final List<String> values = new ArrayList<>();
        // Each array name gets a collecting visitor, even one that no branch of visitEnd keeps,
        // while kotlin-reflect's visitors return null for array names they don't read.
        return new AnnotationArrayArgumentVisitor() {
            @Override
            public void visit(Object value) {
                if (value instanceof String) {
                    values.add((String) value);
                }
            }

            @Override
            public void visitEnum(ClassId enumClassId, Name enumEntryName) {
            }

            @Override
            public void visitClassLiteral(ClassLiteralValue value) {
            }

            @Override
            public AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
                return null;
            }

            @Override
            public void visitEnd() {
                String[] array = values.toArray(new String[0]);
                if (mode == 0 && key.equals("d1") || mode == 1 && (key.equals("data") || key.equals("filePartClassNames"))) {
                    reader.data = array;
                } else if (mode == 0 && key.equals("d2") || mode == 1 && key.equals("strings")) {
                    reader.strings = array;
                } else if (mode == 2 && key.equals("b")) {
                    reader.serializedIr = array;
                }
            }
        };
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return null;
    }

    @Override
    public void visitEnd() {
    }
}

/*
 * Interface exposing a non-null type, a non-null value map and a non-null source, plus d(). Its
 * nested a_2.a returns null when ol1.c_2.i returns null or when am1.k_2.m accepts the result;
 * otherwise it returns ol1.c_2.h.
 */
package ik1;

import hk1.z0_2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import weldetix.g0_2;

public interface c_2 {
    @NotNull
    g0_2 getType();

    gl1.c_2 d();

    @NotNull
    Map<gl1.f_2, ml1.g_2<?>> a();

    @NotNull
    z0_2 getSource();

    final class a_2 {
        public static gl1.c_2 a(@NotNull c_2 annotationDescriptor) {
            hk1.e_2 annotationClass = ol1.c_2.i(annotationDescriptor);
            if (annotationClass == null) return null;
            if (am1.k_2.m(annotationClass)) return null;
            return ol1.c_2.h(annotationClass);
        }
    }
}

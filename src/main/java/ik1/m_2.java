package ik1;

public enum m_2 {
    RUNTIME,

    BINARY,

    SOURCE;

    /**
     * It is built from values(), which gives the constants in declaration order.
     */
    private static final qj1.a_2 ENTRIES = qj1.b_2.a(values());
}

package g7;

/**
 * Stand-in for the app-monitoring SDK's crash summary (not served by any registry): the crash id,
 * the exception class and its message.
 */
public final class f_2 {

    public final String a;
    public final String b;
    public final String c;

    public f_2(String crashId, String exceptionClass, String exceptionMessage) {
        this.a = crashId;
        this.b = exceptionClass;
        this.c = exceptionMessage;
    }
}

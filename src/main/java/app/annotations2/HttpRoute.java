/*
 * Runtime-retained, documented method annotation with a required method string, an optional path
 * that defaults to empty, and a hasBody flag that defaults to false.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    String path() default "";

    String method();

    boolean hasBody() default false;
}

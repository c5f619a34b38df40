/*
 * Runtime-retained, documented parameter annotation holding a required string value plus an
 * encoded flag that defaults to false.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncodedName {
    String value();

    boolean encoded() default false;
}

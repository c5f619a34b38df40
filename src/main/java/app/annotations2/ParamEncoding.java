/*
 * Runtime-retained, documented parameter annotation with an encoding string that defaults to
 * "binary" and a value string that defaults to empty.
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
public @interface ParamEncoding {
    String encoding() default "binary";

    String value() default "";
}

/*
 * Runtime-retained, documented parameter annotation with one encoding string that defaults to
 * "binary" when left unset.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamCharset {
    String encoding() default "binary";
}

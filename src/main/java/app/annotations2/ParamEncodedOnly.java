/*
 * Runtime-retained, documented parameter annotation carrying only an encoded flag, which is false
 * unless set to true.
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
public @interface ParamEncodedOnly {
    boolean encoded() default false;
}

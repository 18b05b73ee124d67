/*
 * A documented annotation, kept at runtime, for types and type uses; it names a KSerializer class
 * through with, which defaults to KSerializer.class itself when omitted.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.TYPE_USE })
public @interface SerializerWith {
    Class<? extends KSerializer> with() default KSerializer.class;
}

/*
 * Annotation kept at runtime and placed on types, carrying one topic string.
 */
package cn.galvara.ac.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Topic 订阅的id
 *
 */
@Documented
@Component
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface Topic {
    /**
     * Topic name tied to the annotated type.
     */
    String value();
}

package com.spring.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import java.util.concurrent.atomic.AtomicReference;
import org.springframework.beans.BeansException;
import org.springframework.stereotype.Component;
import org.springframework.lang.NonNull;

/**
 * description: get bean form applicationContext
 *
 */
@Component
public class ContextUtils implements ApplicationContextAware {

    /**
     * Static so the helpers work without injection. It stays null until the container calls
     * setApplicationContext, and until then every getBean call throws.
     */
    private static AtomicReference<ApplicationContext> applicationContext = new AtomicReference<>();

    /**
     * override this method can auto get applicationContext instance
     *
     * @param context ApplicationContext instance
     * @throws BeansException bean exception
     */
    @Override
    public void setApplicationContext(@NonNull ApplicationContext context) throws BeansException {
        // A later call replaces the held context, so the last one handed over is used.
        applicationContext.set(context);
    }

    /**
     * get Bean
     *
     * @param beanName string
     * @param clazz    class of Bean
     * @param <T>      any type Of return value
     * @return instance of clazz
     */
    public static <T> T getBean(String beanName, Class<T> clazz) {
        // Read once into a local so the null check and the lookup use the same context.
        ApplicationContext context = applicationContext.get();
        if (context == null) {
            throw new IllegalStateException("ApplicationContext is not initialized");
        }
        return context.getBean(beanName, clazz);
    }

    /**
     * get Bean
     *
     * @param clazz class of Bean
     * @param <T>   any type Of return value
     * @return instance of clazz
     */
    public static <T> T getBean(Class<T> clazz) {
        ApplicationContext context = applicationContext.get();
        if (context == null) {
            throw new IllegalStateException("ApplicationContext is not initialized");
        }
        return context.getBean(clazz);
    }
}

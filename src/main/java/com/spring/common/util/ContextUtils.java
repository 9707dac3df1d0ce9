package src.main.java.com.spring.common.util;

import unnamed.ApplicationContext;
import unnamed.ApplicationContextAware;
import unnamed.AtomicReference;
import unnamed.BeansException;
import unnamed.Component;
import unnamed.NonNull;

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

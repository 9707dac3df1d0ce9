/*
 * Sets up Spring MVC by adding a JSON message converter built on the application's ObjectMapper
 * and by sending the dashboard and sign-in URIs straight to their view templates.
 */
package com.spring.common.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import lombok.RequiredArgsConstructor;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.lang.NonNull;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import com.spring.common.converter.CommHttpMessageConverter;
import com.spring.infra.security.config.PermittedURI;
import com.spring.web.constant.Menus;

@Configuration
@RequiredArgsConstructor
public class WebConfig implements WebMvcConfigurer {
    /**
     * This is the injected mapper, and constructing the converter registers the JavaTimeModule on
     * this same instance.
     */
    private final ObjectMapper objectMapper;

    @Override
    public void extendMessageConverters(@NonNull List<HttpMessageConverter<?>> converters) {
        // The converter goes after the default converters, so the ones already in the list are
        // tried first.
        converters.add(new CommHttpMessageConverter(objectMapper));
    }

    @Override
    public void addViewControllers(@NonNull ViewControllerRegistry registry) {
        // Pages without a controller of their own
        registry.addViewController(Menus.DASHBOARD.getMenuUri()).setViewName("dashboard/index");
        registry.addViewController(PermittedURI.SIGN_IN_PAGE.getUri()).setViewName("sign-in");
    }
}

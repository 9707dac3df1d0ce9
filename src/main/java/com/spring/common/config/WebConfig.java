package src.main.java.com.spring.common.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import lombok.RequiredArgsConstructor;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.lang.NonNull;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import src.main.java.com.spring.common.converter.CommHttpMessageConverter;

@Configuration
@RequiredArgsConstructor
public class WebConfig implements WebMvcConfigurer {
    private final ObjectMapper objectMapper;

    @Override
    public void extendMessageConverters(@NonNull List<HttpMessageConverter<?>> converters) {
        // Appended after the default converters, so Spring asks the built-in ones first and
        // reaches this one only when none of them accepts the type.
        converters.add(new CommHttpMessageConverter(objectMapper));
    }
}

package com.spring.common.converter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * JSON converter built on the shared ObjectMapper bean, with Java time support added to that
 * mapper.
 */
public class CommHttpMessageConverter extends MappingJackson2HttpMessageConverter {

    /**
     * Construct a new {link #MappingJackson2HttpMessageConverter} using the given {OjectMapper} instance
     *
     * @param objectMapper the ObjectMapper instance to use
     * @see Jackson2ObjectMapperBuilder#json()
     */
    public CommHttpMessageConverter(ObjectMapper objectMapper) {
        super(objectMapper);
        // The module goes onto the injected mapper itself, so every other user of that
        // ObjectMapper bean also gets Java time support.
        objectMapper.registerModule(new JavaTimeModule());
    }

    /**
     *  Indicate whether the given class and media type can be written by this converter
     *  이 컨버터에서 주어진 클래스, 미디어 유형을 쓸 수 있는지 여부를 나타냅니다.
     * @param clazz the class to test for writability 쓰기 가능성을 테스트할 클래스
     * @param mediaType the media type to write, or {@code null} if not specified,
     * @return {@code true} if writable, {@code false} otherwise
     */
    @Override
    public boolean canWrite(@NonNull Class<?> clazz, @Nullable MediaType mediaType) {

        return false;
    }
}

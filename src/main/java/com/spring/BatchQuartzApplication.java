/*
 * Starts the Spring Boot application with Spring Batch infrastructure enabled, and binds the
 * configuration-properties classes found by scanning this package and the packages below it.
 */
package com.spring;

import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;

@EnableBatchProcessing
@ConfigurationPropertiesScan
@SpringBootApplication
public class BatchQuartzApplication {

	public static void main(String[] args) {
		SpringApplication.run(BatchQuartzApplication.class, args);
	}
}

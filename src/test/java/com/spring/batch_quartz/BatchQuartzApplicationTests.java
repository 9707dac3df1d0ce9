/*
 * Passes when the Spring Boot application context starts without error.
 */
package com.spring.batch_quartz;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BatchQuartzApplicationTests {

	@Test
	void contextLoads() {
	}

}

/*
 * Boots the full application context and checks that ContextUtils returns the very bean instance
 * the context holds, looked up by type and by the default bean name findScheduleJobService.
 */
package com.spring.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import com.spring.domain.schedule.service.FindScheduleJobService;

@SpringBootTest
class ContextUtilsTest {

	@Autowired
	ApplicationContext context;

	@Test
	void getBeanReturnsTheStartedContextsBeans() {
		FindScheduleJobService bean = context.getBean(FindScheduleJobService.class);

		assertThat(ContextUtils.getBean(FindScheduleJobService.class)).isSameAs(bean);
		assertThat(ContextUtils.getBean("findScheduleJobService", FindScheduleJobService.class)).isSameAs(bean);
	}
}

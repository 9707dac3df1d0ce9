/*
 * Checks ServletUtils against the request that RequestContextHolder binds to the current thread.
 * With mock request and response bound, reads and writes reach them. With nothing bound, getters
 * return null and writes are dropped without throwing.
 */
package com.spring.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class ServletUtilsTest {

	/**
	 * Clears the thread binding after each test so one test's request cannot leak into the
	 * no-request test.
	 */
	@AfterEach
	void unbind() {
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	void insideABoundRequestReadsAndWritesIt() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		MockHttpServletResponse response = new MockHttpServletResponse();
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));

		ServletUtils.setRequestAttribute("key", "value");
		ServletUtils.setSessionAttribute("user", "agent");

		assertThat(ServletUtils.getRequest()).isSameAs(request);
		assertThat(ServletUtils.getResponse()).isSameAs(response);
		assertThat(request.getAttribute("key")).isEqualTo("value");
		assertThat(ServletUtils.getSessionAttribute("user")).isEqualTo("agent");
		// The earlier write stored an attribute, so a session exists and getSession(false) returns
		// it without creating one.
		assertThat(ServletUtils.getSession()).isSameAs(request.getSession(false));
	}

	@Test
	void outsideARequestGivesNullAndDropsWrites() {
		// Called first with nothing bound, to show that a write outside a request does not throw.
		ServletUtils.setRequestAttribute("key", "value");

		assertThat(ServletUtils.getRequest()).isNull();
		assertThat(ServletUtils.getRequestAttribute("key")).isNull();
		assertThat(ServletUtils.getSession()).isNull();
	}
}

/*
 * Drives GlobalExceptionHandler through a standalone MockMvc whose controller endpoints only fail.
 * The tests check each error's HTTP status and errorRule JSON field, and the field list of a
 * validation error. They also check that attaching a detail message to a rule leaves the shared
 * enum constant unchanged.
 */
package com.spring.common.error;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.spring.domain.schedule.error.ScheduleNotFoundException;
import com.spring.domain.user.error.UserRule;

class GlobalExceptionHandlerTest {

	/**
	 * Each endpoint exists only to raise one kind of failure for the handler.
	 */
	@RestController
	static class FailingController {
		@GetMapping("/not-found")
		void notFound() {
			throw new ScheduleNotFoundException();
		}

		@GetMapping("/bad-request")
		void badRequest(@RequestParam String detail) {
			// message(detail) yields a rule copy that carries the request's detail text.
			throw new BizBaseException(ExceptionRule.BAD_REQUEST.message(detail));
		}

		@PostMapping("/agents")
		void create(@Valid @RequestBody Agent agent) {
		}
	}

	static class Agent {
		@NotBlank
		public String userId;
	}

	/**
	 * standaloneSetup builds MockMvc without a Spring context, so the advice must be registered by
	 * hand.
	 */
	final MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new FailingController())
		.setControllerAdvice(new GlobalExceptionHandler())
		.build();

	@Test
	void errorsAnswerWithTheirRulesStatus() throws Exception {
		mockMvc.perform(get("/not-found"))
			.andExpect(status().isNotFound())
			.andExpect(jsonPath("$.errorRule").value("SCHEDULE_NOT_FOUND"));
		// A userId of one space fails @NotBlank, which gives 422 with errors[0].field set to
		// userId.
		mockMvc.perform(post("/agents").contentType(MediaType.APPLICATION_JSON).content("{\"userId\":\" \"}"))
			.andExpect(status().isUnprocessableEntity())
			.andExpect(jsonPath("$.errorRule").value("UNPROCESSABLE_ENTITY"))
			.andExpect(jsonPath("$.errors[0].field").value("userId"));
	}

	@Test
	void aDetailedMessageLeavesTheSharedRuleUnchanged() throws Exception {
		mockMvc.perform(get("/bad-request").param("detail", "first"))
			.andExpect(status().isBadRequest())
			.andExpect(jsonPath("$.errorRule").value("BAD_REQUEST"));
		// BAD_REQUEST has a null default message, and message(...) copies carry their own text
		// without touching it. USER_NOT_FOUND keeps its default text even after message("other").
		ErrorRule second = ExceptionRule.BAD_REQUEST.message("second");

		assertThat(new BizBaseException(second)).hasMessage("second");
		assertThat(ExceptionRule.BAD_REQUEST.getMessage()).isNull();
		assertThat(UserRule.USER_NOT_FOUND.message("other").getMessage()).isEqualTo("other");
		assertThat(UserRule.USER_NOT_FOUND.getMessage()).isEqualTo("존재하지 않는 사용자입니다.");
	}
}

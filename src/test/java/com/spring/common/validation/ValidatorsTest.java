/*
 * Tests the custom validators without a Spring context. The cron validator is called directly with
 * a null context, and EnumValid runs through the default Bean Validation factory on a record
 * component. CollectionValidator wraps a LocalValidatorFactoryBean to validate each list element.
 */
package com.spring.common.validation;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

import com.spring.domain.user.entity.AgentUserRole;
import com.spring.infra.security.jwt.JwtTokenStatus;

class ValidatorsTest {

	/**
	 * Typed as Enum<?> so a constant of a different enum can be passed in.
	 */
	record RoleHolder(@EnumValid(target = AgentUserRole.class) Enum<?> role) {
	}

	record Named(@NotBlank String name) {
	}

	@Test
	void cronExpressionMustParseAndFireAgain() {
		CronExpressionValidator validator = new CronExpressionValidator();
		// Every five minutes passes, and four fields fail to parse. A year-2000 expression parses
		// but never fires again, so it also fails.
		assertThat(validator.isValid("0 0/5 * * * ?", null)).isTrue();
		assertThat(validator.isValid("0 0/5 * *", null)).isFalse();
		assertThat(validator.isValid("0 0 0 1 1 ? 2000", null)).isFalse();
	}

	@Test
	void enumValidAcceptsOnlyConstantsOfItsTargetOrNull() {
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
		assertThat(validator.validate(new RoleHolder(AgentUserRole.ROLE_USER))).isEmpty();
		assertThat(validator.validate(new RoleHolder(JwtTokenStatus.EXPIRED))).hasSize(1);
		// Null is accepted, so a required value needs a separate @NotNull.
		assertThat(validator.validate(new RoleHolder(null))).isEmpty();
	}

	@Test
	void collectionValidatorReportsABadElement() {
		LocalValidatorFactoryBean factory = new LocalValidatorFactoryBean();
		// Outside a container, afterPropertiesSet must be called by hand to build the underlying
		// validator.
		factory.afterPropertiesSet();
		List<Named> names = List.of(new Named("ok"), new Named(" "));
		Errors errors = new BeanPropertyBindingResult(names, "names");

		new CollectionValidator(factory).validate(names, errors);

		// Only the blank element fails, and its error is recorded under the plain field name
		// "name", without a list index.
		assertThat(errors.getFieldErrorCount()).isEqualTo(1);
		assertThat(errors.getFieldError("name").getRejectedValue()).isEqualTo(" ");
	}
}

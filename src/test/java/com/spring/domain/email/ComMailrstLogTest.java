/*
 * Inserts one mail result row with plain SQL, then reads it back through JPA to check that the
 * entity's column mapping and composite key match the table. @Transactional rolls the row back
 * after the test.
 */
package com.spring.domain.email;

import static org.assertj.core.api.Assertions.assertThat;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import com.spring.domain.email.entity.ComMailrstLog;

@SpringBootTest
@Transactional
class ComMailrstLogTest {

	@Autowired
	JdbcTemplate jdbcTemplate;
	@Autowired
	EntityManager entityManager;

	@Test
	void aStoredLogRowLoadsWithItsKey() {
		// The insert runs in the test's transaction, so the JPQL query below sees it.
		// getSingleResult also requires the table to hold no other rows.
		jdbcTemplate.update("INSERT INTO com_mailrst_log (mid, subid, rmail, tid) VALUES (?, ?, ?, ?)",
			7L, 1L, "agent@example.com", "T-7");

		ComMailrstLog log = entityManager.createQuery("SELECT l FROM ComMailrstLog l", ComMailrstLog.class)
			.getSingleResult();

		assertThat(log.getTid()).isEqualTo("T-7");
		assertThat(log.getId().getMid()).isEqualTo(7L);
		assertThat(log.getId().getRmail()).isEqualTo("agent@example.com");
	}
}

/*
 * Integration tests send HTTP requests through the application's full security filter chain with
 * MockMvc. They check sign-in, access by cookie or bearer token, token renewal, sign-out and error
 * pages. Each test that needs tokens signs in afresh as admin through the real sign-in endpoint
 * and reuses the returned access and refresh cookies, so no token is shared between tests. An
 * unapproved user is seeded in the shared database to cover the not-approved refusal. Refusals are
 * checked by HTTP status and by the errorRule field of the JSON body.
 */
package com.spring.infra.security;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.security.test.web.servlet.setup.SecurityMockMvcConfigurers.springSecurity;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import com.spring.domain.user.entity.AgentUser;
import com.spring.domain.user.entity.AgentUserRole;
import com.spring.domain.user.repository.AgentUserRepository;
import com.spring.infra.security.jwt.JwtProperties;
import com.spring.infra.security.jwt.JwtTokenRule;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

/**
 * Sign-in, token-authenticated pages, refresh, sign-out and errors through the program's own filter chain.
 */
@SpringBootTest
class SecurityFlowTest {

	/**
	 * These values are used as the cookie names of the two tokens, so the assertions follow
	 * whatever the token rule defines.
	 */
	static final String ACCESS = JwtTokenRule.ACCESS_PREFIX.getValue();
	static final String REFRESH = JwtTokenRule.REFRESH_PREFIX.getValue();

	@Autowired
	WebApplicationContext context;
	@Autowired
	AgentUserRepository agentUserRepository;
	@Autowired
	PasswordEncoder passwordEncoder;
	@Autowired
	JwtProperties jwtProperties;

	/**
	 * Rebuilt before each test from the web context with springSecurity() applied, so every
	 * request passes the real filters.
	 */
	MockMvc mockMvc;

	@BeforeEach
	void setUp() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).apply(springSecurity()).build();
		// The database outlives each test in the shared context, so the unapproved user is saved
		// only when absent, which avoids a duplicate userId on later tests.
		if (agentUserRepository.findByUserId("waiting").isEmpty()) {
			agentUserRepository.save(AgentUser.builder().userId("waiting").password(passwordEncoder.encode("waiting1"))
				.name("대기").userRole(AgentUserRole.ROLE_USER).approved(false).build());
		}
	}

	/**
	 * The JSON body is built by concatenation without escaping, so userId and password must not
	 * contain quotes or backslashes.
	 */
	ResultActions signIn(String userId, String password) throws Exception {
		return mockMvc.perform(post("/api/sign-in").contentType(MediaType.APPLICATION_JSON)
			.content("{\"userId\":\"" + userId + "\",\"password\":\"" + password + "\"}"));
	}

	/**
	 * Index 0 is the access cookie and index 1 the refresh cookie; the tests below rely on that
	 * order.
	 */
	Cookie[] signInCookies() throws Exception {
		var response = signIn("admin", "admin1234").andReturn().getResponse();
		return new Cookie[] {response.getCookie(ACCESS), response.getCookie(REFRESH)};
	}

	@Test
	void signInSetsBothTokenCookies() throws Exception {
		// Both Set-Cookie values must start with "ey", which is how a base64url-encoded JSON JWT
		// header begins.
		signIn("admin", "admin1234")
			.andExpect(status().isOk())
			.andExpect(jsonPath("$.status").value(true))
			.andExpect(jsonPath("$.redirectUrl").value("/dashboard"))
			.andExpect(header().stringValues(HttpHeaders.SET_COOKIE,
				Matchers.hasItems(Matchers.startsWith(ACCESS + "=ey"), Matchers.startsWith(REFRESH + "=ey"))));
	}

	/**
	 * Each row is one refusal. A wrong password gets 401, a blank password 400, a form-encoded
	 * body 415, an unknown user 401 with its own rule, and an unapproved user 403. None of them
	 * may set a cookie.
	 */
	@ParameterizedTest
	@CsvSource({
		"application/json, '{\"userId\":\"admin\",\"password\":\"wrong\"}', 401, USER_NOT_PASSWORD",
		"application/json, '{\"userId\":\"admin\",\"password\":\" \"}', 400, USER_BAD_REQUEST",
		"application/x-www-form-urlencoded, 'userId=admin&password=admin1234', 415, UNSUPPORTED_MEDIA_ERROR",
		"application/json, '{\"userId\":\"nobody\",\"password\":\"admin1234\"}', 401, USER_UNAUTHORIZED",
		"application/json, '{\"userId\":\"waiting\",\"password\":\"waiting1\"}', 403, USER_NOT_APPROVED"})
	void refusedSignInGetsItsRuleAndNoCookie(String contentType, String body, int status, String rule) throws Exception {
		mockMvc.perform(post("/api/sign-in").contentType(contentType).content(body))
			.andExpect(status().is(status))
			.andExpect(jsonPath("$.errorRule").value(rule))
			.andExpect(header().doesNotExist(HttpHeaders.SET_COOKIE));
	}

	@Test
	void pagesRenderForTheAccessCookieOrBearerToken() throws Exception {
		// The same access cookie must render all three pages, and each page must show the
		// signed-in admin and the user-management link.
		Cookie access = signInCookies()[0];
		for (String page : new String[] {"/dashboard", "/schedule", "/user"}) {
			mockMvc.perform(get(page).cookie(access))
				.andExpect(status().isOk())
				.andExpect(content().string(Matchers.containsString("<span>관리자</span> (<span>admin</span>)")))
				.andExpect(content().string(Matchers.containsString("href=\"/user\">사용자 관리</a>")));
		}
		// The raw token in a Bearer header is accepted like the cookie, and the user page lists
		// the three roles in this order.
		mockMvc.perform(get("/user").header(HttpHeaders.AUTHORIZATION, "Bearer " + access.getValue()))
			.andExpect(status().isOk())
			.andExpect(content().string(Matchers.stringContainsInOrder("ROLE_SUPER", "ROLE_ADMIN", "ROLE_USER")));
	}

	@Test
	void withoutAValidTokenNoPageRenders() throws Exception {
		// With no token, an HTML request is redirected to the sign-in page, while any other
		// request gets a 401 JSON body with JWT_TOKEN_NOT_FOUND.
		mockMvc.perform(get("/schedule").accept(MediaType.TEXT_HTML))
			.andExpect(redirectedUrl("/sign-in"));
		mockMvc.perform(get("/schedule"))
			.andExpect(status().isUnauthorized())
			.andExpect(jsonPath("$.errorRule").value("JWT_TOKEN_NOT_FOUND"));

		Cookie[] cookies = signInCookies();
		String token = cookies[0].getValue();
		// Overwriting the last eight characters changes the signature segment. The token then
		// fails verification with JWT_TOKEN_ERROR, even with a valid refresh cookie beside it.
		String tampered = token.substring(0, token.length() - 8) + "AAAAAAAA";
		mockMvc.perform(get("/schedule").cookie(new Cookie(ACCESS, tampered), cookies[1]))
			.andExpect(status().isUnauthorized())
			.andExpect(jsonPath("$.errorRule").value("JWT_TOKEN_ERROR"));
		// A refresh token sent as a bearer access token is refused with JWT_TOKEN_ERROR.
		mockMvc.perform(get("/schedule").header(HttpHeaders.AUTHORIZATION, "Bearer " + cookies[1].getValue()))
			.andExpect(status().isUnauthorized())
			.andExpect(jsonPath("$.errorRule").value("JWT_TOKEN_ERROR"));
	}

	@Test
	void expiredAccessTokenIsRenewedByTheStoredRefreshToken() throws Exception {
		Cookie refresh = signInCookies()[1];
		// The token is built by hand with the access secret, subject admin and an expiry 60
		// seconds in the past, so its signature is valid and only the expiry fails.
		String expired = Jwts.builder()
			.setSubject("admin")
			.setExpiration(Date.from(Instant.now().minusSeconds(60)))
			.signWith(Keys.hmacShaKeyFor(jwtProperties.getAccessToken().getSecret().getBytes(StandardCharsets.UTF_8)))
			.compact();

		// With the refresh cookie, the request is served and a new access cookie is set. Without
		// it, the expired token alone is treated as no token found.
		mockMvc.perform(get("/schedule").cookie(new Cookie(ACCESS, expired), refresh))
			.andExpect(status().isOk())
			.andExpect(content().string(Matchers.containsString("<span>admin</span>")))
			.andExpect(header().string(HttpHeaders.SET_COOKIE, Matchers.startsWith(ACCESS + "=ey")));
		mockMvc.perform(get("/schedule").cookie(new Cookie(ACCESS, expired)))
			.andExpect(status().isUnauthorized())
			.andExpect(jsonPath("$.errorRule").value("JWT_TOKEN_NOT_FOUND"));
	}

	@Test
	void signInPageSendsASignedInAgentToTheDashboard() throws Exception {
		// A visitor who sends both cookies to the sign-in page is redirected to the dashboard,
		// while an anonymous HTML request gets the sign-in view.
		mockMvc.perform(get("/sign-in").cookie(signInCookies()))
			.andExpect(redirectedUrl("/dashboard"));
		mockMvc.perform(get("/sign-in").accept(MediaType.TEXT_HTML))
			.andExpect(status().isOk())
			.andExpect(view().name("sign-in"));
	}

	@Test
	void signOutClearsBothCookiesAndTheStoredRefreshToken() throws Exception {
		Cookie[] cookies = signInCookies();

		var response = mockMvc.perform(get("/logout").cookie(cookies))
			.andExpect(redirectedUrl("/sign-in"))
			.andReturn().getResponse();
		// A max-age of zero tells the browser to delete each cookie.
		assertThat(response.getCookie(ACCESS).getMaxAge()).isZero();
		assertThat(response.getCookie(REFRESH).getMaxAge()).isZero();

		// Reusing the old refresh cookie after logout is refused with JWT_TOKEN_ERROR, which is
		// how the test checks that the stored refresh token was removed.
		mockMvc.perform(get("/schedule").cookie(cookies[1]))
			.andExpect(status().isUnauthorized())
			.andExpect(jsonPath("$.errorRule").value("JWT_TOKEN_ERROR"));
	}

	@Test
	void errorPageRendersForAnyone() throws Exception {
		// The error page needs no sign-in: an anonymous request gets the default error view with
		// SYSTEM_ERROR, and a signed-in request gets the same view.
		mockMvc.perform(get("/error"))
			.andExpect(status().isOk())
			.andExpect(view().name("error/default"))
			.andExpect(content().string(Matchers.containsString("SYSTEM_ERROR")));
		mockMvc.perform(get("/error").cookie(signInCookies()))
			.andExpect(status().isOk())
			.andExpect(view().name("error/default"));
	}
}

package src.main.java.com.spring.infra.security.jwt;

import unnamed.Authentication;
import unnamed.Claims;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.Key;
import unnamed.RefreshTokenService;
import unnamed.ResponseCookie;
import unnamed.Service;
import unnamed.Transactional;
import unnamed.UserAuthenticationService;

/**
 * Spring service that holds separate keys and expirations for access and refresh tokens, so each
 * kind is configured on its own through JwtProperties.
 */
@Service
public class JwtTokenService {

	private JwtTokenUtil jwtTokenUtil;
	private JwtTokenGenerator jwtTokenGenerator;
	private UserAuthenticationService userAuthenticationService;
	private RefreshTokenService refreshTokenService;

	/**
	 * Kept apart from refreshSecretKey so the two token kinds come from separate secrets in
	 * JwtProperties rather than sharing one key.
	 */
	private Key accessSecretKey;
	private Key refreshSecretKey;
	/**
	 * Expirations are plain longs taken per token kind from TokenProperties.expiration; the type
	 * itself fixes no unit.
	 */
	private long accessExpiration;
	private long refreshExpiration;

	public JwtTokenService(
		JwtTokenUtil jwtTokenUtil,
		JwtTokenGenerator jwtTokenGenerator,
		UserAuthenticationService userAuthenticationService,
		RefreshTokenService refreshTokenService,
		JwtProperties jwtProperties) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import java.security cannot be resolved\n\tThe import java.time cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import io cannot be resolved\n\tThe import io cannot be resolved\n\tService cannot be resolved to a type\n\tUserAuthenticationService cannot be resolved to a type\n\tRefreshTokenService cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tUserAuthenticationService cannot be resolved to a type\n\tRefreshTokenService cannot be resolved to a type\n\tUserAuthenticationService cannot be resolved to a type\n\tRefreshTokenService cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tThe method getSecret() from the type JwtProperties.TokenProperties refers to the missing type String\n\tKey cannot be resolved to a type\n\tThe method getSecret() from the type JwtProperties.TokenProperties refers to the missing type String\n\tString cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tHttpHeaders cannot be resolved to a variable\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tTransactional cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tResponseCookie cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved\n\tDuration cannot be resolved\n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tCookie cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tClaims cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tSimpleGrantedAuthority cannot be resolved to a type\n\tString cannot be resolved\n\tSimpleGrantedAuthority cannot be resolved to a type\n\tCollectors cannot be resolved\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n\tUserPrincipal cannot be resolved\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tUserDetails cannot be resolved to a type\n\tUserAuthenticationService cannot be resolved to a type\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tRefreshTokenService cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n");
	}

	/**
	 * @param response
	 * @param authentication
	 * @return AccessToken
	 */
	public String generateAccessToken(HttpServletResponse response, Authentication authentication) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tHttpHeaders cannot be resolved to a variable\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n");
	}

	/**
	 * @param response
	 * @param authentication
	 * @return RefreshToken
	 */
	@Transactional
	public String generateRefreshToken(HttpServletResponse response, Authentication authentication) {
		throw new Error("Unresolved compilation problems: \n\tTransactional cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n");
	}

	/**
	 * Package-private, so only code in this package builds these cookies.
	 */
	ResponseCookie setTokenToCookie(String tokenPrefix, String token, long maxAgeMinutes) {
		throw new Error("Unresolved compilation problems: \n\tResponseCookie cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tResponseCookie cannot be resolved\n\tDuration cannot be resolved\n");
	}

	public void validateToken(String token) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n");
	}

	public boolean validateAccessToken(String token) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n");
	}

	public boolean validateRefreshToken(String token) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tKey cannot be resolved to a type\n");
	}

	/**
	 * Takes a JwtTokenRule rather than a raw String, so callers can only pass one of its fixed
	 * constants.
	 */
	public String resolveTokenFromCookie(HttpServletRequest request, JwtTokenRule tokenPrefix) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tCookie cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n");
	}

	public Authentication getAccessAuthentication(String token) {
		throw new Error("Unresolved compilation problems: \n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tClaims cannot be resolved to a type\n\tKey cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tSimpleGrantedAuthority cannot be resolved to a type\n\tString cannot be resolved\n\tSimpleGrantedAuthority cannot be resolved to a type\n\tCollectors cannot be resolved\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n\tUserPrincipal cannot be resolved\n");
	}

	public Authentication getAuthentication(String token) {
		throw new Error("Unresolved compilation problems: \n\tAuthentication cannot be resolved to a type\n\tString cannot be resolved to a type\n\tUserDetails cannot be resolved to a type\n\tUserAuthenticationService cannot be resolved to a type\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n");
	}

	public void saveRefreshToken(String userId, String token) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tRefreshTokenService cannot be resolved to a type\n");
	}

	public String getRefreshToken(String token) {
		throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
	}

	public void deleteRefreshToken(String key) {
		throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
	}

	/**
	 * The key is passed in rather than chosen here, so the caller decides whether the access key
	 * or the refresh key applies.
	 */
	Claims getUserClaims(String token, Key key) {
		throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
	}

	public String getUserPk(String token) {
		throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
	}

	public void deleteCookie(HttpServletResponse response) {
		throw new Error("Unresolved compilation problem: \n\tHttpServletResponse cannot be resolved to a type\n");
	}

}

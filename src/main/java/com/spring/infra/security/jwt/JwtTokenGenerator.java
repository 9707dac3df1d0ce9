package src.main.java.com.spring.infra.security.jwt;

import lombok.Generated;

import unnamed.Authentication;
import unnamed.Component;
import unnamed.Map;
import unnamed.RequiredArgsConstructor;
import unnamed.UserPrincipal;

@Component
@RequiredArgsConstructor
public class JwtTokenGenerator {

	private JwtProperties jwtProperties;
	private JwtTokenUtil jwtTokenUtil;

	public String generateAccessToken(Authentication authentication) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tJwts cannot be resolved\n\tThe method createHeader() from the type JwtTokenGenerator refers to the missing type Map\n\tDate cannot be resolved\n\tInstant cannot be resolved\n\tDate cannot be resolved\n\tInstant cannot be resolved\n\tChronoUnit cannot be resolved to a variable\n\tThe method getSecret() from the type JwtProperties.TokenProperties refers to the missing type String\n");
	}

	public String generateRefreshToken(Authentication authentication) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tJwts cannot be resolved\n\tDate cannot be resolved\n\tInstant cannot be resolved\n\tDate cannot be resolved\n\tInstant cannot be resolved\n\tChronoUnit cannot be resolved to a variable\n\tThe method getSecret() from the type JwtProperties.TokenProperties refers to the missing type String\n");
	}

	private Map<String, Object> createHeader() {
		throw new Error("Unresolved compilation problems: \n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n");
	}

	Map<String, Object> createClaims(UserPrincipal user) {
		throw new Error("Unresolved compilation problems: \n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tThe method getValue() from the type JwtTokenRule refers to the missing type String\n\tGrantedAuthority cannot be resolved\n\tCollectors cannot be resolved\n");
	}

	@Generated
	public JwtTokenGenerator(final JwtProperties jwtProperties, final JwtTokenUtil jwtTokenUtil) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import java.time cannot be resolved\n\tThe import java.time cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import io cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tComponent cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tRequiredArgsConstructor cannot be resolved to a type\n");
	}

}

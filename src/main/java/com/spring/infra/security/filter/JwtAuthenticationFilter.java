package src.main.java.com.spring.infra.security.filter;

import lombok.Generated;

import unnamed.FilterChain;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IOException;
import unnamed.JwtTokenService;
import unnamed.NonNull;
import unnamed.RequiredArgsConstructor;
import unnamed.ServletException;

@RequiredArgsConstructor
public final class JwtAuthenticationFilter {
    private JwtTokenService jwtTokenService;
    private final static String EXCEPTION_ATTRIBUTE = "exception";

    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
            @NonNull FilterChain filterChain) throws ServletException, IOException {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tFilterChain cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpHeaders cannot be resolved to a variable\n\tJwtTokenService cannot be resolved to a type\n\tString cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenRule cannot be resolved to a variable\n\tJwtTokenService cannot be resolved to a type\n\tString cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tException cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    void setAuthenticationToContext(final String token) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tSecurityContextHolder cannot be resolved\n");
    }

    String parseBearerToken(final HttpServletRequest request, final String headerName) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOptional cannot be resolved\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenRule cannot be resolved to a variable\n");
    }

    boolean isPermittedURI(String requestURI) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tArrays cannot be resolved\n\tPermittedURI cannot be resolved\n\tPermittedURI cannot be resolved\n\tPermittedURI cannot be resolved\n");
    }

    @Generated
    public JwtAuthenticationFilter(final JwtTokenService jwtTokenService) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.filter\" does not match the expected package \"src.main.java.com.spring.infra.security.filter\"\n\tThe import java.io cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tOncePerRequestFilter cannot be resolved to a type\n\tJwtTokenService cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}

package src.main.java.com.spring.infra.security.filter;

import unnamed.AntPathRequestMatcher;
import unnamed.Authentication;
import unnamed.AuthenticationException;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IOException;
import unnamed.ObjectMapper;
import unnamed.ServletException;
import unnamed.SignInRequest;

public class AuthenticationProcessingFilter {
    private static String DEFAULT_LOGIN_REQUEST_URI;
    private static final String HTTP_METHOD = "POST";
    private static AntPathRequestMatcher DEFAULT_LOGIN_PATH_REQUEST_MATCHER;
    private ObjectMapper objectMapper;

    public AuthenticationProcessingFilter(ObjectMapper objectMapper) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.filter\" does not match the expected package \"src.main.java.com.spring.infra.security.filter\"\n\tThe import java.io cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import com.fasterxml cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tAbstractAuthenticationProcessingFilter cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPermittedURI cannot be resolved\n\tString cannot be resolved to a type\n\tAntPathRequestMatcher cannot be resolved to a type\n\tAntPathRequestMatcher cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObjectMapper cannot be resolved to a type\n\tObjectMapper cannot be resolved to a type\n\tAntPathRequestMatcher cannot be resolved to a type\n\tObjectMapper cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tObjectMapper cannot be resolved to a type\n\tSignInRequest cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n\tThe method getAuthenticationManager() is undefined for the type AuthenticationProcessingFilter\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tHttpServletRequest cannot be resolved to a type\n\tObjects cannot be resolved\n\tHttpMethod cannot be resolved\n\tObjects cannot be resolved\n\tMediaType cannot be resolved to a variable\n\tSignInRequest cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n");
    }

    public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
            throws AuthenticationException, IOException, ServletException {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tObjectMapper cannot be resolved to a type\n\tSignInRequest cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n\tUsernamePasswordAuthenticationToken cannot be resolved to a type\n\tThe method getAuthenticationManager() is undefined for the type AuthenticationProcessingFilter\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tUserPrincipal cannot be resolved to a type\n\tSecurityAuthException cannot be resolved to a type\n\tSecurityExceptionRule cannot be resolved to a variable\n");
    }

    boolean isValidRequestType(HttpServletRequest request) {
        throw new Error("Unresolved compilation problems: \n\tHttpServletRequest cannot be resolved to a type\n\tObjects cannot be resolved\n\tHttpMethod cannot be resolved\n\tObjects cannot be resolved\n\tMediaType cannot be resolved to a variable\n");
    }

    boolean isValidRequest(SignInRequest signInRequest) {
        throw new Error("Unresolved compilation problems: \n\tSignInRequest cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n");
    }
}

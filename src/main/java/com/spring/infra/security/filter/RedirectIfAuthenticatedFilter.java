package src.main.java.com.spring.infra.security.filter;

import unnamed.FilterChain;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IOException;
import unnamed.NonNull;
import unnamed.ServletException;

public class RedirectIfAuthenticatedFilter {

    public RedirectIfAuthenticatedFilter() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.filter\" does not match the expected package \"src.main.java.com.spring.infra.security.filter\"\n\tThe import java.io cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import com.spring cannot be resolved\n\tOncePerRequestFilter cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tFilterChain cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tSecurityContextHolder cannot be resolved\n\tPermittedURI cannot be resolved\n\tSecurityURI cannot be resolved\n");
    }

    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
            @NonNull FilterChain filterChain) throws ServletException, IOException {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tNonNull cannot be resolved to a type\n\tFilterChain cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAuthentication cannot be resolved to a type\n\tSecurityContextHolder cannot be resolved\n\tPermittedURI cannot be resolved\n\tSecurityURI cannot be resolved\n");
    }
}

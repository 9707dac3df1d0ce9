package src.main.java.com.spring.infra.security.error;

public class SecurityErrorResponse {

	/**
	 * Protected, so code outside this package or its subclasses must obtain instances through
	 * valueOf.
	 */
	protected SecurityErrorResponse(SecurityExceptionRule exceptionRule) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import com.spring cannot be resolved\n\tErrorResponse cannot be resolved to a type\n");
	}

	/**
	 * Builds the response for the given SecurityExceptionRule.
	 */
	public static SecurityErrorResponse valueOf(SecurityExceptionRule securityExceptionRule) {
		throw new Error("Unresolved compilation problem: \n");
	}
}

package src.main.java.com.spring.infra.security.dto;

import lombok.Generated;

import unnamed.Getter;
import unnamed.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class SignResponse {
	private boolean status;
	private String redirectUrl;

	public static SignResponse of(boolean status, String redirectUrl) {
		throw new Error("Unresolved compilation problem: \n\tString cannot be resolved to a type\n");
	}

	@Generated
	public boolean isStatus() {
		throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}

	@Generated
	public String getRedirectUrl() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Generated
	public SignResponse(final boolean status, final String redirectUrl) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.dto\" does not match the expected package \"src.main.java.com.spring.infra.security.dto\"\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tString cannot be resolved to a type\n");
	}
}

package com.spring.infra.security.dto;

import lombok.Generated;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class SignResponse {
	private boolean status;
	private String redirectUrl;

	public static SignResponse of(boolean status, String redirectUrl) {
		return new SignResponse(status, redirectUrl);
	}

	@Generated
	public boolean isStatus() {
		return status;
	}

	@Generated
	public String getRedirectUrl() {
		return redirectUrl;
	}

	@Generated
	public SignResponse(final boolean status, final String redirectUrl) {
		this.status = status;
		this.redirectUrl = redirectUrl;
	}
}

// Stand-in for the Fastnet networking library's Error: what a failed request reports to <prefix>_onerror.
package com.persianfastnetwork;

public class Error {
	private final String body, details, cause, localized, message;

	Error(String body, String details, String cause, String localized, String message) {
		this.body = body;
		this.details = details;
		this.cause = cause;
		this.localized = localized;
		this.message = message;
	}

	static Error of(Exception e, String body) {
		Throwable c = e.getCause() != null ? e.getCause() : e;
		return new Error(body, e.toString(), String.valueOf(c.getMessage()), String.valueOf(e.getLocalizedMessage()), String.valueOf(e.getMessage()));
	}

	public String getErrorBody() {
		return body;
	}

	public String getErrorDetails() {
		return details;
	}

	public String getCauseMessage() {
		return cause;
	}

	public String getErrorLocalizedMsage() {
		return localized;
	}

	public String getErrorMsage() {
		return message;
	}
}

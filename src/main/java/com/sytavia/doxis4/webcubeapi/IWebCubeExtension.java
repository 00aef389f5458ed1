package com.sytavia.doxis4.webcubeapi;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpSession;

/**
 * Plug-in contract for the web client; every method has a default, so an implementation overrides
 * only the hooks it needs.
 */
public interface IWebCubeExtension
{
	default Map<String, Class<? extends HttpServlet>> getExtensionModuleMapping()
	{
		return Collections.emptyMap();
	}

	default void initializeExtension(IWebCubeExtensionContext context)
	{
		// no action
	}

	/**
	 * @deprecated replaced by {@link #logoutAdminCleanup(String, HttpSession)}.
	 */
	@Deprecated
	default void logoutAdminCleanup(String subsession)
	{
		// no action
	}

	/**
	 * This implementation calls the deprecated method logoutAdminCleanup(String).
	 */
	default void logoutAdminCleanup(String subsession, HttpSession session)
	{
		// Falls back to the one-argument overload so implementations that only override the
		// deprecated form still receive the cleanup call.
		logoutAdminCleanup(subsession);
	}

	/**
	 * This implementation calls the deprecated method shutdown().
	 */
	default void shutdown(String subsession, HttpSession session)
	{
		// Delegates to the deprecated no-argument form so older implementations still get the
		// shutdown signal.
		shutdown();
	}

	/**
	 * @deprecated replaced by {@link #shutdown(String, HttpSession)}.
	 */
	@Deprecated
	default void shutdown()
	{
		// no action
	}
	
}

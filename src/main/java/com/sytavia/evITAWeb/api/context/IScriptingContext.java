/*
 * Empty root type that every other context interface here extends, directly or through
 * ISourceContext.
 */
package com.sytavia.evITAWeb.api.context;

public interface IScriptingContext {
}

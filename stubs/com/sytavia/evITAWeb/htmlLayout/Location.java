// Stand-in for the web client's Location.
package com.sytavia.evITAWeb.htmlLayout;

/**
 * A control's position; the code only passes it around.
 */
public class Location
{
}

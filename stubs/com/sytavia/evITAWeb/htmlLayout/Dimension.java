// Stand-in for the web client's Dimension.
package com.sytavia.evITAWeb.htmlLayout;

/**
 * A control's size; the code only passes it around.
 */
public class Dimension
{
}

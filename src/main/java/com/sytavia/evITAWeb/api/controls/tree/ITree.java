/*
 * Empty marker interface that tree types such as the record tree extend.
 */
package com.sytavia.evITAWeb.api.controls.tree;

public abstract interface ITree
{
}

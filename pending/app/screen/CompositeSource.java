/*
 * Joins the base component contract and the screen accessors into one type.
 */
package app.screen;

import app.component.BaseComponent;

public abstract interface CompositeSource extends BaseComponent, ScreenComponents {}

/*
 * Handler type with no members of its own; all behaviour comes from HandlerBase.
 */
package app.handlers;

import app.base.HandlerBase;

public final class CancelHandler extends HandlerBase {
}

package app.ads.listeners

/**
 * The no-argument callback that `PlayerContent.attachListener` takes; no first-commit code builds
 * or calls one, so it is the bare callback type.
 */
interface MediaActionFunction0 : () -> Unit

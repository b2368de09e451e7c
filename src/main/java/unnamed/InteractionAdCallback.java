package unnamed;

/**
 * Listener type of InteractionDialog; the dialog keeps it but calls nothing on it.
 */
public interface InteractionAdCallback {
}

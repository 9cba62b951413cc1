package unnamed;

/**
 * A listener of a slot (SlotHolder).
 */
public interface SlotListener {
}

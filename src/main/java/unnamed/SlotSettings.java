package unnamed;

/**
 * The settings of a slot (SlotHolder).
 */
public interface SlotSettings {
}

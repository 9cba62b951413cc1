/*
 * Groups two optional SlotSettings and two optional SlotListener references in final fields; each
 * may be null, so readers must check before use.
 */
package unnamed;

import androidx.annotation.Nullable;

public class SlotHolder {
    @Nullable
    public final SlotSettings firstSettings;
    @Nullable
    public final SlotSettings secondSettings;
    @Nullable
    public final SlotListener firstListener;
    @Nullable
    public final SlotListener secondListener;

    /**
     * Assigns the arguments exactly as given, with no null checks or copying.
     */
    public SlotHolder(
            @Nullable SlotSettings firstSettings,
            @Nullable SlotSettings secondSettings,
            @Nullable SlotListener firstListener,
            @Nullable SlotListener secondListener) {
        this.firstSettings = firstSettings;
        this.secondSettings = secondSettings;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

}

/*
 * An immutable pair sent to the detail test screen as an intent extra, which is why it is
 * Serializable. The constructor accepts null for either field.
 */
package unnamed;

import java.io.Serializable;

/**
 * An ad position of the ad test list: its name and its position id.
 */
public class AdConfigItem implements Serializable {
    public final String adName;
    public final String adPosition;

    public AdConfigItem(String adName, String adPosition) {
        this.adName = adName;
        this.adPosition = adPosition;
    }
}

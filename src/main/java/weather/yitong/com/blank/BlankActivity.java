/*
 * Declares a ConfAc subclass with no members, so it inherits all its behavior unchanged.
 */
package weather.yitong.com.blank;

import com.android.activity.empty.ConfAc;

public class BlankActivity extends ConfAc {
}

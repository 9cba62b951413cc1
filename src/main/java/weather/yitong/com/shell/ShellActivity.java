/*
 * Declares a ConfAc subclass with no members, so it inherits all its behavior unchanged.
 */
package weather.yitong.com.shell;

import com.android.activity.empty.ConfAc;

public class ShellActivity extends ConfAc {


}
